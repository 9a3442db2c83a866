/*
 * Wraps a BackupSettings together with a format string, an int version, optional appVersion and
 * createdAt strings and a list of servers, and serializes the whole through the nested
 * $serializer. Unlike BackupSettings, several elements have non-null defaults: a fixed format
 * string, version 1, an all-null BackupSettings and EmptyList.INSTANCE. serialize compares each
 * element against its default to decide whether to omit it, and deserialize restores the default
 * when the element is absent. The serializer for the servers list sits in slot 5 of the static
 * childSerializers array and is used for writing, reading and reporting child serializers.
 */
package com.raldevex.arrctrl.data.settings;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.LazyMode;
import unnamed.SerialAnnotation;
import unnamed.UnknownIndexException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.IntSerializer;
import unnamed.LazyHolder;
import unnamed.SerializeWith;
import unnamed.FloatArrays;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.ClassSerializer;
import unnamed.EmptyList;
import unnamed.TaskD;
import unnamed.StringSerializer;
import unnamed.BuildersKt;
import unnamed.Payload;
import unnamed.DescriptorBuilder;

@SerializeWith
public final class ConfigBackup {

    public static final Companion Companion = new Companion();

    // Only the servers element needs a lazily created serializer.
    public static final LazyHolder[] childSerializers = {null, null, null, null, null, Payload.lazy(LazyMode.PUBLICATION, new TaskD((byte) 12))};

    /**
     * The constructor rejects null here. When the element is absent, deserialize sets the same
     * fixed string that serialize compares against.
     */
    public String format;

    /**
     * A primitive int, so it has no null state; when the element is absent, deserialize sets 1,
     * the same value serialize omits.
     */
    public int version;

    public String appVersion;

    public String createdAt;

    public BackupSettings settings;

    /**
     * A raw List whose elements are encoded and decoded by the serializer in childSerializers slot
     * 5.
     */
    public List servers;

    /**
     * A null format or settings throws NullPointerException through getClass(); appVersion,
     * createdAt and servers are stored without any check.
     */
    public ConfigBackup(String format, int version, String appVersion, String createdAt, BackupSettings settings, List servers) {
        format.getClass();
        settings.getClass();
        this.format = format;
        this.version = version;
        this.appVersion = appVersion;
        this.createdAt = createdAt;
        this.settings = settings;
        this.servers = servers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigBackup)) {
            return false;
        }
        ConfigBackup configBackup = (ConfigBackup) other;
        if (!FloatArrays.areEqual(this.format, configBackup.format)) {
            return false;
        }
        if (this.version != configBackup.version) {
            return false;
        }
        if (!FloatArrays.areEqual(this.appVersion, configBackup.appVersion)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.createdAt, configBackup.createdAt)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.settings, configBackup.settings)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.servers, configBackup.servers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.format.hashCode() * 31;
        int combined = HashUtils.combineHash(this.version, result, 31);
        String appVersion = this.appVersion;
        int result2 = (combined + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String createdAt = this.createdAt;
        int result3 = (result2 + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        int result4 = (this.settings.hashCode() + result3) * 31;
        return this.servers.hashCode() + result4;
    }

    @Override
    public final String toString() {
        String format = this.format;
        int version = this.version;
        String appVersion = this.appVersion;
        String createdAt = this.createdAt;
        BackupSettings settings = this.settings;
        List servers = this.servers;
        StringBuilder sb = new StringBuilder("ConfigBackup(format=");
        sb.append(format);
        sb.append(", version=");
        sb.append(version);
        sb.append(", appVersion=");
        HashUtils.append(sb, appVersion, ", createdAt=", createdAt, ", settings=");
        return sb.append(settings).append(", servers=").append(servers).append(")").toString();
    }

    /**
     * Leaves every field at its Java default; deserialize uses this constructor and then assigns
     * all six fields before returning.
     */
    public ConfigBackup() {
    }

    @SerialAnnotation
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            DescriptorBuilder builder = new DescriptorBuilder("com.raldevex.arrctrl.data.settings.ConfigBackup", INSTANCE, 6);
            builder.addElement("format", true);
            builder.addElement("version", true);
            builder.addElement("appVersion", true);
            builder.addElement("createdAt", true);
            builder.addElement("settings", true);
            builder.addElement("servers", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 0 to 4 of the static array are null, so only slot 5 may be read.
            LazyHolder[] holders = ConfigBackup.childSerializers;
            Object[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = BuildersKt.nullable(stringSerializer);
            serializers[3] = BuildersKt.nullable(stringSerializer);
            // settings is not wrapped as nullable, so element 4 is always encoded as a full
            // BackupSettings object.
            serializers[4] = BackupSettings.$serializer.INSTANCE;
            serializers[5] = holders[5].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ConfigBackup) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.EMPTY_SERIALIZERS;
        }

        /**
         * Omits each element that still equals its default, unless shouldEncodeElementDefault
         * returns true. Example: a backup with version 1, a null appVersion and an empty server
         * list writes neither version, appVersion nor servers.
         */
        public final void serialize(Encoder encoder, ConfigBackup value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !FloatArrays.areEqual(value.format, "arrctrl-config")) {
                output.encodeStringElement(descriptor2, 0, value.format);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.version != 1) {
                output.encodeIntElement(descriptor2, 1, value.version);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.appVersion != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.appVersion);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.createdAt);
            }
            // A fresh all-null BackupSettings is built on every call to test whether settings
            // still equals its default.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || !FloatArrays.areEqual(value.settings, new BackupSettings())) {
                output.encodeSerializableElement(descriptor2, 4, BackupSettings.$serializer.INSTANCE, value.settings);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || !FloatArrays.areEqual(value.servers, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 5, (KSerializer) ConfigBackup.childSerializers[5].getValue(), value.servers);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final ConfigBackup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            LazyHolder[] holders = ConfigBackup.childSerializers;
            int loop = 1;
            // Bit n is set once element n has been read.
            int idx = 0;
            String format = null;
            int version = 0;
            String appVersion = null;
            String createdAt = null;
            BackupSettings settings = null;
            List servers = null;
            while (loop != 0) {
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        loop = 0;
                        break;
                    case 0:
                        format = composite.decodeStringElement(descriptor2, 0);
                        idx |= 1;
                        break;
                    case 1:
                        version = composite.decodeIntElement(descriptor2, 1);
                        idx |= 2;
                        break;
                    case 2:
                        appVersion = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, appVersion);
                        idx |= 4;
                        break;
                    case 3:
                        createdAt = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, createdAt);
                        idx |= 8;
                        break;
                    case 4:
                        settings = (BackupSettings) composite.decodeSerializableElement(descriptor2, 4, BackupSettings.$serializer.INSTANCE, settings);
                        idx |= 16;
                        break;
                    case 5:
                        // The servers list is decoded with the same slot-5 serializer that
                        // serialize uses for writing.
                        servers = (List) composite.decodeSerializableElement(descriptor2, 5, (KSerializer) holders[5].getValue(), servers);
                        idx |= 32;
                        break;
                    default:
                        throw new UnknownIndexException(index);
                }
            }
            composite.endStructure(descriptor2);
            ConfigBackup data = new ConfigBackup();
            // Absent elements take the same defaults that serialize omits, so output and input
            // round-trip. For example, a clear bit 2 yields version 1, and a clear bit 32 yields
            // EmptyList.INSTANCE.
            if ((idx & 1) == 0) {
                data.format = "arrctrl-config";
            } else {
                data.format = format;
            }
            if ((idx & 2) == 0) {
                data.version = 1;
            } else {
                data.version = version;
            }
            if ((idx & 4) == 0) {
                data.appVersion = null;
            } else {
                data.appVersion = appVersion;
            }
            if ((idx & 8) == 0) {
                data.createdAt = null;
            } else {
                data.createdAt = createdAt;
            }
            if ((idx & 16) == 0) {
                // Each absent settings element gets its own new instance, so decoded backups never
                // share one mutable BackupSettings.
                data.settings = new BackupSettings();
            } else {
                data.settings = settings;
            }
            if ((idx & 32) == 0) {
                data.servers = EmptyList.INSTANCE;
            } else {
                data.servers = servers;
            }
            // Keeps the six field writes from being reordered after the store that publishes the
            // returned object.
            VarHandle.storeStoreFence();
            return data;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton rather than creating one per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
