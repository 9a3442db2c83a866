/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. TorrentUiUtils builds its
 * shared composable lambdas and specs from it; the bodies are not written yet.
 */
package unnamed;

public final class LambdaBodyB {
    public final byte kind;

    public LambdaBodyB(byte kind) {
        this.kind = kind;
    }
}
