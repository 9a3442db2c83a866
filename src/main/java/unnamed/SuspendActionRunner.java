/*
 * Runs one of twelve actions chosen by kind, each reading its inputs from the untyped slots valueA
 * to valueE. Whoever creates the runner must fill those slots with the types that case casts to,
 * or invoke fails with ClassCastException. Most cases pass their inputs into a new task started by
 * Launcher.launch, some after resetting a dialog state, while others update states directly or
 * navigate. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;
import com.raldevex.arrctrl.data.settings.ConfigBackup;
import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public final class SuspendActionRunner implements SuspendBlock {
    /**
     * Inputs whose type and role depend on kind; the casts in invoke define them.
     */
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    /**
     * Chooses the branch in invoke; any value outside 0 to 11 runs the default branch.
     */
    public final byte kind;

    public SuspendActionRunner(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String title = null;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                ((DialogController) valueA).show((SuspendBlock) valueB, (DialogStyle) valueC, (String) valueD, (DialogContent) valueE);
                return unit;
            case 1:
                {
                    MovieEditor movie = (MovieEditor) valueA;
                    LidarrArtistApi repository = (LidarrArtistApi) valueB;
                    // The message is chosen from the movie's current monitored flag, taking the
                    // "now unmonitored" text when it is monitored, and MonitorAction is handed
                    // over with it.
                    SeriesScreens.runWithMessage((Context) valueC, (CoroutineScope2) valueD, (OpenInSeerrAction) valueE,
                            movie.monitored ? R.string.movie_now_unmonitored : R.string.movie_now_monitored,
                            new MonitorAction(repository, movie, null, (byte) 1));
                    return unit;
                }
            case 2:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder dialogState = (StateHolder) valueB;
                    MainViewModel viewModel = (MainViewModel) valueC;
                    ConfigBackup backup = (ConfigBackup) valueD;
                    Context context = (Context) valueE;
                    // The dialog state is cleared before the task is launched, not after it runs.
                    dialogState.setValue(null);
                    Launcher.launch(scope, null, null, new SuspendTask(viewModel, backup, context, null, (byte) 5), 3);
                    return unit;
                }
            case 3:
                {
                    // Cases 3, 5, 6, 8, 9 and 10 only forward their inputs to a new task launched
                    // on the scope in valueA; what runs is decided by that task.
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder state = (StateHolder) valueB;
                    ServerConfig server = (ServerConfig) valueC;
                    StateHolder state1 = (StateHolder) valueD;
                    StateHolder state2 = (StateHolder) valueE;
                    Launcher.launch(scope, null, null, new SuspendTask(state, server, state1, state2, null, (byte) 6), 3);
                    return unit;
                }
            case 4:
                {
                    LocalDate date = (LocalDate) valueA;
                    StateHolder selectedDay = (StateHolder) valueB;
                    StateHolder rangeDays = (StateHolder) valueC;
                    StateHolder month = (StateHolder) valueD;
                    StateHolder startDay = (StateHolder) valueE;
                    // The selected day and the range start both become the date's epoch day, the
                    // range is set to 28, and the month state gets YearMonth text in yyyy-MM form.
                    selectedDay.setValue(date.toEpochDay());
                    rangeDays.setValue(28L);
                    month.setValue(YearMonth.from(date).toString());
                    startDay.setValue(date.toEpochDay());
                    return unit;
                }
            case 5:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    DataSource source = (DataSource) valueB;
                    OpenInSeerrAction host = (OpenInSeerrAction) valueC;
                    StateHolder state = (StateHolder) valueD;
                    OpenInSeerrAction host1 = (OpenInSeerrAction) valueE;
                    Launcher.launch(scope, null, null, new LaunchedAction(source, host, state, host1, null, (byte) 3), 3);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    List list = (List) valueB;
                    MainViewModel viewModel = (MainViewModel) valueC;
                    Navigator navigator = (Navigator) valueD;
                    Context context = (Context) valueE;
                    Launcher.launch(scope, null, null, new SuspendTask(list, viewModel, navigator, context, null, (byte) 14), 3);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder dialogState = (StateHolder) valueB;
                    ClientService service = (ClientService) valueC;
                    Context context = (Context) valueD;
                    StateHolder state = (StateHolder) valueE;
                    // The dialog flag is set to false before the client action starts.
                    dialogState.setValue(Boolean.FALSE);
                    Launcher.launch(scope, null, null, new ClientAction(service, context, state, null, (byte) 24), 3);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder state = (StateHolder) valueB;
                    ClientService service = (ClientService) valueC;
                    StateHolder state1 = (StateHolder) valueD;
                    StateHolder state2 = (StateHolder) valueE;
                    Launcher.launch(scope, null, null, new RefreshTask(state, service, state1, state2, null), 3);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder state = (StateHolder) valueB;
                    SettingsService service = (SettingsService) valueC;
                    StateHolder state1 = (StateHolder) valueD;
                    StateHolder state2 = (StateHolder) valueE;
                    Launcher.launch(scope, null, null, new UpdateTask(state, service, state1, state2, null), 3);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope2 scope = (CoroutineScope2) valueA;
                    StateHolder state = (StateHolder) valueB;
                    ReleaseService service = (ReleaseService) valueC;
                    StateHolder state1 = (StateHolder) valueD;
                    StateHolder state2 = (StateHolder) valueE;
                    Launcher.launch(scope, null, null, new SuspendTask(state, service, state1, state2, null, (byte) 17), 3);
                    return unit;
                }
            case 11:
                {
                    Navigator navigator = (Navigator) valueA;
                    ServerConfig series = (ServerConfig) valueB;
                    Episode episode = (Episode) valueC;
                    StateHolder dialogState = (StateHolder) valueD;
                    ValueState detailsState = (StateHolder) valueE;
                    dialogState.setValue(null);
                    String seriesId = series.id;
                    int number = episode.id;
                    // The title prefix comes from the details state when it holds a value, and is
                    // empty otherwise.
                    SeriesItem details = (SeriesItem) detailsState.getValue();
                    if (details != null) {
                        title = details.title;
                    }
                    String prefix = title == null ? "" : title;
                    String label = episode.label();
                    // The route title is prefix, a space and the episode label, trimmed, so an
                    // empty prefix with label X gives just X without a leading space.
                    String routeTitle = kotlin.text.StringsKt.trim((CharSequence) new StringBuilder(prefix).append(" ").append(label).toString()).toString();
                    // Calling getClass on null throws, so these act as null checks before the
                    // route is built.
                    seriesId.getClass();
                    routeTitle.getClass();
                    EpisodeReleasesRoute route = new EpisodeReleasesRoute();
                    route.serverId = seriesId;
                    route.episodeId = number;
                    route.title = routeTitle;
                    navigator.navigate(route);
                    return unit;
                }
            default:
                {
                    // Slot order differs here: the context is in valueA, the block in valueB and
                    // the scope in valueC.
                    Context context = (Context) valueA;
                    CoroutineScope2 scope = (CoroutineScope2) valueC;
                    SuspendBlock block = (SuspendBlock) valueB;
                    Torrent torrent = (Torrent) valueD;
                    StateHolder state = (StateHolder) valueE;
                    ComposeHelpers2.launchWithRethrow(context, scope, block, new ContextTask(context, torrent, state, null, (byte) 9));
                    return unit;
                }
        }
    }
}
