/*
 * Carries a server id and series id as one navigation argument, with value-based equals, hashCode
 * and toString. The nested $serializer writes the pair as elements 0 and 1 of a structure
 * described in its static block, and reading fails unless both are present. Companion.serializer()
 * exposes that single serializer. The two-argument constructor is for callers, and the empty one
 * lets deserialize assign fields after reading.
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
public final class SeriesDetailRoute {
    public String serverId;

    public int seriesId;

    public static final Companion Companion = new Companion();

    public SeriesDetailRoute(String serverId, int seriesId) {
        // Null check: a null serverId throws NullPointerException here rather than later in
        // hashCode.
        serverId.getClass();
        this.serverId = serverId;
        this.seriesId = seriesId;
    }

    public final String toString() {
        return "SeriesDetailRoute(serverId=" + this.serverId + ", seriesId=" + this.seriesId + ")";
    }

    public final int hashCode() {
        // Computes serverId hash times 31 plus seriesId. For serverId "a" (hash 97) and seriesId 5
        // this gives 97 * 31 + 5 = 3012.
        int hash = this.serverId.hashCode() * 31;
        return hash + Integer.hashCode(this.seriesId);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetailRoute)) {
            return false;
        }
        SeriesDetailRoute route = (SeriesDetailRoute)other;
        if (!JsonUtils.areEqual(this.serverId, route.serverId)) {
            return false;
        }
        return this.seriesId == route.seriesId;
    }

    /**
     * Leaves serverId null; deserialize calls it and then sets both fields.
     */
    public SeriesDetailRoute() {
    }

    @SerializableType
    public final static class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SeriesDetailRoute deserialize(Decoder decoder) {
            // Null check: a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seriesId = 0;
            String serverId = null;
            int seenMask = 0;
            // Reads until index -1, in whatever order the input gives. A repeated index overwrites
            // the value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    serverId = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 names an element outside the descriptor.
                        throw new UnknownFieldException(index);
                    }
                    seriesId = input.decodeIntElement(desc, 1);
                    seenMask |= 2;
                }
            }
            input.endStructure(desc);
            // both fields are required
            if (3 != (seenMask & 0x3)) {
                // With only serverId present the mask is 1, and 1 & 0x3 is not 3, so the missing
                // seriesId is reported.
                RangeUtils.throwMissingFields(seenMask, 3, INSTANCE.getDescriptor());
                throw null;
            }
            SeriesDetailRoute route = new SeriesDetailRoute();
            route.serverId = serverId;
            route.seriesId = seriesId;
            // Keeps the two field stores ahead of any later store that publishes the object.
            VarHandle.storeStoreFence();
            return route;
        }

        public final void serialize(Encoder encoder, SeriesDetailRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writes both elements unconditionally, in index order.
            output.encodeStringElement(desc, 0, value.serverId);
            output.encodeIntElement(desc, 1, value.seriesId);
            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of another type fails the cast with ClassCastException.
            serialize(encoder, (SeriesDetailRoute) value);
        }

        static {
            // Two non-optional elements. Their addElement order defines indices 0 and 1, which
            // serialize and deserialize rely on.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("com.raldevex.arrctrl.ui.nav.SeriesDetailRoute", (GeneratedSerializer)INSTANCE, 2);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("seriesId", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private $serializer() {
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE.
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
