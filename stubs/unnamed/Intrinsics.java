/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: areEqual, which hands
 * on to kotlin.jvm.internal.Intrinsics.areEqual, and compareValues (kotlin.comparisons), which
 * puts null first; and createCoroutine, kotlin's createCoroutineUnintercepted of a block with a receiver,
 * as a lazily started coroutine prepares its body.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
