/*
 * Navigation destination with a single optional, nullable serverId, serialized through the nested
 * Serializer as element 0 of a one-element descriptor. Unlike the other routes, decoding has no
 * required-field check: input with no element decodes to a route whose serverId is null. serialize
 * drops a null serverId unless the encoder's j0 check returns true. Equality and hashing depend on
 * serverId alone.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.BaseAssetRequest;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.FloatArrays;
import unnamed.GeneratedSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.UrlBuilder;

@Serializable
public final class WantedRoute {
    public final int hashCode() {
        // A null serverId hashes to 0, so every route without a server gets the same hash.
        String str = this.serverId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return UrlBuilder.concat("WantedRoute(serverId=", this.serverId, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WantedRoute)) return false;
        return FloatArrays.equal(this.serverId, ((WantedRoute) obj).serverId);
    }

    /**
     * The argument may be null, which the serializer treats as the absent case.
     */
    public WantedRoute(String str) {
        this.serverId = str;
    }

    public WantedRoute() {
    }

    public static final Companion Companion = new Companion();

    public String serverId;

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        // Must be created before the descriptor, which refers to it
        public static final Serializer INSTANCE = new Serializer();

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Loops until decodeElementIndex returns -1. Index 0 reads a nullable string and sets i to
         * 1, and any other index throws UnknownFieldException.
         */
        public final WantedRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i = 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            WantedRoute wantedRoute = new WantedRoute();
            // i stays 0 when the element never appeared, as with an empty structure, and serverId
            // is then null. An explicit null decodes to the same route.
            if (i == 0) {
                wantedRoute.serverId = null;
            } else {
                wantedRoute.serverId = str;
            }
            // Orders the serverId store before any later store that publishes the returned
            // reference.
            VarHandle.storeStoreFence();
            return wantedRoute;
        }

        public final KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        /**
         * Writes element 0 only when serverId is non-null or j0 returns true. Without that, a
         * null-server route encodes with no elements and still decodes back to an equal route.
         */
        public final void serialize(Encoder encoder, WantedRoute value) {
            String str = value.serverId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WantedRoute) value);
        }

        /**
         * The nullable wrapper lets element 0 carry an explicit null in both directions.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BaseAssetRequest.getNullable(StringSerializer.INSTANCE)};
        }

        private Serializer() {
        }

        static {
            // serverId is registered as optional, matching deserialize, which accepts input
            // without it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.WantedRoute", INSTANCE, 1);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("serverId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final int stable = 0;
    }
}
