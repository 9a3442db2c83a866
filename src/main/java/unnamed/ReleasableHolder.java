/*
 * Releasing only drops the binding reference by setting it to null.
 */
package unnamed;

public final class ReleasableHolder extends BaseReleasable {
    public Binding binding;

    @Override // unnamed.BaseReleasable
    public final void release() {
        this.binding = null;
    }
}
