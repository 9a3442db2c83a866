/*
 * Carries a server id and an artist id as a value type, and supplies the kotlinx.serialization
 * serializer that writes it as a two-element structure and reads it back. Companion.serializer
 * hands out the single $serializer instance. Its static descriptor fixes element 0 as serverId and
 * element 1 as artistId, and serialize, deserialize and childSerializers all rely on that index
 * order. Equality, hashing and toString use both fields.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class ArtistRoute {
    public static final Companion Companion = new Companion();
    public int artistId;
    public String serverId;

    /**
     * Rejects a null serverId up front. The deserializer does not come through here: it uses the
     * no-arg constructor and assigns the fields directly.
     */
    public ArtistRoute(String serverId, int artistId) {
        Objects.requireNonNull(serverId, "serverId");
        this.serverId = serverId;
        this.artistId = artistId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistRoute)) {
            return false;
        }
        ArtistRoute artistRoute = (ArtistRoute) obj;
        // Instances are equal only when both serverId and artistId match.
        if (!Intrinsics.areEqual(this.serverId, artistRoute.serverId)) {
            return false;
        }
        return this.artistId == artistRoute.artistId;
    }

    @Override
    public final int hashCode() {
        // The hash is serverId's hash times 31 plus artistId. For example, serverId "a" (97) and
        // artistId 5 give 97*31+5 = 3012. serverId must be non-null here.
        int result = this.serverId.hashCode() * 31;
        return Integer.hashCode(this.artistId) + result;
    }

    @Override
    public final String toString() {
        return "ArtistRoute(serverId=" + this.serverId + ", artistId=" + this.artistId + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            // Built once when the class loads. The order of the addElement calls sets the indices
            // 0 and 1 that every encode and decode call below uses, and false marks both elements
            // as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.ArtistRoute", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("serverId", false);
            pluginGeneratedSerialDescriptor.addElement("artistId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Listed in element-index order: String for serverId, Int for artistId.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // KSerializer
        public final ArtistRoute deserialize(Decoder decoder) {
            Objects.requireNonNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String serverId = null;
            // seen records each element that arrives as a bit: 1 for serverId, 2 for artistId.
            int seen = 0;
            boolean areNull = true;
            int artistId = 0;
            while (areNull) {
                int index = input.decodeElementIndex(descriptor);
                // A -1 from decodeElementIndex means no more elements and ends the loop, so
                // elements may arrive in any order.
                if (index == -1) {
                    areNull = false;
                } else if (index == 0) {
                    serverId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected as a field the descriptor
                        // does not know.
                        throw new UnknownFieldException(index);
                    }
                    artistId = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            // Both bits must be set. If only serverId arrived, seen is 1, and 1 & 3 = 1 differs
            // from 3, so the missing-field path is taken.
            if (3 != (seen & 3)) {
                RangeUtils.throwMissingFieldException(seen, 3, INSTANCE.getDescriptor());
                throw null;
            }
            ArtistRoute artistRoute = new ArtistRoute();
            artistRoute.serverId = serverId;
            artistRoute.artistId = artistId;
            // The fence orders the field writes before the new reference is handed out.
            VarHandle.storeStoreFence();
            return artistRoute;
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ArtistRoute route) {
            Objects.requireNonNull(encoder, "encoder");
            Objects.requireNonNull(route, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements are written in descriptor order, with the same indices the decoder expects.
            output.encodeStringElement(descriptor, 0, route.serverId);
            output.encodeIntElement(descriptor, 1, route.artistId);
            output.endStructure(descriptor);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override // SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ArtistRoute) obj);
        }
    }

    public ArtistRoute() {
    }
}
