/*
 * Holds shared constants: an offset built from two NaNs, a saver combining two ByteFunction
 * variants, and a generator seeded from SEED.
 */
package unnamed;

public abstract class SaverDefaults {
    public static final ve UNSPECIFIED_OFFSET = new ve(Float.NaN, Float.NaN);
    public static final b54 SAVER = Savers.combine(new ByteFunction((byte) 6), new ByteFunction((byte) 7));
    public static final long SEED = 4333543705419175690L;
    public static final ro3 GENERATOR = new ro3(MathUtils.packed(SEED));
}
