/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. TorrentUiUtils builds its
 * shared composable lambdas and specs from it; the bodies are not written yet.
 */
package unnamed;

public final class LambdaBodyE {
    public final byte kind;

    public LambdaBodyE(byte kind) {
        this.kind = kind;
    }
}
