/*
 * Describes a link-opening destination with a required kind string and two optional int ids, tmdb
 * and tvdb, and makes it serializable with kotlinx.serialization. An id of 0 means absent:
 * serialize omits zero ids unless the encoder writes defaults, and deserialize restores any
 * missing id as 0. The nested serializer's descriptor orders the elements kind, tmdb, tvdb. The
 * Companion returns the single serializer instance.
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
public final class OpenLinkRoute {
    public static final Companion Companion = new Companion();
    public String kind;
    public int tmdb;
    public int tvdb;

    /**
     * Arguments come in tmdb, tvdb, kind order, while the fields and the descriptor use kind,
     * tmdb, tvdb.
     */
    public OpenLinkRoute(int tmdb, int tvdb, String kind) {
        this.kind = kind;
        this.tmdb = tmdb;
        this.tvdb = tvdb;
    }

    /**
     * Leaves kind null and both ids 0; deserialize fills them afterwards.
     */
    public OpenLinkRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLinkRoute)) {
            return false;
        }
        OpenLinkRoute openLinkRoute = (OpenLinkRoute) other;
        // Equal only when kind, tmdb and tvdb all match.
        return FloatArrays.areEqual(this.kind, openLinkRoute.kind) && this.tmdb == openLinkRoute.tmdb && this.tvdb == openLinkRoute.tvdb;
    }

    @Override
    public final int hashCode() {
        // HashUtils.combineHash mixes tmdb into the kind hash scaled by 31, and tvdb's hash is
        // added last, so every field compared by equals feeds the hash.
        return Integer.hashCode(this.tvdb) + HashUtils.combineHash(this.tmdb, this.kind.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.kind;
        int i = this.tmdb;
        int i2 = this.tvdb;
        StringBuilder sb = new StringBuilder("OpenLinkRoute(kind=");
        sb.append(str);
        sb.append(", tmdb=");
        sb.append(i);
        sb.append(", tvdb=");
        // tvdb and the closing parenthesis go to UrlBuilder.appendIntTail, whose result is
        // returned.
        return UrlBuilder.appendIntTail(sb, i2, ")");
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
            // Only kind is required; tmdb and tvdb are optional and fall back to 0 when absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.OpenLinkRoute", INSTANCE, 3);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("tmdb", true);
            generatedDescriptor.addElement("tvdb", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final OpenLinkRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            // In this method i holds tmdb, i2 is the presence mask (1 kind, 2 tmdb, 4 tvdb) and i3
            // holds tvdb.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop; indexes 0, 1 and 2 decode kind, tmdb and tvdb, and any other
                // index throws UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            i3 = beginStructure.decodeIntElement(descriptor2, 2);
                            i2 |= 4;
                        } else {
                            i = beginStructure.decodeIntElement(descriptor2, 1);
                            i2 |= 2;
                        }
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Only bit 1 is required. Input with kind and tvdb gives i2 = 5, and 5 & 1 = 1, so it
            // passes and tmdb is set to 0 below. Input lacking kind fails and goes to
            // RangeUtils.missingField.
            if (1 != (i2 & 1)) {
                RangeUtils.missingField(i2, 1, INSTANCE.getDescriptor());
                throw null;
            }
            OpenLinkRoute openLinkRoute = new OpenLinkRoute();
            openLinkRoute.kind = str;
            // A missing id becomes 0, so after decoding an absent id cannot be told apart from an
            // explicit 0.
            if ((i2 & 2) == 0) {
                openLinkRoute.tmdb = 0;
            } else {
                openLinkRoute.tmdb = i;
            }
            if ((i2 & 4) == 0) {
                openLinkRoute.tvdb = 0;
            } else {
                openLinkRoute.tvdb = i3;
            }
            // Orders the three field stores before the route reference is published.
            VarHandle.storeStoreFence();
            return openLinkRoute;
        }

        public final void serialize(Encoder encoder, OpenLinkRoute openLinkRoute) {
            encoder.getClass();
            openLinkRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, openLinkRoute.kind);
            // A zero id is skipped unless the encoder asks for defaults. For tmdb = 603 and tvdb =
            // 0, only kind and tmdb are written, and decoding restores tvdb as 0, so the round
            // trip still yields an equal route.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || openLinkRoute.tmdb != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 1, openLinkRoute.tmdb);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || openLinkRoute.tvdb != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 2, openLinkRoute.tvdb);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; the cast throws ClassCastException for anything other than an
            // OpenLinkRoute.
            serialize(encoder, (OpenLinkRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
