/*
 * Initial values of saved screen states: kind 8 a hidden secret (false), kind 23 the torrent filter's
 * name (ALL).
 */
package unnamed;

public final class DefaultValueLambda implements Lambda0 {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return StateHelpers.mutableStateOf(TorrentFilter.ALL.name());
        }
        return StateHelpers.mutableStateOf(Boolean.FALSE);
    }
}
