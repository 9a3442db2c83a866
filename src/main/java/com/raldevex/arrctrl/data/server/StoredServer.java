/*
 * Holds one server record as eight string fields and converts it to and from a serialized form
 * through the nested $serializer singleton, which Companion.serializer returns. The static block
 * registers the eight field names in a fixed order, and each name's position is the index used by
 * childSerializers, deserialize and serialize alike. deserialize reads indexes in whatever order
 * input.decodeElementIndex yields them and records each one seen as a bit. It insists on id, type, name and url,
 * and fills "" into any of the last four fields left out. serialize writes the first four always
 * and skips each of the last four when it is empty, unless output.shouldEncodeElementDefault returns true, so the two
 * methods agree on empty strings.
 */
package com.raldevex.arrctrl.data.server;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.c54;
import unnamed.cr1;
import unnamed.go0;
import unnamed.i74;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.nf3;
import unnamed.nl1;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.p81;
import unnamed.sq3;
import unnamed.zq2;

/**
 * Every field is public and mutable, and equals, hashCode and toString all cover the same eight
 * fields in declaration order.
 */
@nf3
public final class StoredServer {
    public static final Companion Companion = new Companion();

    /**
     * id, type, name and url are indexes 0 to 3, the four that deserialize requires in its input.
     */
    public String id;

    public String type;

    public String name;

    public String url;

    /**
     * apiKeyEnc, username, passwordEnc and certSha256 are indexes 4 to 7, each of which may be
     * absent from input.
     */
    public String apiKeyEnc;

    public String username;

    public String passwordEnc;

    public String certSha256;

    public StoredServer() {
    }

    public StoredServer(String id, String type, String name, String url, String apiKeyEnc, String username, String passwordEnc, String certSha256) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
        this.apiKeyEnc = apiKeyEnc;
        this.username = username;
        this.passwordEnc = passwordEnc;
        this.certSha256 = certSha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredServer)) {
            return false;
        }
        StoredServer other = (StoredServer) o;
        // Fields are checked in declaration order, and the first one for which nl1.g returns false
        // ends the comparison with false.
        if (!nl1.g(id, other.id)) {
            return false;
        }
        if (!nl1.g(type, other.type)) {
            return false;
        }
        if (!nl1.g(name, other.name)) {
            return false;
        }
        if (!nl1.g(url, other.url)) {
            return false;
        }
        if (!nl1.g(apiKeyEnc, other.apiKeyEnc)) {
            return false;
        }
        if (!nl1.g(username, other.username)) {
            return false;
        }
        if (!nl1.g(passwordEnc, other.passwordEnc)) {
            return false;
        }
        return nl1.g(certSha256, other.certSha256);
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so every field must be non-null here. Example:
        // with all eight fields set to "", every String.hashCode is 0, so result stays 0 through
        // each multiply-and-add.
        int result = id.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + apiKeyEnc.hashCode();
        result = result * 31 + username.hashCode();
        result = result * 31 + passwordEnc.hashCode();
        result = result * 31 + certSha256.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StoredServer(id=").append(id)
                .append(", type=").append(type)
                .append(", name=").append(name)
                .append(", url=").append(url)
                .append(", apiKeyEnc=").append(apiKeyEnc)
                .append(", username=").append(username)
                .append(", passwordEnc=").append(passwordEnc)
                .append(", certSha256=").append(certSha256)
                .append(")")
                .toString();
    }

    /**
     * StoredServer serializer.
     */
    @go0
    public static final class $serializer implements p81 {
        public static final int $stable = 0;

        /**
         * The constructor is private, so this is the only instance; the descriptor below and
         * Companion.serializer both refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The third argument, 8, is the element count and must equal the number of l calls
            // below.
            zq2 serialDescriptor = new zq2(
                    "com.raldevex.arrctrl.data.server.StoredServer",
                    INSTANCE,
                    8
            );

            // The second argument is false for the four fields deserialize insists on and true for
            // the four it defaults to "". Each call's position is that field's index, so
            // reordering or adding a name means changing the matching index and bit in
            // deserialize, serialize and childSerializers.
            serialDescriptor.l("id", false);
            serialDescriptor.l("type", false);
            serialDescriptor.l("name", false);
            serialDescriptor.l("url", false);
            serialDescriptor.l("apiKeyEnc", true);
            serialDescriptor.l("username", true);
            serialDescriptor.l("passwordEnc", true);
            serialDescriptor.l("certSha256", true);

            descriptor = serialDescriptor;
        }

        /**
         * Provide a {@link KSerializer} instance for each property.
         *
         * @return Array of {@link KSerializer} instances.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // One entry per descriptor element in index order, so the array length must stay 8.
            return new KSerializer[] { sq3.a, sq3.a, sq3.a, sq3.a, sq3.a, sq3.a, sq3.a, sq3.a };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Deserialize from {@code decoder} to a {@link StoredServer} instance.
         *
         * @param decoder The {@link Decoder} used to deserialize to {@link StoredServer}.
         *
         * @return A {@link StoredServer} instance deserialized from {@code decoder}.
         */
        @Override
        public final StoredServer deserialize(Decoder decoder) {
            boolean loop = true;

            int indexPointer = 0;
            // Index n sets bit 1 << n, so 0x01 is id and 0x80 is certSha256; a repeated index
            // overwrites the earlier value and sets the same bit again.
            int mutableIndex = 0;

            String idValue = null;
            String typeValue = null;
            String nameValue = null;
            String urlValue = null;
            String apiKeyEncValue = null;
            String usernameValue = null;
            String passwordEncValue = null;
            String certSha256Value = null;
            CompositeDecoder input = decoder.beginStructure(descriptor);

            while (loop) {
                // input.decodeElementIndex yields the next index present in the input, in any order, and -1 once
                // none are left.
                switch (indexPointer = input.decodeElementIndex(descriptor)) {
                    case -1: {
                        loop = false;

                        continue;
                    }

                    case 0: {
                        idValue = input.decodeStringElement(descriptor, 0);
                        mutableIndex |= 0x01;
                        break;
                    }

                    case 1: {
                        typeValue = input.decodeStringElement(descriptor, 1);
                        mutableIndex |= 0x02;
                        break;
                    }

                    case 2: {
                        nameValue = input.decodeStringElement(descriptor, 2);
                        mutableIndex |= 0x04;
                        break;
                    }

                    case 3: {
                        urlValue = input.decodeStringElement(descriptor, 3);
                        mutableIndex |= 0x08;
                        break;
                    }

                    case 4: {
                        apiKeyEncValue = input.decodeStringElement(descriptor, 4);
                        mutableIndex |= 0x10;
                        break;
                    }

                    case 5: {
                        usernameValue = input.decodeStringElement(descriptor, 5);
                        mutableIndex |= 0x20;
                        break;
                    }

                    case 6: {
                        passwordEncValue = input.decodeStringElement(descriptor, 6);
                        mutableIndex |= 0x40;
                        break;
                    }

                    case 7: {
                        certSha256Value = input.decodeStringElement(descriptor, 7);
                        mutableIndex |= 0x80;
                        break;
                    }

                    // UnknownFieldException
                    default: {
                        throw new i74(indexPointer);
                    }
                }
            }

            // input.endStructure runs once the loop has ended and before the required-field check.
            input.endStructure(descriptor);

            // id, type, name and url are required.
            if ((mutableIndex & 0x0f) != 0x0f) {
                // Example: input holding id, type and url but no name leaves mutableIndex at 0x0b;
                // 0x0b & 0x0f is 0x0b, not 0x0f, so this branch runs and cr1.C receives the seen
                // bits, the required mask and the descriptor.
                cr1.C(mutableIndex, 0x0f, INSTANCE.getDescriptor());
                // If cr1.C returns, throw null raises a NullPointerException, so a StoredServer is
                // never built with a required field unread.
                throw null;
            }

            // The object is built only after all input has been read and checked, so no partly
            // filled instance is returned.
            StoredServer server = new StoredServer();
            server.id = idValue;
            server.type = typeValue;
            server.name = nameValue;
            server.url = urlValue;

            // Fields missing from the input keep their default value.
            if ((mutableIndex & 0x10) == 0) {
                // Example: input with only the four required fields gives mutableIndex 0x0f; 0x0f
                // & 0x10 is 0, so apiKeyEnc becomes "", and the same happens to the three fields
                // below.
                server.apiKeyEnc = "";
            } else {
                server.apiKeyEnc = apiKeyEncValue;
            }

            if ((mutableIndex & 0x20) == 0) {
                server.username = "";
            } else {
                server.username = usernameValue;
            }

            if ((mutableIndex & 0x40) == 0) {
                server.passwordEnc = "";
            } else {
                server.passwordEnc = passwordEncValue;
            }

            if ((mutableIndex & 0x80) == 0) {
                server.certSha256 = "";
            } else {
                server.certSha256 = certSha256Value;
            }

            // The store-store fence keeps the field writes above from being reordered after later
            // stores, such as the one that publishes the returned reference.
            VarHandle.storeStoreFence();
            return server;
        }

        /**
         * Provides an array of {@link KSerializer} for generic types.
         *
         * @return Array of {@link KSerializer} instances.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return c54.I;
        }

        /**
         * Serialize {@code server} to {@code encoder}.
         *
         * @param encoder The {@link Encoder} used to serialize {@code server}.
         * @param server Instance of {@link StoredServer} to be serialized.
         */
        public final void serialize(Encoder encoder, StoredServer server) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            String id = server.id;
            String certSha256 = server.certSha256;
            String passwordEnc = server.passwordEnc;
            String username = server.username;
            String apiKeyEnc = server.apiKeyEnc;

            // Indexes are written in ascending order, the order the static block registered them.
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, server.type);
            output.encodeStringElement(descriptor, 2, server.name);
            output.encodeStringElement(descriptor, 3, server.url);

            // Example: apiKeyEnc of "" with output.shouldEncodeElementDefault returning false means index 4 is never
            // written; reading that output back leaves bit 0x10 clear, and deserialize restores
            // "".
            if (output.shouldEncodeElementDefault(descriptor, 4) || !nl1.g(apiKeyEnc, "")) {
                output.encodeStringElement(descriptor, 4, apiKeyEnc);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || !nl1.g(username, "")) {
                output.encodeStringElement(descriptor, 5, username);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || !nl1.g(passwordEnc, "")) {
                output.encodeStringElement(descriptor, 6, passwordEnc);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || !nl1.g(certSha256, "")) {
                output.encodeStringElement(descriptor, 7, certSha256);
            }

            // output.endStructure runs last, after every index that is going to be written.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The Object overload casts and delegates, so an argument that is not a StoredServer
            // fails with ClassCastException.
            serialize(encoder, (StoredServer) o);
        }
    }

    /**
     * Companion object for StoredServer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
