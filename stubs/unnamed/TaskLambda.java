/*
 * A merged runnable of the decompiled code with one capture (first). Its bodies are not in the
 * decompiled tree: running it does nothing.
 */
package unnamed;

public final class TaskLambda implements Runnable {
    public final byte kind;
    public Object first;

    public TaskLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
