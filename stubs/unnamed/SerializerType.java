/*
 * Stands in for kotlin.reflect.KClass as the parametrized serializer cache is keyed by it.
 */
package unnamed;

public interface SerializerType extends kotlin.reflect.KClass {
}
