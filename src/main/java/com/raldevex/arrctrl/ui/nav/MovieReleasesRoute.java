/*
 * Models a releases-screen destination for one movie on one server, holding serverId, movieId and
 * title, all required, and carries it through kotlinx.serialization. The nested serializer's
 * three-element descriptor fixes index 0 as serverId, 1 as movieId and 2 as title, and both
 * deserialize and serialize follow that order. The Companion exposes the single serializer
 * instance. equals, hashCode and toString cover all three fields.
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
import unnamed.HashUtils;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializeWith;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.UrlBuilder;

@SerializeWith
public final class MovieReleasesRoute {
    public static final Companion Companion = new Companion();
    /**
     * Fields are public and mutable. No constructor here takes arguments, so callers or
     * deserialize set the fields after construction.
     */
    public int movieId;
    public String serverId;
    public String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieReleasesRoute)) {
            return false;
        }
        MovieReleasesRoute movieReleasesRoute = (MovieReleasesRoute) other;
        // Equal only when serverId, movieId and title all match; movieId is compared as a
        // primitive int.
        return FloatArrays.areEqual(this.serverId, movieReleasesRoute.serverId) && this.movieId == movieReleasesRoute.movieId && FloatArrays.areEqual(this.title, movieReleasesRoute.title);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combineHash mixes movieId into the serverId hash scaled by 31, and the title
        // hash is added on top, so every field that equals checks also feeds the hash.
        return this.title.hashCode() + HashUtils.combineHash(this.movieId, this.serverId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.serverId;
        int i = this.movieId;
        String str2 = this.title;
        StringBuilder sb = new StringBuilder("MovieReleasesRoute(serverId=");
        sb.append(str);
        sb.append(", movieId=");
        sb.append(i);
        sb.append(", title=");
        // The title and closing parenthesis go to UrlBuilder.appendTail, whose result is returned.
        return UrlBuilder.appendTail(sb, str2, ")");
    }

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
            // All three elements are marked non-optional, so decoding needs every one of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.MovieReleasesRoute", INSTANCE, 3);
            generatedDescriptor.addElement("serverId", false);
            generatedDescriptor.addElement("movieId", false);
            generatedDescriptor.addElement("title", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor indexes: string, int, string.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final MovieReleasesRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // i collects presence bits 1, 2 and 4 for serverId, movieId and title; i2 holds
            // movieId and starts at 0.
            int i = 0;
            int i2 = 0;
            String str = null;
            String str2 = null;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 ends the loop; elements may come in any order.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    i2 = beginStructure.decodeIntElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index other than 0, 1 or 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str2 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // 7 demands all three bits. Input with only serverId and title gives i = 5, and 5 & 7
            // = 5, so it goes to RangeUtils.missingField instead of building a route.
            if (7 != (i & 7)) {
                RangeUtils.missingField(i, 7, INSTANCE.getDescriptor());
                throw null;
            }
            MovieReleasesRoute movieReleasesRoute = new MovieReleasesRoute();
            movieReleasesRoute.serverId = str;
            movieReleasesRoute.movieId = i2;
            movieReleasesRoute.title = str2;
            // Orders the three field stores before any store that publishes the returned route.
            VarHandle.storeStoreFence();
            return movieReleasesRoute;
        }

        public final void serialize(Encoder encoder, MovieReleasesRoute movieReleasesRoute) {
            encoder.getClass();
            movieReleasesRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // All three fields are written in index order on every call, since none is optional.
            beginStructure.encodeStringElement(serialDescriptor, 0, movieReleasesRoute.serverId);
            beginStructure.encodeIntElement(serialDescriptor, 1, movieReleasesRoute.movieId);
            beginStructure.encodeStringElement(serialDescriptor, 2, movieReleasesRoute.title);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and forwards to the typed serialize above.
            serialize(encoder, (MovieReleasesRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
