/*
 * Stands in for kotlinx.serialization.internal.ObjectSerializer (final) under the name SingletonSerializer:
 * the serializer of a Kotlin object, which writes an empty structure and reads back the one
 * instance. Every call is handed on to the real ObjectSerializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSerializer extends KSerializerAdapter {
    public SingletonSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        super(new ObjectSerializer(serialName, objectInstance, classAnnotations));
    }
}
