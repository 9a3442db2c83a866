/*
 * Identifies one movie on one server by serverId and movieId and makes it serializable with
 * kotlinx.serialization. Both fields are required. The nested serializer's descriptor assigns
 * index 0 to serverId and index 1 to movieId, and the serializer reads and writes in that order.
 * The Companion returns the single serializer, and equals, hashCode and toString give value
 * semantics over both fields.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.FloatArrays;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializeWith;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@SerializeWith
public final class MovieRoute {
    public static final Companion Companion = new Companion();
    public int movieId;
    public String serverId;

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        private $serializer() {
        }

        static {
            // Two required elements; deserialize tracks them as bit 1 for serverId and bit 2 for
            // movieId.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.MovieRoute", INSTANCE, 2);
            generatedDescriptor.addElement("serverId", false);
            generatedDescriptor.addElement("movieId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final MovieRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // i is the presence mask, and i2 holds movieId until the route is built.
            int i = 0;
            String str = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 means the input has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    i2 = beginStructure.decodeIntElement(descriptor2, 1);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Both bits must be set. Input carrying only movieId leaves i = 2, 2 & 3 = 2, and
            // RangeUtils.missingField is reached.
            if (3 != (i & 3)) {
                RangeUtils.missingField(i, 3, INSTANCE.getDescriptor());
                throw null;
            }
            MovieRoute movieRoute = new MovieRoute();
            movieRoute.serverId = str;
            movieRoute.movieId = i2;
            // Keeps the field stores ordered before the route reference is handed out.
            VarHandle.storeStoreFence();
            return movieRoute;
        }

        public final void serialize(Encoder encoder, MovieRoute movieRoute) {
            encoder.getClass();
            movieRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, movieRoute.serverId);
            // Both fields are always written, serverId first, matching the descriptor indexes.
            beginStructure.encodeIntElement(serialDescriptor, 1, movieRoute.movieId);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MovieRoute) obj);
        }
    }

    /**
     * getClass throws NullPointerException for a null serverId before any field is set.
     */
    public MovieRoute(String serverId, int movieId) {
        serverId.getClass();
        this.serverId = serverId;
        this.movieId = movieId;
    }

    /**
     * Leaves serverId null and movieId 0 for deserialize to fill in.
     */
    public MovieRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieRoute)) {
            return false;
        }
        MovieRoute movieRoute = (MovieRoute) other;
        // Equal only when both serverId and movieId match.
        return FloatArrays.areEqual(this.serverId, movieRoute.serverId) && this.movieId == movieRoute.movieId;
    }

    @Override
    public final int hashCode() {
        // serverId's hash times 31 plus movieId's hash; for serverId "a" (hash 97) and movieId 5
        // this gives 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.movieId) + (this.serverId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields, for example MovieRoute(serverId=a, movieId=5).
        return "MovieRoute(serverId=" + this.serverId + ", movieId=" + this.movieId + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
