/*
 * Holds a server entry as four strings and three flags, and converts it to and from a serialized
 * form through the nested $serializer singleton, which Companion.serializer returns. All seven
 * descriptor elements are registered as optional, so deserialize accepts any subset of fields,
 * including none, and fills "" or false into each one that is absent. serialize mirrors this by
 * skipping every field equal to its default unless output.shouldEncodeElementDefault returns true. Each name's position in
 * the static block is the index shared by childSerializers, deserialize and serialize, so those
 * four places must change together.
 */
package com.raldevex.arrctrl.data.settings;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.c54;
import unnamed.go0;
import unnamed.i74;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.nf3;
import unnamed.nl1;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ou;
import unnamed.p81;
import unnamed.sq3;
import unnamed.zq2;

/**
 * Instances come either from the seven-argument constructor or from deserialize, which uses the
 * no-argument constructor and then assigns every field.
 */
@nf3
public final class BackupServer {
    public static final Companion Companion = new Companion();

    /**
     * type, name, url and username use "" as their default in both deserialize and serialize.
     */
    public String type;

    public String name;

    public String url;

    public String username;

    /**
     * hadKey, hadPassword and hadCertificate use false as their default, so serialize writes them
     * only when true unless output.shouldEncodeElementDefault returns true.
     */
    public boolean hadKey;

    public boolean hadPassword;

    public boolean hadCertificate;

    /**
     * Constructor with all fields.
     *
     * @param type Server type.
     * @param name Server name.
     * @param url Server URL.
     * @param username Username.
     * @param hadKey Whether the server had a key.
     * @param hadPassword Whether the server had a password.
     * @param hadCertificate Whether the server had a certificate.
     */
    public BackupServer(String type, String name, String url, String username, boolean hadKey, boolean hadPassword, boolean hadCertificate) {
        // The arguments are stored exactly as given with no checks; hashCode needs all four
        // strings to be non-null.
        this.type = type;
        this.name = name;
        this.url = url;
        this.username = username;
        this.hadKey = hadKey;
        this.hadPassword = hadPassword;
        this.hadCertificate = hadCertificate;
    }

    /**
     * Leaves the strings null and the flags false until they are assigned; deserialize fills every
     * field right after calling it.
     */
    public BackupServer() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupServer)) {
            return false;
        }
        BackupServer other = (BackupServer) o;
        // Strings go through nl1.g and flags through !=, in declaration order, stopping at the
        // first mismatch.
        if (!nl1.g(type, other.type)) {
            return false;
        }
        if (!nl1.g(name, other.name)) {
            return false;
        }
        if (!nl1.g(url, other.url)) {
            return false;
        }
        if (!nl1.g(username, other.username)) {
            return false;
        }
        if (hadKey != other.hadKey) {
            return false;
        }
        if (hadPassword != other.hadPassword) {
            return false;
        }
        return hadCertificate == other.hadCertificate;
    }

    @Override
    public final int hashCode() {
        // Example: with all four strings "" and all flags false, the strings contribute 0, then
        // each false adds Boolean.hashCode(false), which is 1237, giving 1237, then 39584, then
        // 1228341.
        int result = type.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + username.hashCode();
        result = result * 31 + Boolean.hashCode(hadKey);
        result = result * 31 + Boolean.hashCode(hadPassword);
        result = result * 31 + Boolean.hashCode(hadCertificate);
        return result;
    }

    @Override
    public final String toString() {
        // Flags print as true or false, in declaration order after the strings.
        return new StringBuilder("BackupServer(type=").append(type)
                .append(", name=").append(name)
                .append(", url=").append(url)
                .append(", username=").append(username)
                .append(", hadKey=").append(hadKey)
                .append(", hadPassword=").append(hadPassword)
                .append(", hadCertificate=").append(hadCertificate)
                .append(")")
                .toString();
    }

    /**
     * Companion object for BackupServer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared BackupServer.$serializer.INSTANCE.
            return BackupServer.$serializer.INSTANCE;
        }
    }

    /**
     * BackupServer serializer.
     */
    @go0
    public static final class $serializer implements p81 {
        public static final int $stable = 0;

        /**
         * The constructor is private, so this is the only instance, and the descriptor below is
         * built with it.
         */
        public static final BackupServer.$serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The third argument, 7, is the element count and must equal the number of l calls
            // below; each call's position is that field's index.
            zq2 serialDescriptor = new zq2(
                    "com.raldevex.arrctrl.data.settings.BackupServer",
                    INSTANCE,
                    7
            );

            // Every element passes true, and deserialize has no required-field check, so empty
            // input yields a BackupServer with every field at its default.
            serialDescriptor.l("type", true);
            serialDescriptor.l("name", true);
            serialDescriptor.l("url", true);
            serialDescriptor.l("username", true);
            serialDescriptor.l("hadKey", true);
            serialDescriptor.l("hadPassword", true);
            serialDescriptor.l("hadCertificate", true);

            descriptor = serialDescriptor;
        }

        /**
         * Provide a {@link KSerializer} instance for each property.
         *
         * @return Array of {@link KSerializer} instances.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // sq3.a sits at the four String indexes and ou.a at the three boolean ones, in index
            // order, so the array length must stay 7.
            return new KSerializer[] { sq3.a, sq3.a, sq3.a, sq3.a, ou.a, ou.a, ou.a };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Deserialize from {@link decoder} to a {@link BackupServer} instance.
         *
         * @param decoder The {@link Decoder} used to deserialize to {@link BackupServer}.
         *
         * @return A {@link BackupServer} instance deserialized from {@link decoder}.
         */
        @Override
        public final BackupServer deserialize(Decoder decoder) {
            boolean loop = true;

            int indexPointer = 0;
            // Index n sets bit 1 << n. Here the bit is set just before the value is read; if
            // input.decodeStringElement or input.decodeBooleanElement throws, the method exits before the bits are used.
            int mutableIndex = 0;

            String typeValue = null;
            String nameValue = null;
            String urlValue = null;
            String usernameValue = null;
            boolean hadKeyValue = false;
            boolean hadPasswordValue = false;
            boolean hadCertificateValue = false;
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
                        mutableIndex |= 0x01;
                        typeValue = input.decodeStringElement(descriptor, 0);
                        break;
                    }

                    case 1: {
                        mutableIndex |= 0x02;
                        nameValue = input.decodeStringElement(descriptor, 1);
                        break;
                    }

                    case 2: {
                        mutableIndex |= 0x04;
                        urlValue = input.decodeStringElement(descriptor, 2);
                        break;
                    }

                    case 3: {
                        mutableIndex |= 0x08;
                        usernameValue = input.decodeStringElement(descriptor, 3);
                        break;
                    }

                    case 4: {
                        mutableIndex |= 0x10;
                        // The boolean indexes 4 to 6 are read with input.decodeBooleanElement rather than input.decodeStringElement.
                        hadKeyValue = input.decodeBooleanElement(descriptor, 4);
                        break;
                    }

                    case 5: {
                        mutableIndex |= 0x20;
                        hadPasswordValue = input.decodeBooleanElement(descriptor, 5);
                        break;
                    }

                    case 6: {
                        mutableIndex |= 0x40;
                        hadCertificateValue = input.decodeBooleanElement(descriptor, 6);
                        break;
                    }

                    // UnknownFieldException
                    default: {
                        throw new i74(indexPointer);
                    }
                }
            }

            // input.endStructure runs once the loop has ended and before any field of the result is assigned.
            input.endStructure(descriptor);

            // All seven fields are set below, each from its read value if its bit is set and from
            // its default otherwise.
            BackupServer klassPlugin = new BackupServer();

            // Only assign the value read from serial object is not default one, using bitwise operation.
            if((mutableIndex & 0x01) == 0) {
                // Example: input holding only name and hadKey gives mutableIndex 0x12; bit 0x01 is
                // clear, so type becomes "", while bit 0x02 is set, so name takes nameValue.
                klassPlugin.type = "";
            } else {
                klassPlugin.type = typeValue;
            }

            if((mutableIndex & 0x02) == 0) {
                klassPlugin.name = "";
            } else {
                klassPlugin.name = nameValue;
            }

            if((mutableIndex & 0x04) == 0) {
                klassPlugin.url = "";
            } else {
                klassPlugin.url = urlValue;
            }

            if((mutableIndex & 0x08) == 0) {
                klassPlugin.username = "";
            } else {
                klassPlugin.username = usernameValue;
            }

            if((mutableIndex & 0x10) == 0) {
                // A flag that is absent and a flag read as false both end up false, so the result
                // cannot tell them apart.
                klassPlugin.hadKey = false;
            } else {
                klassPlugin.hadKey = hadKeyValue;
            }

            if((mutableIndex & 0x20) == 0) {
                klassPlugin.hadPassword = false;
            } else {
                klassPlugin.hadPassword = hadPasswordValue;
            }

            if((mutableIndex & 0x40) == 0) {
                klassPlugin.hadCertificate = false;
            } else {
                klassPlugin.hadCertificate = hadCertificateValue;
            }

            // The store-store fence keeps the field writes above from being reordered after later
            // stores, such as the one that publishes the returned reference.
            VarHandle.storeStoreFence();
            return klassPlugin;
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
         * Serialize {@link klassPluginSerializable} to {@link encoder}.
         *
         * @param encoder The {@link Encoder} used to serialize {@link klassPluginSerializable}.
         * @param klassPluginSerializable Instance of {@link BackupServer} to be serialized.
         */
        public final void serialize(Encoder encoder, BackupServer klassPluginSerializable) {
            // All seven fields are copied into locals before the encoder is opened with encoder.beginStructure.
            String type = klassPluginSerializable.type;
            String name = klassPluginSerializable.name;
            String url = klassPluginSerializable.url;
            String username = klassPluginSerializable.username;
            boolean hadKey = klassPluginSerializable.hadKey;
            boolean hadPassword = klassPluginSerializable.hadPassword;
            boolean hadCertificate = klassPluginSerializable.hadCertificate;

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Example: an object holding every default, with output.shouldEncodeElementDefault returning false, gets
            // nothing written between encoder.beginStructure and output.endStructure, and deserializing that output
            // restores the same defaults.
            if(output.shouldEncodeElementDefault(descriptor, 0) || !nl1.g(type, "")) {
                output.encodeStringElement(descriptor, 0, type);
            }

            if(output.shouldEncodeElementDefault(descriptor, 1) || !nl1.g(name, "")) {
                output.encodeStringElement(descriptor, 1, name);
            }

            if(output.shouldEncodeElementDefault(descriptor, 2) || !nl1.g(url, "")) {
                output.encodeStringElement(descriptor, 2, url);
            }

            if(output.shouldEncodeElementDefault(descriptor, 3) || !nl1.g(username, "")) {
                output.encodeStringElement(descriptor, 3, username);
            }

            // A flag is written only when it is true or when output.shouldEncodeElementDefault returns true, because false
            // is what deserialize fills in for an absent flag.
            if(output.shouldEncodeElementDefault(descriptor, 4) || hadKey) {
                output.encodeBooleanElement(descriptor, 4, hadKey);
            }

            if(output.shouldEncodeElementDefault(descriptor, 5) || hadPassword) {
                output.encodeBooleanElement(descriptor, 5, hadPassword);
            }

            if(output.shouldEncodeElementDefault(descriptor, 6) || hadCertificate) {
                output.encodeBooleanElement(descriptor, 6, hadCertificate);
            }

            // output.endStructure runs last, after every index that is going to be written.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The Object overload casts and delegates, so an argument that is not a BackupServer
            // fails with ClassCastException.
            serialize(encoder, (BackupServer) o);
        }
    }
}
