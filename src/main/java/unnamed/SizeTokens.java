/*
 * Defines the shared corner shapes, each created once when the class initializes, through
 * CornerShapes.uniform, asymmetric or zero.
 */
package unnamed;

/** Shared corner shapes. */
public abstract class SizeTokens {

    /** Uniform corner: 16. */
    public static final CornerShape size16b = CornerShapes.uniform(16.0f);

    /** Corners 26 / 26 / 0 / 0. */
    public static final CornerShape sizeAsymmetric = CornerShapes.asymmetric(26.0f, 26.0f, 0.0f, 0.0f);

    /** Uniform corner: 30. */
    public static final CornerShape size30b = CornerShapes.uniform(30.0f);

    /** Uniform corner: 30. */
    public static final CornerShape size30 = CornerShapes.uniform(30.0f);

    /** Uniform corner: 14. */
    public static final CornerShape size14b = CornerShapes.uniform(14.0f);

    /** Uniform corner: 14. */
    public static final CornerShape size14 = CornerShapes.uniform(14.0f);

    /** Uniform corner: 22. */
    public static final CornerShape size22 = CornerShapes.uniform(22.0f);

    /** Uniform corner: 9. */
    public static final CornerShape size9 = CornerShapes.uniform(9.0f);

    /** Uniform corner: 18. */
    public static final CornerShape size18 = CornerShapes.uniform(18.0f);

    /**
     * Three zero-corner shapes, each from its own CornerShapes.zero call.
     */
    public static final CornerShape sizeZeroA = CornerShapes.zero();
    public static final CornerShape sizeZeroB = CornerShapes.zero();
    public static final CornerShape sizeZero = CornerShapes.zero();

    /** Uniform corner: 16. */
    public static final CornerShape size16;

    static {
        CornerShapes.uniform(22.0f);
        // Assigned in the static block, which runs after all field initializers above because
        // static initialization follows textual order, so size16 is set last.
        size16 = CornerShapes.uniform(16.0f);
    }

}
