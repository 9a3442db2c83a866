/*
 * Describes a manual-import target by server id, download id and title, all strings, and supplies
 * the kotlinx.serialization serializer that maps it to a three-element structure and back.
 * Companion.serializer hands out the single $serializer. Its descriptor orders serverId,
 * downloadId and title at indices 0 to 2, and encode, decode and childSerializers depend on that
 * order. Value equality, hashing and toString span all three fields.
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
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.UrlBuilder;

@Serializable
public final class ManualImportRoute {
    public static final Companion Companion = new Companion();
    /**
     * No constructor sets these fields. The deserializer assigns them after creating an empty
     * instance, so they are null until then.
     */
    public String downloadId;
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
            // Registration order fixes the indices 0, 1 and 2, and the false flag makes every
            // element required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.arrctrl.ui.nav.ManualImportRoute", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("serverId", false);
            pluginGeneratedSerialDescriptor.addElement("downloadId", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three elements are strings, so one serializer instance fills every slot, in
            // index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // KSerializer
        public final ManualImportRoute deserialize(Decoder decoder) {
            Objects.requireNonNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String title = null;
            // seen collects a bit for each decoded element: 1 for serverId, 2 for downloadId, 4
            // for title.
            int seen = 0;
            boolean areNull = true;
            String downloadId = null;
            String serverId = null;
            while (areNull) {
                int index = input.decodeElementIndex(descriptor);
                // -1 closes the loop. Elements are accepted in any order, and a repeated index
                // simply overwrites the earlier value.
                if (index == -1) {
                    areNull = false;
                } else if (index == 0) {
                    serverId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    downloadId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    title = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any other index, including negatives other than -1, is treated as an unknown
                    // field.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Completeness check. With serverId and title but no downloadId, seen is 5, and 5 & 7
            // = 5, not 7, so decoding ends in the missing-field path.
            if (7 != (seen & 7)) {
                RangeUtils.throwMissingFieldException(seen, 7, INSTANCE.getDescriptor());
                throw null;
            }
            ManualImportRoute manualImportRoute = new ManualImportRoute();
            manualImportRoute.serverId = serverId;
            manualImportRoute.downloadId = downloadId;
            manualImportRoute.title = title;
            // The store fence orders the three assignments before the returned reference can be
            // seen elsewhere.
            VarHandle.storeStoreFence();
            return manualImportRoute;
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ManualImportRoute route) {
            Objects.requireNonNull(encoder, "encoder");
            Objects.requireNonNull(route, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields go out in index order, matching what deserialize reads back.
            output.encodeStringElement(descriptor, 0, route.serverId);
            output.encodeStringElement(descriptor, 1, route.downloadId);
            output.encodeStringElement(descriptor, 2, route.title);
            output.endStructure(descriptor);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override // SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ManualImportRoute) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualImportRoute)) {
            return false;
        }
        ManualImportRoute manualImportRoute = (ManualImportRoute) obj;
        // serverId and downloadId are compared first, with an early false on a mismatch; title
        // decides the rest.
        if (!Intrinsics.areEqual(this.serverId, manualImportRoute.serverId) || !Intrinsics.areEqual(this.downloadId, manualImportRoute.downloadId)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, manualImportRoute.title);
    }

    @Override
    public final int hashCode() {
        // Seeds with serverId's hash times 31, lets HashUtils.combineString fold in downloadId
        // with multiplier argument 31, then adds title's hash. serverId and title must be
        // non-null.
        return this.title.hashCode() + HashUtils.combineString(this.serverId.hashCode() * 31, 31, this.downloadId);
    }

    @Override
    public final String toString() {
        String serverId = this.serverId;
        String downloadId = this.downloadId;
        String title = this.title;
        // startBuilder receives the prefix and the first two fields with their labels;
        // appendAndFinish then adds title and the closing parenthesis.
        StringBuilder sbStartBuilder =
                UrlBuilder.startBuilder("ManualImportRoute(serverId=", serverId, ", downloadId=", downloadId, ", title=");
        return UrlBuilder.appendAndFinish(sbStartBuilder, title, ")");
    }
}
