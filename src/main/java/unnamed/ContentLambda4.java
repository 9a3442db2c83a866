/*
 * Renders content into a UiComposer for one of two kinds: kind 0 draws the body's items through
 * LocalUiEvents inside a group, and the other kind lets the body render itself. body, modifier and
 * state must be set before invoke.
 */
package unnamed;

public final class ContentLambda4 implements SuspendFunction2 {
    public ContentBody body;
    public final byte kind;
    public ServiceHub modifier;
    public ContentState state;

    public ContentLambda4(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The low bit of changed and whether (changed & 3) differs from 2 go to
                // shouldRender; when it declines, the group is skipped and nothing is drawn.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.startGroup(866651995);
                    LocalUiEvents.render(this.modifier, this.body.items, this.state, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                this.body.render(this.modifier, this.state, composer2, ComposerImpl.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
