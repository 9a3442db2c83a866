/*
 * One ValueFunction class whose behaviour is chosen by kind, with a shared instance for each kind
 * from 0 to 5. invoke switches on kind and casts the argument to the type that kind expects. A
 * mismatched argument throws ClassCastException.
 */
package unnamed;

public final class TypedConverter implements ValueFunction {
    public static final TypedConverter KIND_0 = new TypedConverter((byte) 0);
    public static final TypedConverter KIND_1 = new TypedConverter((byte) 1);
    public static final TypedConverter KIND_2 = new TypedConverter((byte) 2);
    public static final TypedConverter KIND_3 = new TypedConverter((byte) 3);
    public static final TypedConverter KIND_4 = new TypedConverter((byte) 4);
    public static final TypedConverter KIND_5 = new TypedConverter((byte) 5);
    public final byte kind;

    public TypedConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind outside 0 to 4 falls to default and behaves as kind 5.
        switch (kind) {
            case 0: return kind0((ItemEntry) o);
            case 1: return kind1((MatrixValues) o);
            case 2: return kind2((MatrixValues) o);
            // Kind 3 only unboxes the Number, which throws for null, and then returns null.
            case 3:
                ((Number) o).intValue();
                return null;
            case 4:
                ColorValue color;
                // Boolean.FALSE selects the default color. Anything else must be an Integer
                // converted by ComposeHelpers.toColorInt, and a null argument throws at getClass.
                if (FloatArrays.areEqual(o, Boolean.FALSE)) {
                    color = ColorValue.box(ColorValue.DEFAULT);
                } else {
                    o.getClass();
                    color = ColorValue.box(ComposeHelpers.toColorInt((Integer) o));
                }
                return color;
            default: return kind5((LayoutItem) o);
        }
    }

    /**
     * Kinds 0, 1 and 2 ignore their argument and return UnitValue.INSTANCE, while kind 5 returns
     * null.
     */
    private static Object kind0(ItemEntry definition) {
        return UnitValue.INSTANCE;
    }

    private static Object kind1(MatrixValues matrix) {
        float[] values = matrix.values;
        return UnitValue.INSTANCE;
    }

    private static Object kind2(MatrixValues matrix) {
        float[] values = matrix.values;
        return UnitValue.INSTANCE;
    }

    private static Object kind5(LayoutItem layout) {
        return null;
    }
}
