/*
 * A hash step the Kotlin compiler emits for data classes, under another decompiled name: hashStep
 * adds a string field's hash to the running result and multiplies by the factor.
 */
package unnamed;

public final class MergingStatisticsCounter {
    private MergingStatisticsCounter() {
    }

    public static int hashStep(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }
}
