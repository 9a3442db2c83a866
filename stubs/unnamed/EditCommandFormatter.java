/*
 * A one-argument function whose kind picks its body (the decompiled code names it p, as a top-level
 * value of AppHelpers.kt is named too). Kind 26 formats one edit command of a batch for the
 * error report, marking the command that failed (M) with "> ".
 */
package unnamed;

public final class EditCommandFormatter implements n61 {
    public final byte kind;
    public Object M;

    public EditCommandFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object command) {
        String prefix = command == this.M ? " > " : "   ";
        return prefix + command;
    }
}
