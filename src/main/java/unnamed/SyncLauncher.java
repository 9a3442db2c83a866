/*
 * Launches a ProgressToggleLambda on scope, built from the stored holders, client, page and limit,
 * and returns g74.a at once without waiting for it to finish.
 */
package unnamed;

public final class SyncLauncher implements SuspendBlock {
    public StateHolder cache;
    public StateHolder listener;
    public int limit;
    public StateHolder source;
    public CoroutineScope2 scope;
    public SeriesApiClient store;
    public StateHolder sink;
    public int page;
    public StateHolder target;

    @Override
    public final Object invoke() {
        TorrentUiUtils.launch(this.scope, null, null, new ProgressToggleLambda(this.source, this.store, this.page, this.target, this.limit, this.cache, this.sink, this.listener, null), 3);
        return g74.a;
    }
}
