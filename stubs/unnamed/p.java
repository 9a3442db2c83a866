/*
 * A one-argument function whose kind picks its body. Kind 26 formats one edit command of a batch for the
 * error report, marking the command that failed (M) with "> ".
 */
package unnamed;

public final class p implements n61 {
    public final byte kind;
    public Object M;

    public p(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object command) {
        String prefix = command == this.M ? " > " : "   ";
        return prefix + command;
    }
}
