/*
 * A merged runnable of the decompiled code with two captures. Kind 1 is the lifecycle dispatcher's
 * task: the first time it runs it hands its event (third) to its registry (second). Its other kinds'
 * bodies are not in the decompiled tree: they do nothing.
 */
package unnamed;

public final class RunnableLambda implements Runnable {
    public final byte kind;
    public Object second;
    public Object third;
    private boolean ran;

    public RunnableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && !ran) {
            ((EventRegistry) second).handleLifecycleEvent(((EventKind) third).event);
            ran = true;
        }
    }
}
