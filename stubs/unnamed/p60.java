/*
 * Stands in for kotlin.reflect.KClass as the serializer cache is keyed by it.
 */
package unnamed;

public interface p60 extends kotlin.reflect.KClass {
}
