/*
 * Suspend block that, when invoked, launches ForecastSyncCoroutine's cancel call (fetchForecasts) in scope
 * with the stored repository, context, replace flag, name and URL, then returns Unit without waiting for it.
 */
package unnamed;

import android.content.Context;

public final class ImportTask implements SuspendBlock {

    public CoroutineScope2 scope;
    public Cancelable repository;
    public Context context;
    public boolean replaceExisting;
    public String importName;
    public String importUrl;

    @Override
    public final Object invoke() {
        ImportTask task = this;
        TorrentUiUtils.launch(task.scope, null, null, ForecastSyncCoroutine.cancelBlock(task.context, task.repository, task.replaceExisting, task.importName, task.importUrl), 3);
        return UnitResult.INSTANCE;
    }
}
