/*
 * Holds one record of a last history id, four sets and an offline flag, and converts it to and
 * from kotlinx.serialization formats. Values are built through the constructors or copy, compared
 * field by field, and encoded or decoded by the nested $serializer singleton, which
 * Companion.serializer returns. Serializer and deserializer share the static serializers array for
 * the four set fields and the element order 0 to 5 fixed in the descriptor. Every element is
 * optional: encoding omits values equal to the no-argument constructor's defaults, and decoding
 * restores those defaults for missing keys, so both sides must keep the same defaults.
 */
package com.raldevex.arrctrl.data.notify;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.EmptySets;
import unnamed.FloatArrays;
import unnamed.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Payload;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializeWith;
import unnamed.SerializerLazy;
import unnamed.SerializerMarker;
import unnamed.SupplierDispatch;
import unnamed.UnknownFieldException;

@SerializeWith
public final class NotifyChecker$Seen {
    public static final Companion Companion = new Companion();
    /**
     * Lazily built serializers indexed by element position. Slots 0 and 5 stay null because the
     * int and boolean elements use IntSerializer and BooleanSerializer directly, so only indices 1
     * to 4 may be dereferenced.
     */
    public static final SerializerLazy[] serializers;
    public int lastHistoryId;
    public Set attention;
    public Set health;
    public Set lowDisks;
    public Set incomplete;
    public boolean offline;

    static {
        SerializerLazy[] serializerLazies = new SerializerLazy[6];
        serializerLazies[0] = null;

        // PUBLICATION mode lets the supplier run concurrently more than once, with the first
        // published value kept for every caller.
        kotlin.LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazies[1] = Payload.lazy(mode, new SupplierDispatch((byte) 9));
        serializerLazies[2] = Payload.lazy(mode, new SupplierDispatch((byte) 10));
        serializerLazies[3] = Payload.lazy(mode, new SupplierDispatch((byte) 11));
        serializerLazies[4] = Payload.lazy(mode, new SupplierDispatch((byte) 12));
        serializerLazies[5] = null;

        serializers = serializerLazies;
    }

    /**
     * Stores the arguments as given without null checks; copy is the path that rejects null sets.
     */
    public NotifyChecker$Seen(int lastHistoryId, Set attention, Set health,
            Set lowDisks, Set incomplete, boolean offline) {
        this.lastHistoryId = lastHistoryId;
        this.attention = attention;
        this.health = health;
        this.lowDisks = lowDisks;
        this.incomplete = incomplete;
        this.offline = offline;
    }

    /**
     * These defaults are 0, EmptySets.EMPTY for all four sets and false. They are the same values
     * serialize skips and deserialize fills in for absent keys.
     */
    public NotifyChecker$Seen() {
        this(0, EmptySets.EMPTY, EmptySets.EMPTY, EmptySets.EMPTY, EmptySets.EMPTY, false);
    }

    // Leaves all fields unset; the deserializer fills them in afterwards.
    public NotifyChecker$Seen(int marker) {
    }

    /**
     * Each set bit in mask discards the matching argument and takes the field from seen instead,
     * from bit 1 for lastHistoryId up to 0x20 for offline. For example, mask 0x3E keeps everything
     * from seen except lastHistoryId, which comes from the argument.
     */
    public static NotifyChecker$Seen copy(NotifyChecker$Seen seen, int lastHistoryId, Set attention, Set health,
                                          Set lowDisks, Set incomplete, boolean offline,
                                          int mask) {
        if ((mask & 1) != 0) {
            lastHistoryId = seen.lastHistoryId;
        }
        if ((mask & 2) != 0) {
            attention = seen.attention;
        }
        if ((mask & 4) != 0) {
            health = seen.health;
        }
        if ((mask & 8) != 0) {
            lowDisks = seen.lowDisks;
        }
        if ((mask & 0x10) != 0) {
            incomplete = seen.incomplete;
        }
        if ((mask & 0x20) != 0) {
            offline = seen.offline;
        }

        // The getClass() calls act as null checks. A null seen or a null resulting set throws
        // NullPointerException before the new instance is built.
        seen.getClass();
        attention.getClass();
        health.getClass();
        lowDisks.getClass();
        incomplete.getClass();

        return new NotifyChecker$Seen(lastHistoryId, attention, health, lowDisks, incomplete, offline);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyChecker$Seen)) {
            return false;
        }
        NotifyChecker$Seen o = (NotifyChecker$Seen) other;
        if (this.lastHistoryId != o.lastHistoryId) {
            return false;
        }
        // Sets are compared with FloatArrays.areEqual, the same check serialize uses against the
        // empty default, while hashCode relies on each set's own hashCode.
        if (!FloatArrays.areEqual(this.attention, o.attention)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.health, o.health)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.lowDisks, o.lowDisks)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.incomplete, o.incomplete)) {
            return false;
        }
        return this.offline == o.offline;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 step. A null set field
        // throws NullPointerException here.
        int result = Integer.hashCode(this.lastHistoryId);
        result = result * 31 + this.attention.hashCode();
        result = result * 31 + this.health.hashCode();
        result = result * 31 + this.lowDisks.hashCode();
        result = result * 31 + this.incomplete.hashCode();
        return result * 31 + Boolean.hashCode(this.offline);
    }

    @Override
    public final String toString() {
        int i = this.lastHistoryId;
        Set set = this.attention;
        Set set2 = this.health;
        Set set3 = this.lowDisks;
        Set set4 = this.incomplete;
        boolean z = this.offline;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Seen(lastHistoryId=");
        stringBuilder.append(i);
        stringBuilder.append(", attention=");
        stringBuilder.append(set);
        stringBuilder.append(", health=");
        stringBuilder.append(set2);
        stringBuilder.append(", lowDisks=");
        stringBuilder.append(set3);
        stringBuilder.append(", incomplete=");
        stringBuilder.append(set4);
        stringBuilder.append(", offline=");
        stringBuilder.append(z);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton; SeenStore uses it to read and write the legacy
         * preference entries.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer seenSerializer = new $serializer();
            INSTANCE = seenSerializer;
            // The element count 6 must match the six addElement calls below. The positions they
            // receive, 0 to 5, are the indices that the switch in deserialize and the encode calls
            // in serialize rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.raldevex.arrctrl.data.notify.NotifyChecker.Seen", seenSerializer, 6);

            // The true flag marks each element optional, which is what lets deserialize accept
            // input with any key absent.
            pluginGeneratedSerialDescriptor.addElement("lastHistoryId", true);
            pluginGeneratedSerialDescriptor.addElement("attention", true);
            pluginGeneratedSerialDescriptor.addElement("health", true);
            pluginGeneratedSerialDescriptor.addElement("lowDisks", true);
            pluginGeneratedSerialDescriptor.addElement("incomplete", true);
            pluginGeneratedSerialDescriptor.addElement("offline", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            SerializerLazy[] lazies = NotifyChecker$Seen.serializers;
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    (KSerializer) lazies[1].getValue(),
                    (KSerializer) lazies[2].getValue(),
                    (KSerializer) lazies[3].getValue(),
                    (KSerializer) lazies[4].getValue(),
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final NotifyChecker$Seen deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            SerializerLazy[] lazies = NotifyChecker$Seen.serializers;

            // Decoded values wait in locals, and i1 collects one bit per element read, using the
            // same bit layout as copy's mask. Note that obj4 holds lowDisks (index 3) and obj3
            // holds incomplete (index 4).
            Set obj1 = null;
            int i0 = 0;
            boolean flag = false;
            int i1 = 0;
            Set obj2 = null;
            Set obj3 = null;
            Set obj4 = null;
            int i2 = 1;

            // Loops until decodeElementIndex returns -1. Keys may arrive in any order, and an
            // index outside 0 to 5 throws UnknownFieldException.
            while (i2 != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        i2 = 0;
                        break;
                    case 0:
                        i0 = composite.decodeIntElement(descriptor, 0);
                        i1 |= 1;
                        break;
                    case 1:
                        // The previous value is passed back in, so if the same key appears twice
                        // the serializer receives the set decoded first. For the int and boolean
                        // elements, the later value simply wins.
                        obj1 = (Set) composite.decodeSerializableElement(
                                descriptor, 1, (KSerializer) lazies[1].getValue(), obj1);
                        i1 |= 2;
                        break;
                    case 2:
                        obj2 = (Set) composite.decodeSerializableElement(
                                descriptor, 2, (KSerializer) lazies[2].getValue(), obj2);
                        i1 |= 4;
                        break;
                    case 3:
                        obj4 = (Set) composite.decodeSerializableElement(
                                descriptor, 3, (KSerializer) lazies[3].getValue(), obj4);
                        i1 |= 8;
                        break;
                    case 4:
                        obj3 = (Set) composite.decodeSerializableElement(
                                descriptor, 4, (KSerializer) lazies[4].getValue(), obj3);
                        i1 |= 16;
                        break;
                    case 5:
                        flag = composite.decodeBooleanElement(descriptor, 5);
                        i1 |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);

            // The marker constructor leaves the fields unset, so each one is assigned exactly once
            // below. For example, input holding only offline=true gives i1 = 32, which yields
            // lastHistoryId 0, all four sets EMPTY and offline true.
            NotifyChecker$Seen seen = new NotifyChecker$Seen(0);

            if ((i1 & 1) == 0) {
                seen.lastHistoryId = 0;
            } else {
                seen.lastHistoryId = i0;
            }
            Set emptySet = EmptySets.EMPTY;
            if ((i1 & 2) == 0) {
                seen.attention = emptySet;
            } else {
                seen.attention = obj1;
            }
            if ((i1 & 4) == 0) {
                seen.health = emptySet;
            } else {
                seen.health = obj2;
            }
            if ((i1 & 8) == 0) {
                seen.lowDisks = emptySet;
            } else {
                seen.lowDisks = obj4;
            }
            if ((i1 & 16) == 0) {
                seen.incomplete = emptySet;
            } else {
                seen.incomplete = obj3;
            }
            if ((i1 & 32) == 0) {
                seen.offline = false;
            } else {
                seen.offline = flag;
            }

            // The fields are plain non-final fields written after construction. The fence keeps
            // those stores from being reordered past the later publication of the returned
            // reference.
            VarHandle.storeStoreFence();
            return seen;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all fields first, then writes each element only when the format asks for defaults
         * or the value differs from its default (0, EMPTY or false). A default instance therefore
         * encodes as an empty structure unless defaults are requested. A null encoder or value
         * throws NullPointerException at the getClass checks.
         */
        public final void serialize(Encoder encoder, NotifyChecker$Seen value) {
            encoder.getClass();
            value.getClass();

            boolean flag = value.offline;
            Set obj3 = value.incomplete;
            Set obj4 = value.lowDisks;
            Set obj2 = value.health;
            Set obj1 = value.attention;
            int i = value.lastHistoryId;

            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SerializerLazy[] lazies = NotifyChecker$Seen.serializers;

            if (output.shouldEncodeElementDefault(desc, 0) || i != 0) {
                output.encodeIntElement(desc, 0, i);
            }

            Set emptySet = EmptySets.EMPTY;

            if (output.shouldEncodeElementDefault(desc, 1) || !FloatArrays.areEqual(obj1, emptySet)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), obj1);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !FloatArrays.areEqual(obj2, emptySet)) {
                output.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), obj2);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !FloatArrays.areEqual(obj4, emptySet)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), obj4);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || !FloatArrays.areEqual(obj3, emptySet)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) lazies[4].getValue(), obj3);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || flag) {
                output.encodeBooleanElement(desc, 5, flag);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so an empty array is returned.
            return AppHelpers.emptyKSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotifyChecker$Seen) value);
        }
    }
}
