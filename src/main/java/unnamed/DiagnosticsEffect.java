/*
 * Fills a LazyListScope with the rows of a diagnostics screen, reading the current values of
 * several state holders on each call. Rows are added in a fixed order. First come an optional
 * error row, a callback row that is always present, and an empty-state row when there is neither
 * summary nor error. Next come the summary, its count lines and merged item list. Then come
 * profile, peer and file sections, each with a header when its list is non-empty. Last is an extra
 * row while fewer files are shown than the limit allows. Each content object is filled, fenced,
 * then wrapped in a LambdaCell.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields are captured state. Each holder is read anew on every invoke, so calling it again
 * reflects their current values.
 */
public final class DiagnosticsEffect implements ValueFunction {
    public StateHolder errorState;
    public ServerConfig config;
    public Callback callback;
    public StateHolder seasonState;
    public StateHolder profiles;
    public db2 profileState;
    public StateHolder peers;
    public StateHolder files;
    public Callback limitProvider;
    public CoroutineScope2 scope;
    public StatsRepository repository;
    public Callback actions;

    @Override
    public final Object invoke(Object o) {
        ItemsFlow errorState = this.errorState;
        ServerConfig config = this.config;
        Callback callback = this.callback;
        ItemsFlow seasonState = this.seasonState;
        ItemsFlow profiles = this.profiles;
        db2 profileState = this.profileState;
        ItemsFlow peers = this.peers;
        ItemsFlow files = this.files;
        Callback limitProvider = this.limitProvider;
        CoroutineScope2 scope = this.scope;
        StatsRepository repository = this.repository;
        Callback actions = this.actions;
        // The argument must be a LazyListScope; getClass rejects null with NullPointerException.
        LazyListScope listScope = (LazyListScope) o;
        listScope.getClass();
        ErrorInfo error = (ErrorInfo) errorState.getValue();
        // The error row, when present, is added before the callback row and everything else.
        if (error != null) {
            UpdateAction errorContent = new UpdateAction((byte) 3);
            errorContent.urlConfig = config;
            errorContent.error = error;
            // Each storeStoreFence orders the writes to a content object's fields before that
            // object is handed to the list scope, so no one who receives it sees unset fields.
            VarHandle.storeStoreFence();
            LazyItems.item(listScope, null, new LambdaCell(967673837, true, errorContent), 3);
        }
        CallbackContent callbackContent = new CallbackContent((byte) 1);
        callbackContent.callback = callback;
        VarHandle.storeStoreFence();
        LazyItems.item(listScope, null, new LambdaCell(332860491, true, callbackContent), 3);
        Season summary = (Season) seasonState.getValue();
        // errorState is read again here. The placeholder appears only when both values are null.
        // For example, with summary null and an error set, the list gets just the error row and
        // callback row.
        if (summary == null && (ErrorInfo) errorState.getValue() == null) {
            LazyItems.item(listScope, null, FloatArrays.emptyStateItem, 3);
        }
        if (summary != null) {
            SummaryContent summaryContent = new SummaryContent((byte) 3);
            summaryContent.summary = summary;
            VarHandle.storeStoreFence();
            LazyItems.item(listScope, null, new LambdaCell(925881401, true, summaryContent), 3);
            // Only counts above zero are listed
            Map infoCounts = summary.eventsBySeverity;
            // LinkedHashMap keeps the source map's iteration order, so the count lines follow
            // infoCounts' order.
            LinkedHashMap positiveInfo = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) infoCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    positiveInfo.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList infoLines = new ArrayList<>(positiveInfo.size());
            for (Map.Entry entry : (Set<Map.Entry>) positiveInfo.entrySet()) {
                String key = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                String label = TextFormat.displayName(key);
                // Each info line is the display name, a space, then the count; for example, a key
                // with count 3 gives its label followed by " 3".
                infoLines.add(new StringBuilder(label).append(" ").append(count).toString());
            }
            // Warning counts follow the same filter and format, except that each line gets a
            // leading marker character and a space.
            Map warningCounts = summary.strikesByType;
            LinkedHashMap positiveWarnings = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) warningCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    positiveWarnings.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList warningLines = new ArrayList<>(positiveWarnings.size());
            for (Map.Entry entry : (Set<Map.Entry>) positiveWarnings.entrySet()) {
                String key = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                warningLines.add("\u26a0 " + TextFormat.displayName(key) + " " + count);
            }
            // The counts row is skipped when the merged list of info and warning lines is empty.
            ArrayList countLines = SortedListHelper.merge(infoLines, warningLines);
            if (!countLines.isEmpty()) {
                CountsContent countsContent = new CountsContent((byte) 0);
                countsContent.lines = countLines;
                VarHandle.storeStoreFence();
                LazyItems.item(listScope, null, new LambdaCell(-1600382978, true, countsContent), 3);
            }
            // Summary items get a header row and then one block of size rows. The key, content
            // type and row renderer all read the same summaryItems list, so they index in step.
            ArrayList summaryItems = SortedListHelper.merge(summary.downloadClients, summary.arrInstances);
            if (!summaryItems.isEmpty()) {
                LazyItems.item(listScope, null, FloatArrays.summaryListHeader, 3);
                ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 2);
                int size = summaryItems.size();
                IndexKey keyLookup = new IndexKey((byte) 19);
                keyLookup.first = keyFunction;
                keyLookup.second = summaryItems;
                VarHandle.storeStoreFence();
                IndexedType typeLookup = new IndexedType((byte) 2);
                typeLookup.first = summaryItems;
                VarHandle.storeStoreFence();
                ItemRenderer renderer = new ItemRenderer((byte) 15);
                renderer.items = summaryItems;
                VarHandle.storeStoreFence();
                listScope.items(size, keyLookup, typeLookup, new LambdaCell(802480018, true, renderer));
            }
        }
        // Each section checks its holder first, then reads it again for the list that feeds the
        // header's rows.
        if (!((List) profiles.getValue()).isEmpty()) {
            LazyItems.item(listScope, null, FloatArrays.profilesHeader, 3);
            List profileList = (List) profiles.getValue();
            ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 3);
            int size = profileList.size();
            IndexKey keyLookup = new IndexKey((byte) 20);
            keyLookup.first = keyFunction;
            keyLookup.second = profileList;
            VarHandle.storeStoreFence();
            IndexedType typeProvider = new IndexedType((byte) 14);
            typeProvider.first = profileList;
            VarHandle.storeStoreFence();
            ProfileCardContent profileCard = new ProfileCardContent((byte) 1);
            profileCard.items = profileList;
            // Profile cards also receive profileState, unlike the peer and file rows.
            profileCard.state = profileState;
            VarHandle.storeStoreFence();
            listScope.items(size, keyLookup, typeProvider, new LambdaCell(802480018, true, profileCard));
        }
        if (!((List) peers.getValue()).isEmpty()) {
            LazyItems.item(listScope, null, FloatArrays.peersHeader, 3);
            List peerList = (List) peers.getValue();
            ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 4);
            int size = peerList.size();
            IndexKey keyLookup = new IndexKey((byte) 17);
            keyLookup.first = keyFunction;
            keyLookup.second = peerList;
            VarHandle.storeStoreFence();
            IndexedType typeProvider = new IndexedType((byte) 12);
            typeProvider.first = peerList;
            VarHandle.storeStoreFence();
            ItemRenderer renderer = new ItemRenderer((byte) 5);
            renderer.items = peerList;
            VarHandle.storeStoreFence();
            listScope.items(size, keyLookup, typeProvider, new LambdaCell(802480018, true, renderer));
        }
        if (!((List) files.getValue()).isEmpty()) {
            LazyItems.item(listScope, null, FloatArrays.filesHeader, 3);
            List fileList = (List) files.getValue();
            ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 5);
            int size = fileList.size();
            IndexKey keyLookup = new IndexKey((byte) 18);
            keyLookup.first = keyFunction;
            keyLookup.second = fileList;
            VarHandle.storeStoreFence();
            IndexedType typeProvider = new IndexedType((byte) 13);
            typeProvider.first = fileList;
            VarHandle.storeStoreFence();
            ItemRenderer renderer = new ItemRenderer((byte) 6);
            renderer.items = fileList;
            VarHandle.storeStoreFence();
            listScope.items(size, keyLookup, typeProvider, new LambdaCell(802480018, true, renderer));
            // Example: 20 files with a limit of 50 adds the row, while 50 files does not. The row
            // receives scope, repository, actions, the files holder and the limit provider.
            if (((List) files.getValue()).size() < limitProvider.intValue()) {
                ListLambda listLambda = new ListLambda((byte) 2);
                listLambda.first = scope;
                listLambda.second = repository;
                listLambda.third = actions;
                listLambda.fourth = files;
                listLambda.fifth = limitProvider;
                VarHandle.storeStoreFence();
                LazyItems.item(listScope, null, new LambdaCell(993848219, true, listLambda), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
