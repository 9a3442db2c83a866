/*
 * Carries a server id, series id, season number and title as one navigation argument, with
 * value-based equals, hashCode and toString. The nested $serializer writes and reads these four
 * values as a structure whose element indices 0–3 come from the descriptor built in its static
 * block. Companion.serializer() hands out that single $serializer. The class has only the implicit
 * no-argument constructor, so deserialize creates an empty object and then assigns every field
 * before returning it.
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.JsonUtils;
import unnamed.PluginDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializableType;
import unnamed.SerializeWith;
import unnamed.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldException;

@SerializeWith
public final class SeasonReleasesRoute {
    public String serverId;

    public int seriesId;

    public int season;

    public String title;

    public static final Companion Companion = new Companion();

    public final String toString() {
        return "SeasonReleasesRoute(serverId=" + this.serverId + ", seriesId=" + this.seriesId + ", season=" + this.season + ", title=" + this.title + ")";
    }

    public final int hashCode() {
        // Dereferences serverId and title directly, so both must be non-null or this throws
        // NullPointerException. seriesId and season are folded in through HashUtils.combineHash
        // with multiplier 31, in field order.
        int hash = this.serverId.hashCode() * 31;
        int withSeriesId = HashUtils.combineHash(this.seriesId, hash, 31);
        int withSeason = HashUtils.combineHash(this.season, withSeriesId, 31);
        return withSeason + this.title.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonReleasesRoute)) {
            return false;
        }
        SeasonReleasesRoute route = (SeasonReleasesRoute)other;
        if (!JsonUtils.areEqual(this.serverId, route.serverId)) {
            return false;
        }
        if (this.seriesId != route.seriesId) {
            return false;
        }
        if (this.season != route.season) {
            return false;
        }
        return JsonUtils.areEqual(this.title, route.title);
    }

    @SerializableType
    public final static class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        /**
         * Element serializers in descriptor index order: string, int, int, string.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SeasonReleasesRoute deserialize(Decoder decoder) {
            // Null check: a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String serverId = null;
            String title = null;
            int season = 0;
            int seriesId = 0;
            int seenMask = 0;
            // Reads elements in whatever order the format reports their indices, until -1 marks
            // the end. A repeated index overwrites the earlier value and leaves its bit set.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    serverId = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    seriesId = input.decodeIntElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    season = input.decodeIntElement(desc, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0–3 names an element the descriptor does not have.
                        throw new UnknownFieldException(index);
                    }
                    title = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                }
            }
            input.endStructure(desc);
            // all four fields are required
            if (15 != (seenMask & 0xF)) {
                // Each bit marks one element seen. For input without title the mask is 1|2|4 = 7,
                // and 7 & 0xF is not 15, so the missing names are reported from the descriptor.
                RangeUtils.throwMissingFields(seenMask, 15, INSTANCE.getDescriptor());
                throw null;
            }
            SeasonReleasesRoute route = new SeasonReleasesRoute();
            route.serverId = serverId;
            route.seriesId = seriesId;
            route.season = season;
            route.title = title;
            // Keeps the four field stores from being reordered after later stores, such as the one
            // that publishes the returned reference.
            VarHandle.storeStoreFence();
            return route;
        }

        public final void serialize(Encoder encoder, SeasonReleasesRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Always writes all four elements in index order. None is optional, which matches the
            // check in deserialize.
            output.encodeStringElement(desc, 0, value.serverId);
            output.encodeIntElement(desc, 1, value.seriesId);
            output.encodeIntElement(desc, 2, value.season);
            output.encodeStringElement(desc, 3, value.title);
            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeasonReleasesRoute) value);
        }

        static {
            // The count 4 and the order of addElement calls fix the indices 0–3 used by
            // childSerializers, deserialize and serialize, and false marks each element as not
            // optional. Reordering these lines changes each field's encoded index.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute", (GeneratedSerializer)INSTANCE, 4);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("seriesId", false);
            pluginDescriptor.addElement("season", false);
            pluginDescriptor.addElement("title", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private $serializer() {
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Always returns the single $serializer.INSTANCE, so every lookup shares one
            // descriptor.
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
