/*
 * The server form's two sections (merged lambdas selected by kind): kind 0 the pinned certificate card
 * (PinnedCertCard, as PinnedCertBadge's first case draws it; contentState holds the certificate's
 * SHA-256), kind 1 the qBittorrent sign-in choice of username and password or API key (contentState
 * holds whether the API key is used), as PinnedCertBadge's second case draws it. Both clear the last
 * connection check, errorState, when changed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SectionLambda implements TriFunction {
    public final byte kind;
    public StateHolder contentState;
    public StateHolder errorState;

    public SectionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            // PinnedCertBadge waits on ActionDialogContent, which is left out of the build.
            PinnedCertCard.show(contentState, errorState, composer);
            return Unit.INSTANCE;
        }
        Composer rowComposer = (Composer) composer;
        boolean useApiKey = Boolean.TRUE.equals(contentState.getValue());
        // The first segment (username and password) sets the state false, the second (API key) true.
        Object loginAction = rowComposer.rememberedValue();
        if (rowComposer.changed(contentState) || loginAction == ComposerEmpty.EMPTY) {
            StateToggle toggle = new StateToggle((byte) 3);
            toggle.first = contentState;
            toggle.second = errorState;
            VarHandle.storeStoreFence();
            loginAction = toggle;
            rowComposer.updateRememberedValue(loginAction);
        }
        SegmentButtons.segment(scope, !useApiKey, loginAction, SegmentDefaults.itemShape(0, 2, rowComposer), null, false,
                TextField.colors(rowComposer), null, null, null, AppHelpers.loginChoiceLabel, rowComposer, 0, 48, 984);
        Object keyAction = rowComposer.rememberedValue();
        if (rowComposer.changed(contentState) || keyAction == ComposerEmpty.EMPTY) {
            StateToggle toggle = new StateToggle((byte) 4);
            toggle.first = contentState;
            toggle.second = errorState;
            VarHandle.storeStoreFence();
            keyAction = toggle;
            rowComposer.updateRememberedValue(keyAction);
        }
        SegmentButtons.segment(scope, useApiKey, keyAction, SegmentDefaults.itemShape(1, 2, rowComposer), null, false,
                TextField.colors(rowComposer), null, null, null, AppHelpers.titleLabel, rowComposer, 0, 48, 984);
        return Unit.INSTANCE;
    }
}
