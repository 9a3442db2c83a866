/*
 * Navigation route holding a required server id and an optional search term, with a hand-coded
 * kotlinx serializer. The $serializer singleton describes two elements, "serverId" and the
 * optional "term". deserialize records which elements arrived in a bitmask, rejects input without
 * serverId, and falls back to null for a missing term. serialize leaves term out when it is null,
 * unless the encoder asks for defaults.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.RangeUtils;
import unnamed.SerializerApi;
import unnamed.UnknownElementException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.SerializeWith;
import unnamed.FloatArrays;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.ClassSerializer;
import unnamed.StringSerializer;
import unnamed.BaseAssetRequest;
import unnamed.ClassDescriptor;

@SerializeWith
public final class AddMovieRoute {
    public static final Companion Companion = new Companion();
    public String serverId;
    public String term;

    /**
     * serverId must be non-null, which getClass enforces with a NullPointerException; term may be
     * null.
     */
    public AddMovieRoute(String serverId, String term) {
        serverId.getClass();
        this.serverId = serverId;
        this.term = term;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMovieRoute)) {
            return false;
        }
        AddMovieRoute addMovieRoute = (AddMovieRoute) other;
        return FloatArrays.areEqual(this.serverId, addMovieRoute.serverId) && FloatArrays.areEqual(this.term, addMovieRoute.term);
    }

    public final int hashCode() {
        // Multiplying by 31 before adding the term hash; with a null term the result is just
        // serverId.hashCode() * 31.
        int hash = this.serverId.hashCode() * 31;
        String term = this.term;
        return hash + (term == null ? 0 : term.hashCode());
    }

    public final String toString() {
        return HashUtils.concat("AddMovieRoute(serverId=", this.serverId, ", term=", this.term, ")");
    }

    /**
     * Leaves both fields null; deserialize uses it and then fills serverId before returning.
     */
    public AddMovieRoute() {
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.arrctrl.ui.nav.AddMovieRoute", INSTANCE, 2);
            classDescriptor.addElement("serverId", false);
            // true marks "term" as optional, so input may leave it out.
            classDescriptor.addElement("term", true);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[2];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            // The term serializer is the string serializer wrapped to accept null, matching the
            // nullable field.
            kSerializerArr[1] = BaseAssetRequest.nullable(kSerializerArr[0]);
            return kSerializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AddMovieRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String serverId = null;
            boolean reading = true;
            int seen = 0;
            // The current term is passed back to decodeNullableSerializableElement as its previous value if
            // the element appears again.
            String term = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    serverId = composite.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 means serverId was read, bit 1 means term was read.
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownElementException(index);
                    }
                    term = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, term);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Only bit 0 is required; for example seen == 2, term present without serverId, fails
            // here.
            if (1 != (seen & 1)) {
                RangeUtils.throwMissingFields(seen, 1, getDescriptor());
                throw null;
            }
            AddMovieRoute addMovieRoute = new AddMovieRoute();
            addMovieRoute.serverId = serverId;
            // A missing term gets the null default, the same value that serialize leaves out.
            if ((seen & 2) == 0) {
                addMovieRoute.term = null;
            } else {
                addMovieRoute.term = term;
            }
            // Makes the field writes visible before the instance is returned and possibly shared
            // with another thread.
            VarHandle.storeStoreFence();
            return addMovieRoute;
        }

        public final void serialize(Encoder encoder, AddMovieRoute addMovieRoute) {
            encoder.getClass();
            addMovieRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String serverId = addMovieRoute.serverId;
            String term = addMovieRoute.term;
            composite.encodeStringElement(serialDescriptor, 0, serverId);
            // A null term is skipped unless the encoder is configured to write defaults, so a null
            // round trip still decodes as null through the bit-1 check.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || term != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, term);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize; any other type raises ClassCastException.
            serialize(encoder, (AddMovieRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
