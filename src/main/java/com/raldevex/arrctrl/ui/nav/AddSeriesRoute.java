/*
 * Navigation route carrying a required server id and an optional search term, serialized by its
 * own kotlinx serializer. The $serializer singleton declares "serverId" as required and "term" as
 * optional. When decoding, each element read sets a bit in a mask: a missing serverId is rejected
 * and a missing term becomes null. When encoding, a null term is left out unless defaults are
 * requested.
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
public final class AddSeriesRoute {
    public static final Companion Companion = new Companion();
    public String serverId;
    public String term;

    /**
     * getClass rejects a null serverId with NullPointerException; term is stored as given, null
     * included.
     */
    public AddSeriesRoute(String serverId, String term) {
        serverId.getClass();
        this.serverId = serverId;
        this.term = term;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddSeriesRoute)) {
            return false;
        }
        AddSeriesRoute addSeriesRoute = (AddSeriesRoute) other;
        return FloatArrays.areEqual(this.serverId, addSeriesRoute.serverId) && FloatArrays.areEqual(this.term, addSeriesRoute.term);
    }

    public final int hashCode() {
        // Hash is serverId.hashCode() * 31 plus the term hash, or plus 0 when term is null.
        int hash = this.serverId.hashCode() * 31;
        String term = this.term;
        return hash + (term == null ? 0 : term.hashCode());
    }

    public final String toString() {
        return HashUtils.concat("AddSeriesRoute(serverId=", this.serverId, ", term=", this.term, ")");
    }

    /**
     * No-argument form used only by deserialize here; both fields stay null until it assigns them.
     */
    public AddSeriesRoute() {
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.arrctrl.ui.nav.AddSeriesRoute", INSTANCE, 2);
            classDescriptor.addElement("serverId", false);
            // Optional flag for "term" lets input omit it without a missing-field error.
            classDescriptor.addElement("term", true);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[2];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            // Element 1 reuses the string serializer from element 0, wrapped to allow null.
            kSerializerArr[1] = BaseAssetRequest.nullable(kSerializerArr[0]);
            return kSerializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AddSeriesRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String serverId = null;
            boolean reading = true;
            // seen collects bit 0 for serverId and bit 1 for term as each element is decoded.
            int seen = 0;
            String term = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    serverId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Only indices 0 and 1 exist, so any other index raises
                        // UnknownElementException.
                        throw new UnknownElementException(index);
                    }
                    // Passes the current term in as the previous value, so a repeated element
                    // replaces it.
                    term = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, term);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Input with only a term, seen == 2, lacks bit 0 and fails with a missing-field error
            // naming serverId.
            if (1 != (seen & 1)) {
                RangeUtils.throwMissingFields(seen, 1, getDescriptor());
                throw null;
            }
            AddSeriesRoute addSeriesRoute = new AddSeriesRoute();
            addSeriesRoute.serverId = serverId;
            // Absent term falls back to null, the same default the encoder skips.
            if ((seen & 2) == 0) {
                addSeriesRoute.term = null;
            } else {
                addSeriesRoute.term = term;
            }
            // Store fence so the assigned fields are seen by other threads before the reference
            // is.
            VarHandle.storeStoreFence();
            return addSeriesRoute;
        }

        public final void serialize(Encoder encoder, AddSeriesRoute addSeriesRoute) {
            encoder.getClass();
            addSeriesRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String serverId = addSeriesRoute.serverId;
            String term = addSeriesRoute.term;
            composite.encodeStringElement(serialDescriptor, 0, serverId);
            // Writes term only when it is non-null or the encoder wants defaults; serverId above
            // is always written.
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
            // Bridge from the untyped serializer interface; a non-AddSeriesRoute value fails the
            // cast.
            serialize(encoder, (AddSeriesRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
