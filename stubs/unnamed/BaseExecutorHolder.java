/*
 * The base class of ExecutorHolder (AndroidX arch core's TaskExecutor, which R8 merged with other
 * small classes): it keeps the byte kind that tells the merged classes apart.
 */
package unnamed;

public class BaseExecutorHolder {
    public final byte kind;

    public BaseExecutorHolder(byte kind) {
        this.kind = kind;
    }
}
