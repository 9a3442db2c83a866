/*
 * The base class of ExecutorHolder (AndroidX arch core's TaskExecutor, which R8 merged with other
 * small classes): it keeps the byte kind that tells the merged classes apart. Its static remember is
 * Compose's rememberSaveable of a state, under the name the add-series screen calls it.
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
}
