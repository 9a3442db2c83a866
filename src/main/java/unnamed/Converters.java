/*
 * The float converter of Compose's animations (VectorConverters' Float.VectorConverter) as the decompiled
 * code names it: a ValueConverter that turns a Float into its one-dimensional vector.
 */
package unnamed;

public final class Converters {
    public static final ValueConverter floatConverter = new ValueConverter((byte) 29);
    public static final ValueConverter FLOAT = floatConverter;
}
