/*
 * The base class of ExecutorHolder (AndroidX arch core's TaskExecutor, which R8 merged with other
 * small classes): it keeps the byte kind that tells the merged classes apart. Its static remember is
 * Compose's rememberSaveable of a state, under the name the add-series screen calls it; isNegligible is
 * foundation's check of a scroll delta too small to move.
 */
package unnamed;

public class BaseExecutorHolder {
    public final byte kind;

    public BaseExecutorHolder(byte kind) {
        this.kind = kind;
    }

    /** rememberSaveable of the state init makes, as the add-series screen keeps its texts (see SavedStates). */
    public static Object remember(Object[] inputs, SuspendBlock init, Object composer, int changed) {
        return SavedStates.rememberState(inputs, init, composer);
    }

    /** A lazy column whose content the given lambda adds (Saveables.lazyColumn), as the list bodies call it. */
    public static void lazyColumn(int changed, int defaults, Object state, Object reverseLayout, Object verticalArrangement,
                                  Object horizontalAlignment, SuspendFunction content, Object composer, Object flingBehavior,
                                  androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                  boolean userScrollEnabled) {
        Saveables.lazyColumn(changed, defaults, state, reverseLayout, verticalArrangement, horizontalAlignment, content::invoke, composer,
                flingBehavior, modifier, contentPadding, userScrollEnabled);
    }

    /** Whether a scroll delta is too small to move anything (under half a pixel). */
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
