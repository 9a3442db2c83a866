/*
 * The server form's two sections (merged lambdas selected by kind), drawn by PinnedCertBadge: kind 0 the
 * pinned certificate card (contentState holds the certificate's SHA-256), kind 1 the qBittorrent sign-in
 * choice of API key or username and password (contentState holds whether the login is used). Both clear
 * the last connection check, errorState, when changed.
 */
package unnamed;

public final class SectionLambda implements TriFunction {
    public final byte kind;
    public StateHolder contentState;
    public StateHolder errorState;

    public SectionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("SectionLambda kind " + kind);
        }
        PinnedCertBadge badge = new PinnedCertBadge(kind);
        badge.hostState = contentState;
        badge.enabledState = errorState;
        return badge.invoke(scope, composer, changed);
    }
}
