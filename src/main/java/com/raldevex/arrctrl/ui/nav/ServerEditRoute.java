/*
 * Holds five string arguments for a server editing destination: id, type, name, url and username.
 * Any of them may be null, and equals and hashCode tolerate nulls. The nested $serializer treats
 * every element as optional: serialize leaves out null fields unless the encoder wants defaults,
 * and deserialize leaves absent elements null. As a result, a route with only some fields set
 * round-trips with the rest still null. Companion.serializer() returns the shared serializer
 * instance.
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
import unnamed.JsonUtils;
import unnamed.NullableSerializers;
import unnamed.PluginDescriptor;
import unnamed.SerializableType;
import unnamed.SerializeWith;
import unnamed.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldException;

@SerializeWith
public final class ServerEditRoute {
    public String id;

    public String type;

    public String name;

    public String url;

    public String username;

    public static final Companion Companion = new Companion();

    /**
     * Bit values are 1 id, 2 type, 4 name, 8 url and 16 username. For example, mask 6 nulls type
     * and name while keeping id, url and username as passed; mask 0 stores all five arguments.
     */
    public ServerEditRoute(String id, String type, String name, String url, String username, int mask) {
        // a set bit in the mask leaves the matching field null
        this.id = (mask & 1) != 0 ? null : id;
        this.type = (mask & 2) != 0 ? null : type;
        this.name = (mask & 4) != 0 ? null : name;
        this.url = (mask & 8) != 0 ? null : url;
        this.username = (mask & 0x10) != 0 ? null : username;
    }

    public final String toString() {
        return "ServerEditRoute(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", url=" + this.url + ", username=" + this.username + ")";
    }

    public final int hashCode() {
        // A null field contributes 0, and the running value is multiplied by 31 before the next
        // field is added, so a route with every field null hashes to 0.
        int hash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        hash = (hash + (this.type == null ? 0 : this.type.hashCode())) * 31;
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
        return hash + (this.username == null ? 0 : this.username.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerEditRoute)) {
            return false;
        }
        ServerEditRoute route = (ServerEditRoute)other;
        if (!JsonUtils.areEqual(this.id, route.id)) {
            return false;
        }
        if (!JsonUtils.areEqual(this.type, route.type)) {
            return false;
        }
        if (!JsonUtils.areEqual(this.name, route.name)) {
            return false;
        }
        if (!JsonUtils.areEqual(this.url, route.url)) {
            return false;
        }
        return JsonUtils.areEqual(this.username, route.username);
    }

    public ServerEditRoute() {
        // Mask 31 sets all five bits, so this yields a route with every field null regardless of
        // the arguments.
        this(null, null, null, null, null, 31);
    }

    @SerializableType
    public final static class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element wraps the same string serializer as nullable, so null is a valid
            // encoded value for all five.
            return new KSerializer[]{NullableSerializers.nullable((KSerializer)stringSerializer), NullableSerializers.nullable((KSerializer)stringSerializer), NullableSerializers.nullable((KSerializer)stringSerializer), NullableSerializers.nullable((KSerializer)stringSerializer), NullableSerializers.nullable((KSerializer)stringSerializer)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final ServerEditRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String id = null;
            String type = null;
            String name = null;
            String url = null;
            String username = null;
            int seenMask = 0;
            while (reading) {
                // Each decode call receives the value read so far for that element. A repeated
                // index replaces it, and its seenMask bit stays set.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                } else if (index == 1) {
                    type = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                    seenMask |= 2;
                } else if (index == 2) {
                    name = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                } else if (index == 3) {
                    url = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        // Any index above 4 names an element the descriptor lacks.
                        throw new UnknownFieldException(index);
                    }
                    username = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, username);
                    seenMask |= 16;
                }
            }
            input.endStructure(desc);
            // every field is optional; missing ones stay null
            ServerEditRoute route = new ServerEditRoute();
            // Each field takes the decoded value only when its bit is set. For input holding just
            // name and url the mask is 4|8 = 12, so only those two fields are filled and the rest
            // stay null.
            if ((seenMask & 0x1) == 0) {
                route.id = null;
            } else {
                route.id = id;
            }
            if ((seenMask & 0x2) == 0) {
                route.type = null;
            } else {
                route.type = type;
            }
            if ((seenMask & 0x4) == 0) {
                route.name = null;
            } else {
                route.name = name;
            }
            if ((seenMask & 0x8) == 0) {
                route.url = null;
            } else {
                route.url = url;
            }
            if ((seenMask & 0x10) == 0) {
                route.username = null;
            } else {
                route.username = username;
            }
            // Keeps the field stores ahead of any later store that publishes the object.
            VarHandle.storeStoreFence();
            return route;
        }

        public final void serialize(Encoder encoder, ServerEditRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Reads every field once so that each check and its encode use the same value.
            String username = value.username;
            String url = value.url;
            String name = value.name;
            String type = value.type;
            String id = value.id;
            // An element is encoded when the encoder asks for defaults or the field is non-null;
            // otherwise it is omitted, and deserialize restores it as null. A route with only id
            // set thus writes just element 0 unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 0) || id != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, (Object)id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || type != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object)type);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || name != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, (Object)name);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || url != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, (Object)url);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || username != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, (Object)username);
            }
            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            return AppHelpers.emptyKSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of another type fails the cast with ClassCastException.
            serialize(encoder, (ServerEditRoute) value);
        }

        static {
            // true marks all five elements optional, matching the null default deserialize applies
            // when one is absent. The addElement order fixes indices 0–4.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("com.raldevex.arrctrl.ui.nav.ServerEditRoute", (GeneratedSerializer)INSTANCE, 5);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("username", true);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private $serializer() {
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE every time.
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
