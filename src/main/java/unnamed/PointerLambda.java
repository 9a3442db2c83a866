/*
 * The pointer lambda StateLambda kinds 1 and 3 pair with their follow-up size callback: it keeps the
 * action it was made for (first) under its kind (2 or 4). Its body is not in the tree.
 */
package unnamed;

public final class PointerLambda {
    public final byte kind;
    public ActionFunction first;

    public PointerLambda(byte kind) {
        this.kind = kind;
    }
}
