/*
 * TODO
 */
package unnamed;

public class RunnerTask {
    public final byte kind;

    public RunnerTask(byte kind) {
        this.kind = kind;
    }
}
