/*
 * A small object that R8 merged from several classes; the byte kind tells them apart.
 */
package unnamed;

public final class bb {
    public final byte kind;

    public bb(byte kind) {
        this.kind = kind;
    }
}
