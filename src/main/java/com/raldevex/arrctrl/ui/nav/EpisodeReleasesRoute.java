/*
 * Holds a server id, an episode id and a title as a value type, and provides the
 * kotlinx.serialization serializer that writes it as a three-element structure and reads it back.
 * Companion.serializer returns the one $serializer instance. Its descriptor fixes the indices: 0
 * for serverId, 1 for episodeId and 2 for title, and childSerializers, serialize and deserialize
 * must all follow that order. equals, hashCode and toString cover all three fields.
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
import unnamed.HashUtils;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.UrlBuilder;

@Serializable
public final class EpisodeReleasesRoute {
    public static final Companion Companion = new Companion();
    /**
     * No constructor sets these fields. The deserializer fills them after calling the no-arg
     * constructor.
     */
    public int episodeId;
    public String serverId;
    public String title;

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
            // Three required elements are registered in order, and that order gives serverId,
            // episodeId and title their indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("serverId", false);
            pluginGeneratedSerialDescriptor.addElement("episodeId", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer instance serves both string elements; the array order mirrors
            // the element indices.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override // KSerializer
        public final EpisodeReleasesRoute deserialize(Decoder decoder) {
            Objects.requireNonNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String title = null;
            // Bits in seen: 1 for serverId, 2 for episodeId, 4 for title.
            int seen = 0;
            boolean areNull = true;
            String serverId = null;
            int episodeId = 0;
            while (areNull) {
                int index = input.decodeElementIndex(descriptor);
                // Decoding stops on -1; elements are accepted in whatever order the input yields
                // them.
                if (index == -1) {
                    areNull = false;
                } else if (index == 0) {
                    serverId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    episodeId = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices past 2 are unknown fields and abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    title = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // All three bits are required. If title is absent, seen is 3, and 3 & 7 = 3 is not 7,
            // so the missing-field path runs before any object is built.
            if (7 != (seen & 7)) {
                RangeUtils.throwMissingFieldException(seen, 7, INSTANCE.getDescriptor());
                throw null;
            }
            EpisodeReleasesRoute episodeReleasesRoute = new EpisodeReleasesRoute();
            episodeReleasesRoute.serverId = serverId;
            episodeReleasesRoute.episodeId = episodeId;
            episodeReleasesRoute.title = title;
            // The fence keeps the three field stores ordered ahead of handing out the new
            // reference.
            VarHandle.storeStoreFence();
            return episodeReleasesRoute;
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EpisodeReleasesRoute route) {
            Objects.requireNonNull(encoder, "encoder");
            Objects.requireNonNull(route, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes follow the descriptor indices; changing an index here without changing the
            // decoder breaks round trips.
            output.encodeStringElement(descriptor, 0, route.serverId);
            output.encodeIntElement(descriptor, 1, route.episodeId);
            output.encodeStringElement(descriptor, 2, route.title);
            output.endStructure(descriptor);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override // SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EpisodeReleasesRoute) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeReleasesRoute)) {
            return false;
        }
        EpisodeReleasesRoute episodeReleasesRoute = (EpisodeReleasesRoute) obj;
        // Checks serverId and episodeId first and returns early on a mismatch; title is compared
        // last.
        if (!Intrinsics.areEqual(this.serverId, episodeReleasesRoute.serverId) || this.episodeId != episodeReleasesRoute.episodeId) {
            return false;
        }
        return Intrinsics.areEqual(this.title, episodeReleasesRoute.title);
    }

    @Override
    public final int hashCode() {
        // Starts from serverId's hash times 31 and folds in episodeId with HashUtils.combineInt
        // and multiplier argument 31, then adds title's hash. serverId and title must be non-null.
        return this.title.hashCode() + HashUtils.combineInt(this.episodeId, this.serverId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String serverId = this.serverId;
        int episodeId = this.episodeId;
        String title = this.title;
        // The text lists the fields in descriptor order; the title and the closing parenthesis are
        // passed to appendAndFinish to complete it.
        StringBuilder sb = new StringBuilder("EpisodeReleasesRoute(serverId=");
        sb.append(serverId);
        sb.append(", episodeId=");
        sb.append(episodeId);
        sb.append(", title=");
        return UrlBuilder.appendAndFinish(sb, title, ")");
    }
}
