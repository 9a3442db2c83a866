/*
 * Stands in for the Compose runtime's updateChangedFlags under another decompiled name.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int updateFlags(int flags) {
        return TraceFlags.updateChangedFlags(flags);
    }
}
