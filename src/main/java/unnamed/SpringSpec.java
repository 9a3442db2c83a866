/*
 * A merged lambda class of the decompiled code (the navigation transitions); the flag and the kind byte
 * pick the body. Its bodies are not written yet.
 */
package unnamed;

public final class SpringSpec {
    public final boolean flag;
    public final byte kind;

    public SpringSpec(boolean flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }
}
