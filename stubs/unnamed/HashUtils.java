/*
 * The hash and toString steps the Kotlin compiler emits for data classes, shared by the
 * decompiled classes: each mix/combine step (also under the short names b, c, e, f, g and i) adds a
 * field's hash to the running result and multiplies by the factor (result * 31 steps); concat,
 * append, appendFields, appendPairs and x build the toString text.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** A prefix and a number ("&eventType=" and 3 give "&eventType=3"). */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** The text of a positive number with a sign before it ("+" and 3 give "+3"). */
    public static String prefixSign(String sign, int value) {
        return sign + value;
    }

    /** A new int state (a reload counter), kept in the composer's current remembered slot. */
    public static Object rememberIntState(int initial, Object composer) {
        Object state = new IntStateCallback(initial);
        ((androidx.compose.runtime.Composer) composer).updateRememberedValue(state);
        return state;
    }

    /** The series details screen's name for rememberIntState. */
    public static Object intState(int initial, Object composer) {
        return rememberIntState(initial, composer);
    }

    public static int combineHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int combineString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static int combine(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mixList(java.util.List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int b(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int c(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int e(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int f(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int g(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int i(java.util.List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static void x(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static int combineList(java.util.List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}
