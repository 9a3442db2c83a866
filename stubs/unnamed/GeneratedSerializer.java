/*
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer under the name the decompiled
 * serializers implement: a serializer that also reports its child and type-parameter serializers.
 */
package unnamed;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
