/*
 * Navigation route that can carry a link, a file, both or neither, with its own kotlinx
 * serializer. Both string fields are nullable and optional, so decoding never rejects missing
 * elements; an empty object gives an instance with both fields null. Encoding leaves out whichever
 * field is null unless the encoder requests defaults. The $serializer singleton holds the
 * two-element descriptor and is exposed through Companion.serializer().
 */
package com.raldevex.arrctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.SerializerApi;
import unnamed.UnknownElementException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.SerializeWith;
import unnamed.FloatArrays;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.ClassSerializer;
import unnamed.StringSerializer;
import unnamed.BaseAssetRequest;
import unnamed.ClassDescriptor;

@SerializeWith
public final class AddTorrentRoute {
    public static final Companion Companion = new Companion();
    public String link;
    public String file;

    /**
     * No null checks: either or both fields may be null.
     */
    public AddTorrentRoute(String link, String file) {
        this.link = link;
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddTorrentRoute)) {
            return false;
        }
        AddTorrentRoute addTorrentRoute = (AddTorrentRoute) other;
        return FloatArrays.areEqual(this.link, addTorrentRoute.link) && FloatArrays.areEqual(this.file, addTorrentRoute.file);
    }

    public final int hashCode() {
        String link = this.link;
        // Null fields hash as 0, so with both null the hash is 0 * 31 + 0 = 0, and with only a
        // file it is file.hashCode().
        int hash = (link == null ? 0 : link.hashCode()) * 31;
        String file = this.file;
        return hash + (file != null ? file.hashCode() : 0);
    }

    public final String toString() {
        return HashUtils.concat("AddTorrentRoute(link=", this.link, ", file=", this.file, ")");
    }

    public AddTorrentRoute() {
        // Both fields start null; deserialize then overwrites them from the decoded values.
        this(null, null);
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.arrctrl.ui.nav.AddTorrentRoute", INSTANCE, 2);
            // Both elements are marked optional, so input missing either one still decodes.
            classDescriptor.addElement("link", true);
            classDescriptor.addElement("file", true);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element uses the string serializer wrapped to accept null, matching the
            // nullable fields.
            return new KSerializer[]{BaseAssetRequest.nullable(stringSerializer), BaseAssetRequest.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AddTorrentRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String link = null;
            String file = null;
            // Bit 0 records that link was read and bit 1 that file was read; neither bit is
            // required.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current link is passed in as the previous value for a repeated element.
                    link = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, link);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is not in the descriptor and is rejected.
                        throw new UnknownElementException(index);
                    }
                    file = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, file);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // No missing-field check here, unlike the other routes, because neither element is
            // required.
            AddTorrentRoute addTorrentRoute = new AddTorrentRoute();
            // An absent element falls back to null; for example, input with only "file" gives seen
            // == 2 and a null link.
            if ((seen & 1) == 0) {
                addTorrentRoute.link = null;
            } else {
                addTorrentRoute.link = link;
            }
            if ((seen & 2) == 0) {
                addTorrentRoute.file = null;
            } else {
                addTorrentRoute.file = file;
            }
            // Fence so both field writes are visible before the instance reaches another thread.
            VarHandle.storeStoreFence();
            return addTorrentRoute;
        }

        public final void serialize(Encoder encoder, AddTorrentRoute addTorrentRoute) {
            encoder.getClass();
            addTorrentRoute.getClass();
            String file = addTorrentRoute.file;
            String link = addTorrentRoute.link;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Each field is written only when non-null or when the encoder asks for defaults; with
            // both null and no defaults the structure is empty.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || link != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, link);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || file != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, file);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the value and delegates to the typed serialize; other types raise
            // ClassCastException.
            serialize(encoder, (AddTorrentRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
