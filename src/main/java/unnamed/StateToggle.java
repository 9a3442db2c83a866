/*
 * Merged click actions that flip a state, selected by kind: the two segments of the qBittorrent
 * sign-in choice (kind 3 picks the username and password, 4 the API key; both clear the last
 * connection check in second) and a dialog's open state (kind 19 toggles first).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateToggle implements SuspendBlock {
    public final byte kind;
    public Object first;
    public Object second;

    public StateToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = (MutableState) first;
        switch (kind) {
            case 3:
            case 4:
                state.setValue(kind == 4);
                ((MutableState) second).setValue(null);
                return Unit.INSTANCE;
            case 19:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + kind);
        }
    }
}
