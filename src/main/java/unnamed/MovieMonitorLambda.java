/*
 * Runs one of several unrelated callbacks, chosen by the byte label fixed at construction.
 * invoke switches on label and casts the six untyped slots (first to sixth) to whatever
 * that branch expects. Labels 1, 5 and the default branch handle a finished save: they reset a
 * state flag and show a "saved" message that carries a follow-up TorrentApiCoroutine. Labels 2, 4
 * and 6 add rows to a lazy list, label 3 places measured children in a box, and label 0 launches a
 * monitor/unmonitor update. Every branch returns g74.a.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.layout.Placeable;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Whoever builds an instance must fill the slots with the types the chosen branch casts to. A
 * mismatch only shows up when invoke runs, as a ClassCastException.
 */
public final class MovieMonitorLambda implements ClickAction {
    /**
     * Values 0 to 6 have their own case, and any other value falls through to the default branch.
     */
    public final byte label;
    /**
     * The slots have no fixed meaning; each case reads them in its own order, so the same slot can
     * hold a LidarrArtistApi in one label and an ObservableState in another.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Case 1 expects this slot order: mutableState goes into second and listSource into first,
     * unlike the label-5 constructor.
     */
    public MovieMonitorLambda(db2 mutableState, LidarrArtistApi listSource, Artist artistModel, Context context, ci0 coroutineScope, Callback flowHolder) {
        this.label = (byte) 1;
        this.second = mutableState;
        this.first = listSource;
        this.third = artistModel;
        this.fourth = context;
        this.fifth = coroutineScope;
        this.sixth = flowHolder;
    }

    /**
     * Case 5 expects this slot order, where mutableState is in first and the API object is in
     * second.
     */
    public MovieMonitorLambda(db2 mutableState, MovieApi movieApi, Movie movie, Context context, ci0 coroutineScope, Callback flowHolder) {
        this.label = (byte) 5;
        this.first = mutableState;
        this.second = movieApi;
        this.third = movie;
        this.fourth = context;
        this.fifth = coroutineScope;
        this.sixth = flowHolder;
    }

    /**
     * Leaves every slot null, so the caller has to assign the fields the branch for this label
     * reads before invoking it.
     */
    public MovieMonitorLambda(byte label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                MovieEditor albumModel = (MovieEditor) this.second;
                LidarrArtistApi listSource = (LidarrArtistApi) this.first;
                ActionFunction actionFunction = (ActionFunction) this.third;
                ActionFunction actionFunction2 = (ActionFunction) this.sixth;
                Context context = (Context) this.fourth;
                ci0 coroutineScope = (ci0) this.fifth;
                // obj must be a Boolean. The same flag goes into MonitorUpdate and picks the toast
                // text: true gives movie_now_monitored and false gives movie_now_unmonitored.
                MonitorUpdate monitorUpdate = new MonitorUpdate((byte) 0, null, listSource, albumModel, ((Boolean) obj).booleanValue());
                CoroutineBuilders.launch$default(coroutineScope, null, null, new PageLoadingCoroutine(monitorUpdate, context, context.getString(((Boolean) obj).booleanValue() ? R.string.movie_now_monitored : R.string.movie_now_unmonitored), actionFunction, actionFunction2, (byte) 4), 3);
                return g74.a;
            case 1:
                List list = (List) obj;
                db2 mutableState = (db2) this.second;
                LidarrArtistApi listSource2 = (LidarrArtistApi) this.first;
                Artist artistModel = (Artist) this.third;
                Context context2 = (Context) this.fourth;
                ci0 coroutineScope2 = (ci0) this.fifth;
                Callback flowHolder = (Callback) this.sixth;
                // Throws NullPointerException right away if the saved list is null, before any
                // state changes.
                list.getClass();
                // The flag is cleared before the message is shown, so the message's follow-up
                // coroutine always starts with it already false.
                mutableState.setValue(Boolean.FALSE);
                MovieDetailsKt.runWithToast(context2, coroutineScope2, flowHolder, R.string.saved, new MovieSuspendCall(new TorrentApiCoroutine(listSource2, artistModel, list, null, (byte) 1)));
                return g74.a;
            case 2:
                ElementMapper elementMapper = (ElementMapper) this.second;
                List list2 = (List) this.first;
                ci0 coroutineScope3 = (ci0) this.fifth;
                LazyListScope composeScope = (LazyListScope) obj;
                Context context3 = (Context) this.fourth;
                db2 mutableState2 = (db2) this.third;
                db2 mutableState3 = (db2) this.sixth;
                // Fails fast on a null scope. itemCount is read once, so rows are emitted for the
                // list's size at this moment.
                composeScope.getClass();
                KeySelectorLambda keySelectorLambda = new KeySelectorLambda((byte) 6);
                int itemCount = list2.size();
                ItemDescriptor itemDescriptor = new ItemDescriptor((byte) 6);
                itemDescriptor.keySelector = keySelectorLambda;
                itemDescriptor.items = list2;
                // Makes the fields just stored visible before the object is handed to other code.
                // The same fence follows each builder below.
                VarHandle.storeStoreFence();
                ScopeLambda scopeLambda = new ScopeLambda((byte) 3);
                scopeLambda.items = list2;
                VarHandle.storeStoreFence();
                RowScopeState rowScopeState = new RowScopeState();
                rowScopeState.items = list2;
                rowScopeState.scope = coroutineScope3;
                rowScopeState.elementMapper = elementMapper;
                rowScopeState.context = context3;
                rowScopeState.state = mutableState2;
                rowScopeState.otherState = mutableState3;
                VarHandle.storeStoreFence();
                composeScope.items(itemCount, itemDescriptor, scopeLambda, new pa0(802480018, true, rowScopeState));
                return g74.a;
            // Walks the child array and list3 side by side; index and listIndex always move
            // together. With 3 children, list3.get(0) to get(2) are used, so a shorter list3
            // throws IndexOutOfBoundsException.
            case 3:
                MeasuredChild[] measuredChildArr = (MeasuredChild[]) this.first;
                List list3 = (List) this.second;
                Resolver resolver = (Resolver) this.fourth;
                Ref.IntRef scrollState = (Ref.IntRef) this.fifth;
                Ref.IntRef scrollState2 = (Ref.IntRef) this.third;
                DrawParams drawParams = (DrawParams) this.sixth;
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) obj;
                int length = measuredChildArr.length;
                int listIndex = 0;
                int index = 0;
                while (index < length) {
                    MeasuredChild child = measuredChildArr[index];
                    child.getClass();
                    jv.d(drawScope2, child, (Measurable2) list3.get(listIndex), resolver.getLayoutDirection(), scrollState.element, scrollState2.element, drawParams.alpha);
                    index++;
                    listIndex++;
                }
                return g74.a;
            // Builds the update screen in order: an error row when first holds an error, then a
            // placeholder, then script info, an update row and the update list.
            case 4:
                LazyListScope composeScope2 = (LazyListScope) obj;
                composeScope2.getClass();
                ErrorState errorState = (ErrorState) ((ObservableState) this.first).getValue();
                if (errorState != null) {
                    UpdateAction updateAction = new UpdateAction((byte) 4);
                    updateAction.urlConfig = (ServerConfig) this.second;
                    updateAction.error = errorState;
                    VarHandle.storeStoreFence();
                    LazyItems.item(composeScope2, null, new pa0(-48573581, true, updateAction), 3);
                }
                ScriptInfo scriptInfo = (ScriptInfo) ((ObservableState) this.fourth).getValue();
                List list4 = (List) ((ObservableState) this.fifth).getValue();
                // The placeholder appears only when the script info, the update list and the error
                // state are all null.
                if (scriptInfo == null && list4 == null && ((ErrorState) ((ObservableState) this.first).getValue()) == null) {
                    LazyItems.item(composeScope2, null, ComposeHelpers.emptyContent, 3);
                }
                if (scriptInfo != null) {
                    ScriptAction scriptAction = new ScriptAction((byte) 7);
                    scriptAction.scriptInfo = scriptInfo;
                    VarHandle.storeStoreFence();
                    LazyItems.item(composeScope2, null, new pa0(-627080537, true, scriptAction), 3);
                    if (list4 != null) {
                        // First installable latest update that is not installed yet
                        Iterator it = list4.iterator();
                        // obj is reused as the search result: it holds the first matching update,
                        // or null if the iterator runs out.
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ServerUpdate serverUpdate = (ServerUpdate) next;
                                if (serverUpdate.installable && serverUpdate.latest && !serverUpdate.installed) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        ServerUpdate serverUpdate2 = (ServerUpdate) obj;
                        // If no update is installable, latest and not yet installed, only the list
                        // summary row is added.
                        if (serverUpdate2 == null) {
                            ScriptListAction scriptListAction = new ScriptListAction((byte) 2);
                            scriptListAction.items = list4;
                            VarHandle.storeStoreFence();
                            LazyItems.item(composeScope2, null, new pa0(2022975776, true, scriptListAction), 3);
                        } else if (scriptInfo.isDocker || (!JsonUtils.matches(scriptInfo.updateMechanism, "builtIn") && !JsonUtils.matches(scriptInfo.updateMechanism, "script"))) {
                            BatteryLambda batteryLambda = new BatteryLambda((byte) 8);
                            batteryLambda.scriptInfo = scriptInfo;
                            batteryLambda.update = serverUpdate2;
                            VarHandle.storeStoreFence();
                            LazyItems.item(composeScope2, null, new pa0(-1846929111, true, batteryLambda), 3);
                        } else {
                            ScreenBlockLambda screenBlockLambda = new ScreenBlockLambda((byte) 3);
                            screenBlockLambda.first = serverUpdate2;
                            screenBlockLambda.second = (db2) this.third;
                            screenBlockLambda.third = (db2) this.sixth;
                            VarHandle.storeStoreFence();
                            LazyItems.item(composeScope2, null, new pa0(-1170336375, true, screenBlockLambda), 3);
                        }
                        // The keyed update rows are emitted only when both scriptInfo and list4
                        // are non-null, so a list without script info shows nothing from the list.
                        ScriptList scriptList = new ScriptList((byte) 28);
                        int size = list4.size();
                        ItemCollection itemCollection = new ItemCollection((byte) 0);
                        itemCollection.keySelector = scriptList;
                        itemCollection.items = list4;
                        VarHandle.storeStoreFence();
                        ScopeLambda scopeLambda2 = new ScopeLambda((byte) 19);
                        scopeLambda2.items = list4;
                        VarHandle.storeStoreFence();
                        ItemRenderer itemRenderer = new ItemRenderer((byte) 8);
                        itemRenderer.items = list4;
                        VarHandle.storeStoreFence();
                        composeScope2.items(size, itemCollection, scopeLambda2, new pa0(802480018, true, itemRenderer));
                    }
                }
                return g74.a;
            // Same flow as case 1, but the slots follow the label-5 constructor's layout.
            case 5:
                List list5 = (List) obj;
                ((db2) this.first).setValue(Boolean.FALSE);
                MovieDetailsKt.runWithToast((Context) this.fourth, (CoroutineScope2) this.fifth, (Callback) this.sixth, R.string.saved, new MovieSuspendCall(new TorrentApiCoroutine((MovieApi) this.second, (Movie) this.third, list5, null, (byte) 4)));
                return g74.a;
            case 6:
                // The optional error row comes first, then one row per element of the list in
                // second, each rendered with the source, model, URL config and state from the
                // other slots.
                LazyListScope composeScope3 = (LazyListScope) obj;
                composeScope3.getClass();
                ErrorState errorState2 = (ErrorState) ((ObservableState) this.fourth).getValue();
                if (errorState2 != null) {
                    UpdateAction updateAction2 = new UpdateAction((byte) 9);
                    updateAction2.urlConfig = (ServerConfig) this.fifth;
                    updateAction2.error = errorState2;
                    VarHandle.storeStoreFence();
                    LazyItems.item(composeScope3, null, new pa0(-2032887879, true, updateAction2), 3);
                }
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory((byte) 13);
                int size2 = ((List) this.second).size();
                ItemCollection itemCollection2 = new ItemCollection((byte) 8);
                itemCollection2.keySelector = itemKeyFactory;
                itemCollection2.items = (List) this.second;
                VarHandle.storeStoreFence();
                ScopeLambda scopeLambda3 = new ScopeLambda((byte) 25);
                scopeLambda3.items = (List) this.second;
                VarHandle.storeStoreFence();
                ListRowRenderer rowRenderer = new ListRowRenderer((byte) 0);
                rowRenderer.items = (List) this.second;
                rowRenderer.source = (LidarrArtistApi) this.first;
                rowRenderer.model = (RowModel) this.third;
                rowRenderer.urlConfig = (ServerConfig) this.fifth;
                rowRenderer.state = (db2) this.sixth;
                VarHandle.storeStoreFence();
                composeScope3.items(size2, itemCollection2, scopeLambda3, new pa0(802480018, true, rowRenderer));
                return g74.a;
            // Any label outside 0 to 6 ends up here. It reads the slots in the same order as case
            // 5, but as ApiClient and SeriesItem.
            default:
                List list6 = (List) obj;
                ((db2) this.first).setValue(Boolean.FALSE);
                SeriesScreens.runWithMessage((Context) this.fourth, (CoroutineScope2) this.fifth, (OpenInSeerrAction) this.sixth, R.string.saved, new MovieSuspendCall(new TorrentApiCoroutine((ApiClient) this.second, (SeriesItem) this.third, list6, null, (byte) 6)));
                return g74.a;
        }
    }
}
