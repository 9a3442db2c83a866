/*
 * The hash steps the Kotlin compiler emits for data classes, under another decompiled name: each
 * mix adds a field's hash to the running result and multiplies by the factor.
 */
package unnamed;

import java.util.List;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mixList(List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
