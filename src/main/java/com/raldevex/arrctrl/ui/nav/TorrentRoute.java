/*
 * Navigation destination identified by two required strings, serverId and hash. The nested
 * Serializer writes and reads them as elements 0 and 1 of a two-element descriptor. The only
 * constructor takes no arguments, so the fields are filled either directly by callers or by
 * deserialize, which rejects input missing either one. Equality compares both fields, and
 * Companion.serializer() returns the shared Serializer.INSTANCE.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.FloatArrays;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class TorrentRoute {
    public final int hashCode() {
        // Gives the same value as the usual 31 * serverId + hash fold, and dereferences both
        // fields, so both must be non-null. Example: field hashes 2 and 5 give 5 + 2*31 = 67.
        return this.hash.hashCode() + (this.serverId.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("TorrentRoute(serverId=", this.serverId, ", hash=", this.hash, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TorrentRoute)) return false;
        TorrentRoute torrentRoute = (TorrentRoute) obj;
        return FloatArrays.equal(this.serverId, torrentRoute.serverId) && FloatArrays.equal(this.hash, torrentRoute.hash);
    }

    /**
     * Leaves both fields null until a caller or deserialize assigns them.
     */
    public TorrentRoute() {
    }

    public static final Companion Companion = new Companion();

    public String serverId;

    public String hash;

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
         * Collects serverId into bit 1 and hash into bit 2 of i2 as elements arrive, in any order.
         * A -1 from decodeElementIndex ends the loop, and any index other than 0 or 1 throws
         * UnknownFieldException.
         */
        public final TorrentRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String strDecodeStringElement = null;
            int i2 = 0;
            String str = null;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // serverId and hash are both required
            if (3 != (i2 & 3)) {
                // Example: input with only serverId gives i2 = 1. Since 1 & 3 = 1, hash is
                // reported missing. The following throw null ends the branch even if this call
                // were to return.
                RangeUtils.throwMissingFields(i2, 3, INSTANCE.getDescriptor());
                throw null;
            }
            TorrentRoute torrentRoute = new TorrentRoute();
            torrentRoute.serverId = strDecodeStringElement;
            torrentRoute.hash = str;
            // Orders both field stores before any later store that publishes the returned route to
            // another thread.
            VarHandle.storeStoreFence();
            return torrentRoute;
        }

        public final KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        /**
         * Both strings are always written, in index order. There is no omission rule because
         * neither element is optional.
         */
        public final void serialize(Encoder encoder, TorrentRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.serverId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.hash);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TorrentRoute) value);
        }

        /**
         * Two non-null String serializers, one for each element index.
         */
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        private Serializer() {
        }

        static {
            // Both elements are registered as not optional, which is why deserialize requires mask
            // 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.TorrentRoute", INSTANCE, 2);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("serverId", false);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("hash", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final int stable = 0;
    }
}
