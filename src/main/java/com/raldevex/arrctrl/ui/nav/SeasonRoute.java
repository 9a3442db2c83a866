/*
 * Carries a server id, series id and season number as one navigation argument, with value-based
 * equals, hashCode and toString. The nested $serializer encodes the three values as elements 0–2
 * in the order its static descriptor defines, and deserialize requires all three.
 * Companion.serializer() returns that one serializer instance. Callers build routes through the
 * three-argument constructor; the empty constructor exists so deserialize can fill the fields
 * itself.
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
public final class SeasonRoute {
    public String serverId;

    public int seriesId;

    public int season;

    public static final Companion Companion = new Companion();

    /**
     * Parameters come in the order seriesId, season, serverId, unlike the field and serialized
     * order. serverId.getClass() makes a null serverId throw NullPointerException.
     */
    public SeasonRoute(int seriesId, int season, String serverId) {
        serverId.getClass();
        this.serverId = serverId;
        this.seriesId = seriesId;
        this.season = season;
    }

    public final String toString() {
        return "SeasonRoute(serverId=" + this.serverId + ", seriesId=" + this.seriesId + ", season=" + this.season + ")";
    }

    /**
     * serverId must be non-null here. The season term is added last through Integer.hashCode,
     * which is the int value itself.
     */
    public final int hashCode() {
        int hash = this.serverId.hashCode() * 31;
        int withSeriesId = HashUtils.combineHash(this.seriesId, hash, 31);
        return withSeriesId + Integer.hashCode(this.season);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonRoute)) {
            return false;
        }
        SeasonRoute route = (SeasonRoute)other;
        if (!JsonUtils.areEqual(this.serverId, route.serverId)) {
            return false;
        }
        if (this.seriesId != route.seriesId) {
            return false;
        }
        return this.season == route.season;
    }

    /**
     * Leaves serverId null and both ints 0; deserialize uses this and then assigns all three
     * fields.
     */
    public SeasonRoute() {
    }

    @SerializableType
    public final static class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SeasonRoute deserialize(Decoder decoder) {
            // Null check: a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int season = 0;
            int seriesId = 0;
            String serverId = null;
            int seenMask = 0;
            // Loops until decodeElementIndex returns -1, accepting elements in any order. A
            // repeated index replaces the earlier value.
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
                } else {
                    if (index != 2) {
                        // Any index above 2 names an element this descriptor lacks.
                        throw new UnknownFieldException(index);
                    }
                    season = input.decodeIntElement(desc, 2);
                    seenMask |= 4;
                }
            }
            input.endStructure(desc);
            // all three fields are required
            if (7 != (seenMask & 0x7)) {
                // For input missing season the mask is 1|2 = 3, and 3 & 0x7 is not 7, so the
                // missing element names are reported.
                RangeUtils.throwMissingFields(seenMask, 7, INSTANCE.getDescriptor());
                throw null;
            }
            SeasonRoute route = new SeasonRoute();
            route.serverId = serverId;
            route.seriesId = seriesId;
            route.season = season;
            // Keeps the field stores ahead of any later store that publishes the new object.
            VarHandle.storeStoreFence();
            return route;
        }

        public final void serialize(Encoder encoder, SeasonRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Always writes all three elements in index order, since none is optional.
            output.encodeStringElement(desc, 0, value.serverId);
            output.encodeIntElement(desc, 1, value.seriesId);
            output.encodeIntElement(desc, 2, value.season);
            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of another type fails the cast with ClassCastException.
            serialize(encoder, (SeasonRoute) value);
        }

        static {
            // Three elements, each marked non-optional by false. Their order sets indices 0–2 for
            // both directions, so reordering breaks data written before the change.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("com.raldevex.arrctrl.ui.nav.SeasonRoute", (GeneratedSerializer)INSTANCE, 3);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("seriesId", false);
            pluginDescriptor.addElement("season", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private $serializer() {
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE every time.
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
