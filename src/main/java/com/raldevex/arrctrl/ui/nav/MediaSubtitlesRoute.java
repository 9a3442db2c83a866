/*
 * Describes the navigation destination for a subtitle screen and lets it round-trip through
 * kotlinx.serialization. Each route has a required bazarrId and title, plus up to three optional
 * numeric ids. The nested serializer builds one shared five-element descriptor, and its element
 * order fixes the indexes that both deserialize and serialize use. The Companion hands out that
 * single serializer instance. equals, hashCode and toString cover all five fields, and absent ids
 * are held as null.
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
import unnamed.UrlBuilder;

@SerializeWith
public final class MediaSubtitlesRoute {
    public static final Companion Companion = new Companion();
    public String bazarrId;
    public Integer episodeId;
    public Integer radarrId;
    public Integer seriesId;
    public String title;

    /**
     * The last argument is a bit mask: bit 2 is radarrId, 4 is seriesId and 8 is episodeId. For
     * example, i = 6 nulls radarrId and seriesId and keeps num3 as episodeId, while i = 0 keeps
     * all three given ids.
     */
    public MediaSubtitlesRoute(String bazarrId, Integer num, Integer num2, Integer num3, String title, int i) {
        // getClass on a null bazarrId throws NullPointerException, so this constructor never
        // builds a route without one.
        bazarrId.getClass();
        this.bazarrId = bazarrId;
        // A set bit in the mask leaves the matching optional id at its default (null).
        if ((i & 2) != 0) {
            this.radarrId = null;
        } else {
            this.radarrId = num;
        }
        if ((i & 4) != 0) {
            this.seriesId = null;
        } else {
            this.seriesId = num2;
        }
        if ((i & 8) != 0) {
            this.episodeId = null;
        } else {
            this.episodeId = num3;
        }
        this.title = title;
    }

    /**
     * Leaves every field null; deserialize calls it and then assigns each field from the decoded
     * values.
     */
    public MediaSubtitlesRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSubtitlesRoute)) {
            return false;
        }
        MediaSubtitlesRoute route = (MediaSubtitlesRoute) other;
        // Compares bazarrId, radarrId, seriesId, episodeId and title in that order with
        // FloatArrays.areEqual and stops at the first mismatch, so two routes are equal only when
        // all five match.
        return FloatArrays.areEqual(this.bazarrId, route.bazarrId) && FloatArrays.areEqual(this.radarrId, route.radarrId) && FloatArrays.areEqual(this.seriesId, route.seriesId) && FloatArrays.areEqual(this.episodeId, route.episodeId) && FloatArrays.areEqual(this.title, route.title);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step and
        // counting a null id as 0; bazarrId and title are hashed directly.
        int hash = this.bazarrId.hashCode() * 31;
        Integer num = this.radarrId;
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.seriesId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.episodeId;
        return this.title.hashCode() + ((hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.bazarrId;
        Integer num = this.radarrId;
        Integer num2 = this.seriesId;
        Integer num3 = this.episodeId;
        String str2 = this.title;
        StringBuilder sb = new StringBuilder("MediaSubtitlesRoute(bazarrId=");
        sb.append(str);
        sb.append(", radarrId=");
        sb.append(num);
        sb.append(", seriesId=");
        sb.append(num2);
        sb.append(", episodeId=");
        sb.append(num3);
        sb.append(", title=");
        // The title and closing parenthesis are passed to UrlBuilder.appendTail, whose result is
        // the returned text.
        return UrlBuilder.appendTail(sb, str2, ")");
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The one shared serializer; Companion.serializer returns this instance.
         */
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
            // Five elements in field order, so index 0 is bazarrId and index 4 is title. The true
            // flag marks radarrId, seriesId and episodeId as optional. In deserialize, the bit
            // value 1 << n stands for index n.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.MediaSubtitlesRoute", INSTANCE, 5);
            generatedDescriptor.addElement("bazarrId", false);
            generatedDescriptor.addElement("radarrId", true);
            generatedDescriptor.addElement("seriesId", true);
            generatedDescriptor.addElement("episodeId", true);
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
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per descriptor index. The three ids use nullable int serializers so
            // that a null id can be written and read back.
            return new KSerializer[]{stringSerializer, BaseAssetRequest.nullable(intSerializer), BaseAssetRequest.nullable(intSerializer), BaseAssetRequest.nullable(intSerializer), stringSerializer};
        }

        @Override
        public final MediaSubtitlesRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            String str2 = null;
            boolean z = true;
            // Records which indexes were read: 1 bazarrId, 2 radarrId, 4 seriesId, 8 episodeId, 16
            // title.
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 means no more elements. Elements may arrive in any order, and
                // each index sets its own bit.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // Passes the value read so far as the previous value, so a repeated key is
                    // decoded with it in hand.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num3);
                    i |= 8;
                } else if (decodeElementIndex != 4) {
                    // An index outside 0..4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str2 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                }
            }
            beginStructure.endStructure(descriptor2);
            // 17 is bits 1 and 16, the two required fields. Input with bazarrId, episodeId and
            // title gives i = 25, and 25 & 17 = 17, so it passes. Input lacking title gives i = 1,
            // which fails the check and goes to RangeUtils.missingField.
            if (17 != (i & 17)) {
                RangeUtils.missingField(i, 17, INSTANCE.getDescriptor());
                throw null;
            }
            MediaSubtitlesRoute mediaSubtitlesRoute = new MediaSubtitlesRoute();
            mediaSubtitlesRoute.bazarrId = str;
            // Here a clear bit means the id was absent and stays null, the opposite sense to the
            // public constructor's mask.
            if ((i & 2) == 0) {
                mediaSubtitlesRoute.radarrId = null;
            } else {
                mediaSubtitlesRoute.radarrId = num;
            }
            if ((i & 4) == 0) {
                mediaSubtitlesRoute.seriesId = null;
            } else {
                mediaSubtitlesRoute.seriesId = num2;
            }
            if ((i & 8) == 0) {
                mediaSubtitlesRoute.episodeId = null;
            } else {
                mediaSubtitlesRoute.episodeId = num3;
            }
            mediaSubtitlesRoute.title = str2;
            // Keeps the field stores above ordered before any later store that publishes the
            // returned reference.
            VarHandle.storeStoreFence();
            return mediaSubtitlesRoute;
        }

        public final void serialize(Encoder encoder, MediaSubtitlesRoute mediaSubtitlesRoute) {
            encoder.getClass();
            mediaSubtitlesRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String bazarrId = mediaSubtitlesRoute.bazarrId;
            Integer episodeId = mediaSubtitlesRoute.episodeId;
            Integer seriesId = mediaSubtitlesRoute.seriesId;
            Integer radarrId = mediaSubtitlesRoute.radarrId;
            beginStructure.encodeStringElement(serialDescriptor, 0, bazarrId);
            // A null id is skipped unless the encoder asks for defaults to be written. So a route
            // holding only episodeId = 7 writes indexes 0, 3 and 4.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || radarrId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, radarrId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || seriesId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, seriesId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || episodeId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, episodeId);
            }
            // title is required, so it is always written, as bazarrId is above.
            beginStructure.encodeStringElement(serialDescriptor, 4, mediaSubtitlesRoute.title);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; the cast throws ClassCastException for anything other than a
            // MediaSubtitlesRoute.
            serialize(encoder, (MediaSubtitlesRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
