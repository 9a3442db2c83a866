/*
 * Navigation route that carries a single required server id, with a hand-coded kotlinx serializer.
 * The $serializer singleton describes one string element, "serverId". It decodes that element into
 * a new instance and encodes it back; Companion.serializer() hands out that singleton.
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
import unnamed.ClassSerializer;
import unnamed.StringSerializer;
import unnamed.UrlBuilder;
import unnamed.ClassDescriptor;

@SerializeWith
public final class AddArtistRoute {
    public static final Companion Companion = new Companion();
    /**
     * No constructor here sets it; deserialize assigns it, and hashCode throws
     * NullPointerException while it is null.
     */
    public String serverId;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddArtistRoute)) {
            return false;
        }
        AddArtistRoute addArtistRoute = (AddArtistRoute) other;
        return FloatArrays.areEqual(this.serverId, addArtistRoute.serverId);
    }

    public final int hashCode() {
        return this.serverId.hashCode();
    }

    public final String toString() {
        return UrlBuilder.concat("AddArtistRoute(serverId=", this.serverId, ")");
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // One element, "serverId", marked not optional, so decoding input without it fails.
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.arrctrl.ui.nav.AddArtistRoute", INSTANCE, 1);
            classDescriptor.addElement("serverId", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AddArtistRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String serverId = null;
            boolean reading = true;
            // Bit 0 records that serverId was read; it is the only field tracked.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // The descriptor has only index 0, so any other index the decoder reports
                        // is an error.
                        throw new UnknownElementException(index);
                    }
                    serverId = composite.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing serverId leaves bit 0 clear; throwMissingFields reports it, and the throw
            // null that follows still stops control if that call ever returns.
            if (1 != (seen & 1)) {
                RangeUtils.throwMissingFields(seen, 1, getDescriptor());
                throw null;
            }
            AddArtistRoute addArtistRoute = new AddArtistRoute();
            addArtistRoute.serverId = serverId;
            // Orders the field write before the new object is published, so another thread that
            // receives the reference sees serverId set.
            VarHandle.storeStoreFence();
            return addArtistRoute;
        }

        public final void serialize(Encoder encoder, AddArtistRoute addArtistRoute) {
            encoder.getClass();
            addArtistRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // serverId is always written, since it is required and has no default.
            composite.encodeStringElement(serialDescriptor, 0, addArtistRoute.serverId);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from ClassSerializer; the cast throws ClassCastException for any
            // other type.
            serialize(encoder, (AddArtistRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
