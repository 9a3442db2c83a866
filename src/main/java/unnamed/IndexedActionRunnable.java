/*
 * Deferred action that passes the stored index to target and returns VoidResult.INSTANCE. Every
 * kind value, including unlisted ones, takes the same path, so kind does not change what run does.
 * Both index and target must be set before run; a null target throws NullPointerException.
 */
package unnamed;

public final class IndexedActionRunnable implements SuspendBlock {
    public int index;
    public Callback target;
    public final byte kind;

    public IndexedActionRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = VoidResult.INSTANCE;
        switch (b) {
            case 0: {
                int i = this.index;
                this.target.call(i);
                return unit;
            }
            case 1: {
                int i = this.index;
                this.target.call(i);
                return unit;
            }
            case 2: {
                int i = this.index;
                this.target.call(i);
                return unit;
            }
            case 3: {
                int i = this.index;
                this.target.call(i);
                return unit;
            }
            default: {
                int i = this.index;
                this.target.call(i);
                return unit;
            }
        }
    }
}
