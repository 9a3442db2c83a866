/*
 * TODO
 */
package unnamed;

public class WorkerThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    public WorkerThreadFactory() {
        this((byte) 0);
    }
}
