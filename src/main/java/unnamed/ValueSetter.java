/*
 * One callback class whose kind selects the value type it writes into the shared StateHolder. Each
 * call casts the argument, checks it, stores it in state and returns Unit. A wrong argument type
 * fails with ClassCastException at the cast. Except in kinds 25 and 26, a null argument fails with
 * NullPointerException from the unboxing or getClass call before setValue runs.
 */
package unnamed;

public final class ValueSetter implements SuspendFunction {

    /**
     * Fixed at construction. Values 0 to 28 have their own case; any other value, negative ones
     * included, takes the default String path.
     */
    public final byte kind;
    /**
     * Target of every write; must be assigned before invoke, otherwise the first setValue throws
     * NullPointerException.
     */
    public StateHolder state;

    public ValueSetter(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds by value type: Integer for 0, 1, 8 and 14; Boolean for 5, 12, 18, 19, 20, 24, 27 and
     * 28; the layout's coordinates (Compose's LayoutCoordinates) for 25; String for all others.
     */
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ValueSetter setter = this;
        Object unit = UnitResult.INSTANCE;
        StateHolder holder = setter.state;
        // The switch reads the final kind, so one instance always handles the same type.
        switch (kind) {
            case 0: {
                // Example: kind 0 with Integer 3 stores 3; with null, intValue() throws before the
                // state changes.
                Integer number = (Integer) value;
                number.intValue();
                holder.setValue(number);
                return unit;
            }
            case 1: {
                Integer number = (Integer) value;
                number.intValue();
                holder.setValue(number);
                return unit;
            }
            case 2: {
                // The getClass call serves only as a null check, so a null String never reaches
                // the state.
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 5: {
                // booleanValue() rejects null the same way; a valid Boolean is stored boxed, as
                // passed.
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 6: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 8: {
                Integer number = (Integer) value;
                number.intValue();
                holder.setValue(number);
                return unit;
            }
            case 9: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 10: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 11: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 12: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 13: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 14: {
                Integer number = (Integer) value;
                number.intValue();
                holder.setValue(number);
                return unit;
            }
            case 15: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 16: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 17: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 18: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 19: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 20: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 21: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 22: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 23: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
            case 24: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            // No null check here: null passes the cast and is stored as is.
            case 25:
                holder.setValue((androidx.compose.ui.layout.LayoutCoordinates) value);
                return unit;
            // Also unchecked, unlike the other String kinds, so null is stored.
            case 26:
                holder.setValue((String) value);
                return unit;
            case 27: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            case 28: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                holder.setValue(flag);
                return unit;
            }
            // Reached by any kind not listed, e.g. 29 or -1, which is treated as a non-null
            // String.
            default: {
                String text = (String) value;
                text.getClass();
                holder.setValue(text);
                return unit;
            }
        }
    }
}
