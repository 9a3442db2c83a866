/*
 * Stands in for kotlin.jvm.internal.Intrinsics under the obfuscated name nl1: g and equal are
 * areEqual. Merged into it, h: the one-entry list of a placer's entry; O is sanitizeStackTrace (drops the
 * frames above the named class from a throwable); T is WorkManager's size check of a built Data
 * (Data.toByteArrayInternal, which throws when it is over the limit).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class nl1 {
    /** A list toolbar icon button's content (see ToolbarSlotLambda). */
    public static final Object E = new ToolbarSlotLambda((byte) 2);

    private nl1() {
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static java.util.List h(Placer placer, Integer key, int count, int index) {
        return java.util.Collections.singletonList(new Placer.Entry(placer, key, count, index));
    }

    /** The pages of a placer up to count (SuspendBlockAction case 18); Compose's slot table is private. */
    public static java.util.List collectItems(Placer placer, Integer key, int count, Object index) {
        throw new UnsupportedOperationException("the slot table is private to Compose");
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static byte[] T(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternal(data);
    }

    public static <T extends Throwable> T O(T throwable, String className) {
        // Written out: the stdlib's own sanitizeStackTrace is not public.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
