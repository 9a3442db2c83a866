/*
 * Navigation destination that carries a required serverId and title plus three optional, nullable
 * integer ids, and converts itself to and from kotlinx.serialization form through the nested
 * Serializer. The static descriptor fixes five element indices: serverId 0, radarrId 1, seriesId
 * 2, episodeId 3 and title 4. deserialize, serialize and childSerializers all depend on that same
 * order, so adding or moving a field means changing all four together. Companion.serializer()
 * hands out the single Serializer.INSTANCE. Equality, hashing and toString cover all five fields
 * in descriptor order.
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
import unnamed.IntSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.UrlBuilder;

@Serializable
public final class SubtitleSearchRoute {
    public final int hashCode() {
        // Folds the fields in descriptor order, multiplying by 31 at each step. A null id adds 0,
        // but serverId and title are dereferenced directly and must be set. Example: field hashes
        // 1, null, null, null, 2 give (((1*31+0)*31+0)*31+0)*31+2 = 923523.
        int iHashCode = serverId.hashCode() * 31;
        Integer num = radarrId;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = seriesId;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = episodeId;
        return ((iHashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31) + this.title.hashCode();
    }

    public final String toString() {
        String serverId = this.serverId;
        Integer num = radarrId;
        Integer num2 = seriesId;
        Integer num3 = episodeId;
        String title = this.title;
        StringBuilder sb = new StringBuilder("SubtitleSearchRoute(serverId=");
        sb.append(serverId);
        sb.append(", radarrId=");
        sb.append(num);
        sb.append(", seriesId=");
        sb.append(num2);
        sb.append(", episodeId=");
        sb.append(num3);
        sb.append(", title=");
        return UrlBuilder.concat(sb, title, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubtitleSearchRoute)) return false;
        SubtitleSearchRoute subtitleSearchRoute = (SubtitleSearchRoute) obj;
        return FloatArrays.equal(serverId, subtitleSearchRoute.serverId) && FloatArrays.equal(radarrId, subtitleSearchRoute.radarrId) && FloatArrays.equal(seriesId, subtitleSearchRoute.seriesId) && FloatArrays.equal(episodeId, subtitleSearchRoute.episodeId) && FloatArrays.equal(title, subtitleSearchRoute.title);
    }

    /**
     * Leaves every field null. deserialize uses this constructor and then assigns all five fields
     * before returning.
     */
    public SubtitleSearchRoute() {
    }

    /**
     * Any of the three ids may be null. serverId and title need values for hashCode to work.
     */
    public SubtitleSearchRoute(String serverId, Integer radarrId, Integer seriesId, Integer episodeId, String title) {
        this.serverId = serverId;
        this.radarrId = radarrId;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.title = title;
    }

    public static final Companion Companion = new Companion();

    // Backing Fields
    public String serverId;
    public Integer radarrId;
    public Integer seriesId;
    public Integer episodeId;
    public String title;

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same shared Serializer.INSTANCE.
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
         * Reads elements in whatever order the decoder yields them, recording each one seen as a
         * bit in i (serverId 1, radarrId 2, seriesId 4, episodeId 8, title 16). The loop runs
         * until decodeElementIndex returns -1.
         */
        public final SubtitleSearchRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            String strDecodeStringElement = null;
            // The local names do not follow index order: num holds episodeId (index 3), num2 holds
            // radarrId (index 1) and num3 holds seriesId (index 2).
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            String str2 = null;
            int i = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                if (iDecodeElementIndex != 3) {
                                    if (iDecodeElementIndex != 4) {
                                        // Any index outside 0..4 is rejected with an exception
                                        // rather than skipped.
                                        throw new UnknownFieldException(iDecodeElementIndex);
                                    }
                                    str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                                    i |= 16;
                                } else {
                                    // An explicit null read here is stored as null and still sets
                                    // the bit, so it counts as present.
                                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                                    i |= 8;
                                }
                            } else {
                                num3 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num3);
                                i |= 4;
                            }
                        } else {
                            num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num2);
                            i |= 2;
                        }
                    } else {
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                }
            }
            // The structure is closed before the required-field check, so a failing check happens
            // after the decoder has finished the element loop.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // serverId and title are required
            if (17 != (i & 17)) {
                // Example: input with only serverId and radarrId gives i = 3. Since 3 & 17 = 1,
                // title is reported missing.
                RangeUtils.throwMissingFields(i, 17, INSTANCE.getDescriptor());
                // Ends the branch even if the call above were to return; in that case it would
                // raise a NullPointerException.
                throw null;
            }
            SubtitleSearchRoute subtitleSearchRoute = new SubtitleSearchRoute();
            subtitleSearchRoute.serverId = strDecodeStringElement;
            // An absent optional id ends up null, the same as an explicitly decoded null.
            if ((i & 2) == 0) {
                subtitleSearchRoute.radarrId = null;
            } else {
                subtitleSearchRoute.radarrId = num2;
            }
            if ((i & 4) == 0) {
                subtitleSearchRoute.seriesId = null;
            } else {
                subtitleSearchRoute.seriesId = num3;
            }
            if ((i & 8) == 0) {
                subtitleSearchRoute.episodeId = null;
            } else {
                subtitleSearchRoute.episodeId = num;
            }
            subtitleSearchRoute.title = str2;
            // The store-store fence keeps the field writes above ordered before any later store
            // that hands the returned reference to another thread.
            VarHandle.storeStoreFence();
            return subtitleSearchRoute;
        }

        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return AppHelpers.emptyKSerializers;
        }

        /**
         * serverId and title are always written. Each optional id is written only when it is
         * non-null or when compositeEncoder.j0 returns true for this descriptor. An omitted id
         * reads back as null in deserialize, so the route round-trips unchanged.
         */
        public final void serialize(Encoder encoder, SubtitleSearchRoute value) {
            String str = value.serverId;
            Integer num = value.episodeId;
            Integer num2 = value.seriesId;
            Integer num3 = value.radarrId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || num3 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num3);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || num2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || num != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.title);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubtitleSearchRoute) value);
        }

        /**
         * Element serializers are listed in descriptor index order. The three ids use nullable Int
         * serializers, and the two strings use non-null String serializers.
         */
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, BaseAssetRequest.getNullable(intSerializer), BaseAssetRequest.getNullable(intSerializer), BaseAssetRequest.getNullable(intSerializer), StringSerializer.INSTANCE};
        }

        private Serializer() {
        }

        static {
            // Names and order here must match the indices used in deserialize and serialize. The
            // boolean marks an element optional, which matches the required mask 17 covering only
            // serverId and title.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute", INSTANCE, 5);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("serverId", false);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("radarrId", true);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("seriesId", true);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("episodeId", true);
            ((PluginGeneratedSerialDescriptor) pluginGeneratedSerialDescriptor).addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final int stable = 0;
    }
}
