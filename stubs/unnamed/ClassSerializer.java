/*
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer under the name ClassSerializer.
 */
package unnamed;

public interface ClassSerializer extends GeneratedSerializer {
}
