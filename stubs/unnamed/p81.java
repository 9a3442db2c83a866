/*
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer under its obfuscated name p81.
 */
package unnamed;

public interface p81 extends GeneratedSerializer {
}
