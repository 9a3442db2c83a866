/*
 * Composable content that draws a subtitle-management card, then a second error-coloured card when
 * some subtitles are missing. invoke takes the column scope, the composer and a changed-flags int.
 * It picks a summary from hasFile and the state's requests. The click and transform actions are
 * remembered in the composer and rebuilt only when the fields they capture change. Group start and
 * end calls must stay paired in every branch so the composer's slot table lines up.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SubscriptionsContent implements ContentFunction {
    public boolean hasFile;
    public SubtitleStatus state;
    public String filterKey;
    public String filterValue;
    public EventSink2 navController;
    public ServerConfig server;
    public int tabIndex;
    public String title;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String summary;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When shouldExecute reports that this pass can be skipped, skipToGroupEnd keeps the
        // content already emitted and nothing below runs.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String strI = Preconditions.stringResource(R.string.subs_manage, composer);
        SubtitleStatus state = this.state;
        // Order of summaries: no file first, then no requests, then the joined request list; each
        // branch passes its own group key.
        if (!this.hasFile) {
            summary = RequestFactory.groupedString(composer, 1162384731, R.string.subs_no_file, composer, false);
        } else if (state.requests.isEmpty()) {
            summary = RequestFactory.groupedString(composer, 1162387260, R.string.subs_none_yet, composer, false);
        } else {
            composer.startReplaceGroup(1162391076);
            ArrayList arrayList = state.requests;
            // Drop requests that repeat the same language and flags
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                SubtitleRequest subtitleRequest = (SubtitleRequest) next;
                // The key is the language followed by the two flags: "en" with true and false
                // gives "entruefalse". HashSet.add returns false for a repeat, so only the first
                // request with each key is kept, in original order.
                if (hashSet.add(new StringBuilder(subtitleRequest.language).append(subtitleRequest.forced).append(subtitleRequest.hearingImpaired).toString())) {
                    arrayList2.add(next);
                }
            }
            boolean zF = composer.changed(this.filterKey) | composer.changed(this.filterValue);
            String str2 = this.filterKey;
            String str3 = this.filterValue;
            Object objO = composer.rememberedValue();
            // Rebuild only when filterKey or filterValue changed or the slot is still empty;
            // otherwise the remembered instance is reused, so the transform stays the same object
            // across recompositions.
            if (zF || objO == ComposerDefaults.EMPTY) {
                FilterAction filterAction = new FilterAction((byte) 0);
                objO = filterAction;
                filterAction.filterKey = str2;
                filterAction.filterValue = str3;
                // Orders the field writes before the object is handed to the composer, so it is
                // never read with unset fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(objO);
            }
            // Joins the requests with ", ", passing each item through the remembered FilterAction.
            summary = CollectionsKt.joinToString(arrayList2, ", ", null, null, (ClickAction) objO, 30);
            composer.endGroup(false);
        }
        Icon2 icon = TimeoutKt.getIcon();
        // The click action depends on all four navigation inputs; a change in any of them rebuilds
        // the NavigateAction.
        boolean zChanged = composer.changedInstance(this.navController) | composer.changedInstance(this.server) | composer.changedInt(this.tabIndex) | composer.changed(this.title);
        Object objNavigate = composer.rememberedValue();
        if (zChanged || objNavigate == ComposerDefaults.EMPTY) {
            NavigateAction navigateAction = new NavigateAction((byte) 0);
            objNavigate = navigateAction;
            navigateAction.navigator = this.navController;
            navigateAction.routeSource = this.server;
            navigateAction.tabIndex = this.tabIndex;
            navigateAction.extra = this.title;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(objNavigate);
        }
        NotifyCard.show(strI, summary, icon, 0L, 0L, true, false, (SuspendBlock) objNavigate, null, composer, 196608, 344);
        // Shown only when state.missing has entries. It uses FilterAction kind 1 and the error
        // colour of the current color scheme, and has no click action.
        if (!state.missing.isEmpty()) {
            composer.startReplaceGroup(1674708382);
            String strI2 = Preconditions.stringResource(R.string.subs_missing, composer);
            ArrayList arrayList3 = state.missing;
            boolean zF2 = composer.changed(this.filterKey) | composer.changed(this.filterValue);
            String str5 = this.filterKey;
            String str6 = this.filterValue;
            Object objO2 = composer.rememberedValue();
            if (zF2 || objO2 == ComposerDefaults.EMPTY) {
                FilterAction filterAction2 = new FilterAction((byte) 1);
                objO2 = filterAction2;
                filterAction2.filterKey = str5;
                filterAction2.filterValue = str6;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(objO2);
            }
            String strX0 = CollectionsKt.joinToString(arrayList3, ", ", null, null, (ClickAction) objO2, 30);
            NotifyCard.show(strI2, strX0, SearchKt.getSubtitlesOffIcon(), ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).error, 0L, false, false, null, null, composer, 0, 496);
            composer.endGroup(false);
        } else {
            // An empty group keeps the group structure the same shape whether or not the missing
            // card is drawn.
            composer.startReplaceGroup(1675029356);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
