/*
 * Renders one list row per call to p, with the kind of row picked by id: profile lines, jobs,
 * backups, log entries, selectable episodes, custom formats, quality profiles, profile summaries
 * and torrent files. Each call takes a scope, an index into items, a composer and a bit mask of
 * changed flags. It decides from those flags whether to emit the row or call composer.U(). Cases 6
 * and 7 hand off to the two private methods, and every other case is written inline. Click and
 * toggle handlers carry the row's item together with the shared state field. Each handler is
 * cached through composer.O() and composer.j0(), so it is rebuilt only when its item changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

/**
 * Row content for several lazy lists; {@link #id} selects which kind of row is rendered.
 */
public final class ProfileCardContent implements d71 {
    /**
     * Read by index in every branch and cast to the type that id expects: 0 ProfileLine, 1
     * JobRecord, 2 BackupInfo, 3 LogEntry, 4 Episode, 5 and 7 JsonObject, 6 ProfileVersion, anything
     * else TorrentFile. A mismatched element type throws ClassCastException, and an index past the
     * end throws from List.get.
     */
    public List items;
    /**
     * Handed to nearly every row handler so their effects reach one holder. Case 4 reads it as a
     * gp3 selection set and case 6 reads its value as a JsonObject, so the same field must hold whatever
     * that id's branch expects.
     */
    public db2 state;
    /**
     * Final, so one instance always renders a single kind of row; a value outside 0 to 7 falls to
     * the torrent-file branch.
     */
    public final byte id;

    /**
     * Only id is set here; items and state stay null until assigned, and both must be set before p
     * runs or the first items.get or state read fails.
     */
    public ProfileCardContent(byte id) {
        this.id = id;
    }

    /**
     * Builds a profile-version row: a clickable column with the name and its qualities, then a
     * cutoff control and an allowed toggle, all laid out inside a horizontal row. Returns g74.a
     * whether or not anything was emitted.
     */
    private final Object renderProfile(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        f81 composer = (f81) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Read once, so the handlers built below all capture the same holder even if the field is
        // reassigned while this runs.
        db2 profileState = state;
        int dirty;
        // Bits 1 and 2 of changed (mask 6) already describe the scope; only when both are clear
        // does composer.f(scope) add 4 or 2. For example, changed 0 with f returning false gives
        // dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule for the index, using bits 16 and 32 (mask 0x30): composer.d(index) adds 32
        // or 16 only when neither bit is already set.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Worked example: changed 0, f false and d true give dirty 2|32 = 34, and 34 & 0x93 is 2,
        // not 146, so the second argument is true. For changed 146, both probe bits are already
        // set, dirty & 0x93 equals 146, and the second argument is false. When R returns false,
        // only composer.U() runs.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Cast without a check, so items must hold ProfileVersion values whenever id is 6.
            ProfileVersion profile = (ProfileVersion) items.get(index);
            composer.a0(-1701899325);
            i62 rowModifier = zs0.I(ll3.e(f62.b, 1.0F), 24.0F, 2.0F, 12.0F, 2.0F);
            Alignment.Vertical centerVertically = ComposeUiHelper.W;
            r63 rowPolicy = q63.a(hj.a, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>> 32)); that
            // int is stored on the node by the setter sequence below.
            int keyHash = Long.hashCode(composer.T);
            cp2 locals = composer.l();
            i62 materialized = y22.p0(composer, rowModifier);
            composer.d0();
            boolean inserting = composer.S;
            tn1 nodeFactory = pr1.D0;
            // composer.S picks the path: when true a node is created from pr1.D0 through
            // composer.k, and otherwise composer.m0() is used instead. The setters that follow run
            // on both paths.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            // The row's setters run in a fixed order: policy, locals, key hash, the l0 step, then
            // the materialized modifier. The column below repeats the same order with its own
            // values.
            bc0 setPolicy = ComposeUiHelper.j0;
            NodeSetters.u(setPolicy, composer, rowPolicy);
            bc0 setLocals = ComposeUiHelper.i0;
            NodeSetters.u(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            bc0 setKeyHash = ComposeUiHelper.k0;
            NodeSetters.u(setKeyHash, composer, keyHashValue);
            a60 applyKeyHash = ComposeUiHelper.l0;
            NodeSetters.t(composer, applyKeyHash);
            bc0 setModifier = ComposeUiHelper.h0;
            NodeSetters.u(setModifier, composer, materialized);
            // Weight 1.0 with the true flag goes into the column's modifier, giving the text
            // column the row's remaining width ahead of the two controls.
            hs1 weight = new hs1(1.0F, true);
            // The cached handler from composer.O() is reused unless composer.h(profile) is true or
            // the slot still holds the dd0.a marker. In either of those cases a new QualityAction
            // is built and stored with composer.j0.
            boolean profileChanged = composer.h(profile);
            Object onClick = composer.O();
            Object empty = dd0.a;
            if (profileChanged || onClick == empty) {
                QualityAction action = new QualityAction((byte) 0);
                onClick = action;
                action.item = profile;
                action.state = profileState;
                // Orders the writes to item and state before the later store that publishes the
                // handler through composer.j0, so no reader of the stored object can see it with
                // those fields unset.
                VarHandle.storeStoreFence();
                composer.j0(onClick);
            }
            // The cached handler is cast to l61 and passed to b12.t, which wraps the weighted
            // modifier; this makes the whole text column respond to clicks.
            i62 columnModifier = zs0.H(b12.t(weight, false, null, null, (l61) onClick, 15), 0.0F, 6.0F, 1);
            y80 columnPolicy = w80.a(hj.b, ComposeUiHelper.Y, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            cp2 columnLocals = composer.l();
            i62 columnMaterialized = y22.p0(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            NodeSetters.u(setPolicy, composer, columnPolicy);
            NodeSetters.u(setLocals, composer, columnLocals);
            v00.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeSetters.u(setModifier, composer, columnMaterialized);
            String name = profile.name;
            Collection qualities = profile.qualities;
            yp3 typography = p54.a;
            // The name uses the j text style from the p54.a typography local; the literal 2 and 1
            // arguments are passed the same way in the other title calls of this file.
            b04.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((n54) composer.j(typography)).j,
                    composer, 0, 24960, 110590);
            // Both branches open an a0 group and close it with p(false), so the call structure
            // stays balanced whether or not the qualities line is shown.
            if (!qualities.isEmpty()) {
                composer.a0(-1548430678);
                // qualities is passed to b80.x0 together with a ", " separator, and the result is
                // drawn in the s colour from the p80.a local.
                String qualityList = b80.x0(qualities, ", ", null, null, null, 62);
                s04 labelStyle = ((n54) composer.j(typography)).l;
                b04.b(qualityList, null, ((n80) composer.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                        labelStyle, composer, 0, 24960, 110586);
                composer.p(false);
            } else {
                composer.a0(-1548231906);
                composer.p(false);
            }
            // Matches the d0 that opened the text column; the row opened earlier stays open for
            // the two controls that follow.
            composer.p(true);
            int profileId = profile.id;
            // The cutoff is read from the state's current JsonObject value, not from the profile, so
            // every row compares against the same shared number.
            Integer cutoff = JsonExtractor.getInt((JsonObject) profileState.getValue(), "cutoff");
            // A missing cutoff makes this false for every row; a cutoff of 7 marks only the row
            // whose profile id is 7.
            boolean isCutoff = cutoff != null && profileId == cutoff.intValue();
            // A second cached slot, following the same reuse rule as the click handler. It holds a
            // QualityAction built with 1, so the cutoff control has its own handler object apart
            // from the column click.
            boolean profileChanged2 = composer.h(profile);
            Object onSelectCutoff = composer.O();
            if (profileChanged2 || onSelectCutoff == empty) {
                QualityAction action = new QualityAction((byte) 1);
                onSelectCutoff = action;
                action.item = profile;
                action.state = profileState;
                VarHandle.storeStoreFence();
                composer.j0(onSelectCutoff);
            }
            // Receives isCutoff as its first argument and profile.allowed as its fourth, along
            // with the cutoff handler cast to l61.
            xp1.b(isCutoff, (l61) onSelectCutoff, null, profile.allowed, null, composer, 0, 52);
            boolean allowed = profile.allowed;
            // The toggle handler is an ItemCollection built with 11 and cast to n61. It is a
            // distinct object type from the two QualityAction handlers above.
            boolean profileChanged3 = composer.h(profile);
            Object onToggleAllowed = composer.O();
            if (profileChanged3 || onToggleAllowed == empty) {
                ItemCollection toggle = new ItemCollection((byte) 11);
                onToggleAllowed = toggle;
                toggle.item = profile;
                toggle.state = profileState;
                VarHandle.storeStoreFence();
                composer.j0(onToggleAllowed);
            }
            // The toggle's checked value comes straight from profile.allowed, so it only changes
            // when a new ProfileVersion arrives in items.
            cj0.o(allowed, (n61) onToggleAllowed, null, false, composer, 0, 12);
            // Matches the d0 of the row; the p(false) that follows matches the a0 at the top of
            // this branch.
            composer.p(true);
            composer.p(false);
        } else {
            // Runs instead of emitting anything when R rejects the dirty flags.
            composer.U();
        }
        // Both paths return the same g74.a value, so callers get nothing from the result beyond
        // completion.
        return g74.a;
    }

    /**
     * Builds a summary row for one profile held as JsonObject: its name, plus a line that combines the
     * count of allowed versions with either the cutoff upgrade text or the no-upgrades text.
     * Clicking the row runs a ProfileOpenAction.
     */
    private final Object renderProfileSubtitle(Object scopeArg, Object indexArg, Object composerArg,
            Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        f81 composer = (f81) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Requires items to hold JsonObject objects when id is 7.
            JsonObject profile = (JsonObject) items.get(index);
            composer.a0(-666071616);
            // Versions are derived afresh from the profile on every pass through this branch.
            ArrayList versions = NodeSetters.profileVersions(profile);
            int size = versions.size();
            int position = 0;
            Object match;
            int versionId;
            Integer cutoff;
            // Linear search for the first version whose id equals the profile's "cutoff" integer;
            // "cutoff" is re-read on each step. If the key is absent or no id matches, position
            // reaches size and match becomes null.
            do {
                if (position >= size) {
                    match = null;
                    break;
                }
                match = versions.get(position);
                position++;
                versionId = ((ProfileVersion) match).id;
                cutoff = JsonExtractor.getInt(profile, "cutoff");
            } while (cutoff == null || versionId != cutoff.intValue());
            // Null when no version matched. In that case cutoffName stays null, which later forces
            // the no-upgrades text.
            ProfileVersion cutoffVersion = (ProfileVersion) match;
            String cutoffName;
            if (cutoffVersion != null) {
                cutoffName = cutoffVersion.name;
            } else {
                cutoffName = null;
            }
            // A missing "name" becomes the empty string, so entryRow never receives null for the
            // title.
            String name = JsonExtractor.getString(profile, "name");
            if (name == null) {
                name = "";
            }
            int allowedCount;
            // Counts versions whose allowed flag is true. An empty list skips the loop and gives 0
            // directly.
            countAllowed: {
                if (!versions.isEmpty()) {
                    int total = versions.size();
                    allowedCount = 0;
                    int next = 0;
                    Object version;
                    do {
                        if (next >= total) {
                            break countAllowed;
                        }
                        version = versions.get(next);
                        next++;
                    } while (!((ProfileVersion) version).allowed || ++allowedCount >= 0);
                    l03.W();
                    throw null;
                }
                allowedCount = 0;
            }
            int allowedArgCount;
            // The same tally again; this result is placed in the Object array given to si3.C,
            // while the first goes in as its int argument.
            countAllowedArg: {
                if (!versions.isEmpty()) {
                    int total = versions.size();
                    allowedArgCount = 0;
                    int next = 0;
                    Object version;
                    do {
                        if (next >= total) {
                            break countAllowedArg;
                        }
                        version = versions.get(next);
                        next++;
                    } while (!((ProfileVersion) version).allowed || ++allowedArgCount >= 0);
                    l03.W();
                    throw null;
                }
                allowedArgCount = 0;
            }
            // Takes R.plurals.prof_allowed_count, the first tally and an Object array holding the
            // second, together with the composer.
            String allowedText = si3.C(R.plurals.prof_allowed_count, allowedCount, new Object[]{allowedArgCount},
                    composer);
            String upgradeText;
            // Both conditions are needed: FloatArrays.g must hold for the "upgradeAllowed" value
            // against Boolean.TRUE, and a cutoff version must have been found. A true flag whose
            // cutoff id matches no version still falls to the no-upgrades text.
            if (FloatArrays.g(JsonExtractor.getBoolean(profile, "upgradeAllowed"), Boolean.TRUE)
                    && cutoffName != null) {
                composer.a0(255622765);
                upgradeText = si3.J(R.string.prof_upgrade_until_x, new Object[]{cutoffName}, composer);
                composer.p(false);
            } else {
                // ComposeInlines.replaceGroupString receives the group key, the no-upgrades string resource and false, and
                // takes the place of the a0, lookup and p(false) steps used in the other branch.
                upgradeText = ComposeInlines.replaceGroupString(composer, 255624641, R.string.prof_no_upgrades, composer, false);
            }
            // The allowed text and the upgrade text go to uj.r0 and then to b80.x0 with a
            // middle-dot separator, forming the row's second line.
            String summary = b80.x0(uj.r0(new String[]{allowedText, upgradeText}), " \u00b7 ", null, null, null, 62);
            boolean profileChanged = composer.h(profile);
            Object onClick = composer.O();
            if (profileChanged || onClick == dd0.a) {
                db2 profileState = state;
                // Built with 1, while the format rows of case 5 use 0; both store the JsonObject and the
                // shared state.
                ProfileOpenAction action = new ProfileOpenAction((byte) 1);
                onClick = action;
                action.profile = profile;
                action.state = profileState;
                VarHandle.storeStoreFence();
                composer.j0(onClick);
            }
            // Title, summary and the cached click handler go to NotifyCard.entryRow, the same row
            // builder used by case 5.
            NotifyCard.entryRow(name, summary, (l61) onClick, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return g74.a;
    }

    /**
     * Entry point for every row. It casts the four untyped arguments, then dispatches on id; cases
     * 6 and 7 delegate, and every other case renders inline. Always returns g74.a.
     */
    @Override
    public final Object p(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // These shared values are read once before the switch; each case uses only the ones it
        // needs.
        byte kind = id;
        dj columnArrangement = hj.b;
        Arrangement.Horizontal rowArrangement = hj.a;
        tn1 nodeFactory = pr1.D0;
        f62 baseModifier = f62.b;
        Object unit = g74.a;
        // Used only in the default case, where it supplies the 4 for the scope bit; the other
        // cases write 4 literally.
        int changedMark = 4;
        Object empty = dd0.a;
        switch (kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Line rows: a clickable column with the name, an optional description and
                        // a body built by ProfileBodyLambda.
                        ProfileLine line = (ProfileLine) items.get(index);
                        composer.a0(1011570200);
                        i62 fillWidth = ll3.e(baseModifier, 1.0F);
                        // Follows the file's caching rule; this handler is an ItemAction built
                        // with 1 and carries the line together with the shared state.
                        boolean lineChanged = composer.h(line);
                        Object onClick = composer.O();
                        if (lineChanged || onClick == empty) {
                            db2 itemState = state;
                            ItemAction action = new ItemAction((byte) 1);
                            onClick = action;
                            action.item = line;
                            action.state = itemState;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        // Dimens.horizontalPadding and 10.0F go to zs0.G around the clickable
                        // full-width modifier.
                        i62 columnModifier = zs0.G(b12.t(fillWidth, false, null, null, (l61) onClick, 15),
                                Dimens.horizontalPadding, 10.0F);
                        // hj.d(4.0F) supplies the column's arrangement here instead of hj.b, and 6
                        // is passed as the last argument instead of the 0 used elsewhere.
                        y80 columnPolicy = w80.a(hj.d(4.0F), ComposeUiHelper.Y, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, columnModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(ComposeUiHelper.j0, composer, columnPolicy);
                        NodeSetters.u(ComposeUiHelper.i0, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetters.u(ComposeUiHelper.k0, composer, keyHashValue);
                        NodeSetters.t(composer, ComposeUiHelper.l0);
                        NodeSetters.u(ComposeUiHelper.h0, composer, materialized);
                        String name = line.name;
                        yp3 typography = p54.a;
                        s04 titleStyle = ((n54) composer.j(typography)).j;
                        b04.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0,
                                24960, 110590);
                        String description = line.description;
                        // Both branches open an a0 group under adjacent keys and share the
                        // p(false) below. A null description still costs a group, but no text is
                        // emitted.
                        if (description == null) {
                            composer.a0(1217475377);
                        } else {
                            composer.a0(1217475378);
                            s04 labelStyle = ((n54) composer.j(typography)).l;
                            b04.b(description, null, ((n80) composer.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 2,
                                    false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                        }
                        composer.p(false);
                        Arrangement.HorizontalOrVertical horizontalSpacing = hj.d(6.0F);
                        Arrangement.HorizontalOrVertical verticalSpacing = hj.d(4.0F);
                        // A new ProfileBodyLambda is made on every pass and gets only the line,
                        // not state. It is handed to zs0.L under a fixed key before reaching
                        // c12.c.
                        ProfileBodyLambda body = new ProfileBodyLambda((byte) 0);
                        body.line = line;
                        VarHandle.storeStoreFence();
                        // hj.d(6.0F) and hj.d(4.0F) are passed as c12.c's second and third
                        // arguments.
                        c12.c(null, horizontalSpacing, verticalSpacing, null, 0, 0, zs0.L(1877058283, body, composer),
                                composer, 1573296);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Job rows: a row holding a weighted column with the title and a details
                        // line, followed by a run button unless the job type is Seeker.
                        JobRecord job = (JobRecord) items.get(index);
                        composer.a0(816075325);
                        i62 rowModifier = zs0.I(ll3.e(baseModifier, 1.0F), Dimens.horizontalPadding, 4.0F, 8.0F,
                                4.0F);
                        r63 rowPolicy = q63.a(rowArrangement, ComposeUiHelper.W, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        bc0 setPolicy = ComposeUiHelper.j0;
                        NodeSetters.u(setPolicy, composer, rowPolicy);
                        bc0 setLocals = ComposeUiHelper.i0;
                        NodeSetters.u(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        bc0 setKeyHash = ComposeUiHelper.k0;
                        NodeSetters.u(setKeyHash, composer, keyHashValue);
                        a60 applyKeyHash = ComposeUiHelper.l0;
                        NodeSetters.t(composer, applyKeyHash);
                        bc0 setModifier = ComposeUiHelper.h0;
                        NodeSetters.u(setModifier, composer, materialized);
                        // Here the weight is the column's whole modifier, with no click wrapper,
                        // so in this row only the run button responds to input.
                        hs1 weight = new hs1(1.0F, true);
                        y80 columnPolicy = w80.a(columnArrangement, ComposeUiHelper.Y, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        cp2 columnLocals = composer.l();
                        i62 columnMaterialized = y22.p0(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(setPolicy, composer, columnPolicy);
                        NodeSetters.u(setLocals, composer, columnLocals);
                        v00.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeSetters.u(setModifier, composer, columnMaterialized);
                        // The title goes through TextFormat.displayName instead of showing
                        // job.name directly.
                        String title = TextFormat.displayName(job.name);
                        yp3 typography = p54.a;
                        b04.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((n54) composer.j(typography)).j, composer, 0, 0, 131070);
                        String status = job.status;
                        // Any status that tq3.p0 accepts becomes null, so it reaches uj.r0 as null
                        // rather than as its original text.
                        if (tq3.p0(status)) {
                            status = null;
                        }
                        Instant lastRun = job.previousRunTime;
                        String lastRunText;
                        // Each missing timestamp still opens and closes its own group and yields a
                        // null part. A present one is passed through toEpochMilli and
                        // SeriesScreens.formatRelativeTime into the string resource.
                        if (lastRun == null) {
                            composer.a0(140978953);
                            composer.p(false);
                            lastRunText = null;
                        } else {
                            composer.a0(140978954);
                            lastRunText = si3.J(R.string.cleanuparr_last_run,
                                    new Object[]{SeriesScreens.formatRelativeTime(lastRun.toEpochMilli())}, composer);
                            composer.p(false);
                        }
                        Instant nextRun = job.nextRunTime;
                        String nextRunText;
                        if (nextRun == null) {
                            composer.a0(141104937);
                            composer.p(false);
                            nextRunText = null;
                        } else {
                            composer.a0(141104938);
                            nextRunText = si3.J(R.string.cleanuparr_next_run,
                                    new Object[]{SeriesScreens.formatRelativeTime(nextRun.toEpochMilli())}, composer);
                            composer.p(false);
                        }
                        // Three parts, any of which may be null, are joined with a middle dot.
                        String details = b80.x0(uj.r0(new String[]{status, lastRunText, nextRunText}), " \u00b7 ", null,
                                null, null, 62);
                        s04 labelStyle = ((n54) composer.j(typography)).l;
                        b04.b(details, null, ((n80) composer.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        // The comparison ignores case, so "seeker" and "SEEKER" also suppress the
                        // button. A null job.type throws here.
                        if (!job.jobType.equalsIgnoreCase("Seeker")) {
                            composer.a0(774122182);
                            boolean jobChanged = composer.h(job);
                            Object onRun = composer.O();
                            // The run handler is an ItemAction built with 2 and follows the same
                            // reuse rule as the other handlers.
                            if (jobChanged || onRun == empty) {
                                db2 itemState = state;
                                ItemAction action = new ItemAction((byte) 2);
                                onRun = action;
                                action.item = job;
                                action.state = itemState;
                                VarHandle.storeStoreFence();
                                composer.j0(onRun);
                            }
                            SharedUtils.iconButton((l61) onRun, null, false, null, null, FloatArrays.jobActionIcon, composer, 1572864,
                                    62);
                        } else {
                            // The Seeker branch opens a group and emits nothing inside it; the
                            // p(false) below closes this group as well as the button group.
                            composer.a0(-1771903695);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Backup rows: a name and a details line in a weighted column, with an
                        // action button at the end of the row.
                        BackupInfo backup = (BackupInfo) items.get(index);
                        composer.a0(-644246518);
                        i62 rowModifier = zs0.I(ll3.e(baseModifier, 1.0F), Dimens.horizontalPadding, 6.0F, 4.0F,
                                6.0F);
                        r63 rowPolicy = q63.a(rowArrangement, ComposeUiHelper.W, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        bc0 setPolicy = ComposeUiHelper.j0;
                        NodeSetters.u(setPolicy, composer, rowPolicy);
                        bc0 setLocals = ComposeUiHelper.i0;
                        NodeSetters.u(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        bc0 setKeyHash = ComposeUiHelper.k0;
                        NodeSetters.u(setKeyHash, composer, keyHashValue);
                        a60 applyKeyHash = ComposeUiHelper.l0;
                        NodeSetters.t(composer, applyKeyHash);
                        bc0 setModifier = ComposeUiHelper.h0;
                        NodeSetters.u(setModifier, composer, materialized);
                        hs1 weight = new hs1(1.0F, true);
                        y80 columnPolicy = w80.a(columnArrangement, ComposeUiHelper.Y, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        cp2 columnLocals = composer.l();
                        i62 columnMaterialized = y22.p0(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(setPolicy, composer, columnPolicy);
                        NodeSetters.u(setLocals, composer, columnLocals);
                        v00.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeSetters.u(setModifier, composer, columnMaterialized);
                        String name = backup.name;
                        s04 nameStyle = fj0.b;
                        b04.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 0,
                                24960, 110590);
                        String type = backup.type;
                        // Exact, case-sensitive matches: "manual" and "update" get their own
                        // strings, and every other type, including different casing, gets the
                        // scheduled string. A null type throws.
                        String typeText = si3.I(type.equals("manual") ? R.string.maint_backup_manual
                                : type.equals("update") ? R.string.maint_backup_update
                                : R.string.maint_backup_scheduled, composer);
                        // backup.size is passed to UiSupport.formatSize, the same helper
                        // that formats torrent file sizes in the default case.
                        String sizeText = UiSupport.formatSize(backup.size);
                        Instant createdAt = backup.time;
                        // A null createdAt becomes a null part instead of a formatted time, so the
                        // details line is still built from the type and size.
                        String details = b80.x0(uj.r0(new String[]{typeText, sizeText,
                                createdAt != null ? SeriesScreens.formatRelativeTime(createdAt.toEpochMilli()) : null}),
                                " \u00b7 ", null, null, null, 62);
                        s04 labelStyle = ((n54) composer.j(p54.a)).l;
                        b04.b(details, null, ((n80) composer.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        // The action handler is an ItemAction built with 5; it is the only
                        // clickable element in a backup row.
                        boolean backupChanged = composer.h(backup);
                        Object onAction = composer.O();
                        if (backupChanged || onAction == empty) {
                            db2 itemState = state;
                            ItemAction action = new ItemAction((byte) 5);
                            onAction = action;
                            action.item = backup;
                            action.state = itemState;
                            VarHandle.storeStoreFence();
                            composer.j0(onAction);
                        }
                        SharedUtils.iconButton((l61) onAction, null, false, null, null, BackupIcons.rowAction, composer, 1572864, 62);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Log rows: a clickable column with the message, coloured by severity, and
                        // a details line with the level, source and time.
                        LogEntry entry = (LogEntry) items.get(index);
                        composer.a0(-1080025973);
                        String level = entry.level;
                        // Only the exact lowercase "error" or "fatal" set the flag; any other
                        // level, including "ERROR", gives 0. A null level throws here.
                        int isError = !level.equals("error") && !level.equals("fatal") ? 0 : 1;
                        // A second, separate check: only "warn" tints the details line, while
                        // error levels do not.
                        boolean isWarning = level.equals("warn");
                        i62 fillWidth = ll3.e(baseModifier, 1.0F);
                        boolean entryChanged = composer.h(entry);
                        Object onClick = composer.O();
                        if (entryChanged || onClick == empty) {
                            db2 itemState = state;
                            ItemAction action = new ItemAction((byte) 6);
                            onClick = action;
                            action.item = entry;
                            action.state = itemState;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        i62 columnModifier = zs0.G(b12.t(fillWidth, false, null, null, (l61) onClick, 15),
                                Dimens.horizontalPadding, 6.0F);
                        y80 columnPolicy = w80.a(columnArrangement, ComposeUiHelper.Y, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, columnModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(ComposeUiHelper.j0, composer, columnPolicy);
                        NodeSetters.u(ComposeUiHelper.i0, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetters.u(ComposeUiHelper.k0, composer, keyHashValue);
                        NodeSetters.t(composer, ComposeUiHelper.l0);
                        NodeSetters.u(ComposeUiHelper.h0, composer, materialized);
                        String message = entry.message;
                        yp3 typography = p54.a;
                        s04 messageStyle = ((n54) composer.j(typography)).k;
                        yp3 colors;
                        long messageColor;
                        // Errors take the w colour of the p80.a local and everything else takes q.
                        // colors is assigned in both branches so the details colour below can
                        // reuse it.
                        if (isError != 0) {
                            composer.a0(538580287);
                            colors = p80.a;
                            messageColor = ((n80) composer.j(colors)).w;
                        } else {
                            composer.a0(538581475);
                            colors = p80.a;
                            messageColor = ((n80) composer.j(colors)).q;
                        }
                        composer.p(false);
                        b04.b(message, null, messageColor, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, messageStyle,
                                composer, 0, 24960, 110586);
                        // Locale.ROOT makes the casing independent of the device locale, so "warn"
                        // always becomes "WARN".
                        String levelLabel = level.toUpperCase(Locale.ROOT);
                        String source = entry.logger;
                        Instant timestamp = entry.time;
                        String details = b80.x0(uj.r0(new String[]{levelLabel, source,
                                timestamp != null ? SeriesScreens.formatRelativeTime(timestamp.toEpochMilli()) : null}),
                                " \u00b7 ", null, null, null, 62);
                        s04 detailStyle = ((n54) composer.j(typography)).o;
                        long detailColor;
                        // Warnings use the a colour for the details line, and all other levels use
                        // s.
                        if (isWarning) {
                            composer.a0(538596929);
                            detailColor = ((n80) composer.j(colors)).a;
                        } else {
                            composer.a0(538598186);
                            detailColor = ((n80) composer.j(colors)).s;
                        }
                        composer.p(false);
                        b04.b(details, null, detailColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle,
                                composer, 0, 24960, 110586);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The shared state read as a db2; its value is treated below as a Set of
                    // episode ids.
                    db2 selection = state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Same flag rule as the other cases, written as one expression. The result is
                    // identical because OR does not depend on order.
                    int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty;
                    if (composer.R(dirtyWithIndex & 1, (dirtyWithIndex & 0x93) != 146)) {
                        Episode episode = (Episode) items.get(index);
                        composer.a0(1686754214);
                        i62 fillWidth = ll3.e(baseModifier, 1.0F);
                        // A non-short-circuit | is used, so composer.f(selection) and
                        // composer.h(episode) are both called on every pass; with || the second
                        // call would be skipped whenever the first returned true.
                        boolean keysChanged = composer.f(selection) | composer.h(episode);
                        Object onClick = composer.O();
                        if (keysChanged || onClick == empty) {
                            ItemAction action = new ItemAction((byte) 7);
                            onClick = action;
                            action.item = episode;
                            action.state = selection;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        i62 rowModifier = zs0.H(b12.t(fillWidth, false, null, null, (l61) onClick, 15), 12.0F, 0.0F,
                                2);
                        r63 rowPolicy = q63.a(rowArrangement, ComposeUiHelper.W, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(ComposeUiHelper.j0, composer, rowPolicy);
                        NodeSetters.u(ComposeUiHelper.i0, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetters.u(ComposeUiHelper.k0, composer, keyHashValue);
                        NodeSetters.t(composer, ComposeUiHelper.l0);
                        NodeSetters.u(ComposeUiHelper.h0, composer, materialized);
                        // Membership is tested with episode.id against the selection set's current
                        // value, so the checked state follows changes to the shared set.
                        boolean selected = ((Set) selection.getValue()).contains(episode.id);
                        boolean keysChanged2 = composer.f(selection) | composer.h(episode);
                        Object onCheckedChange = composer.O();
                        if (keysChanged2 || onCheckedChange == empty) {
                            // Checkbox handler: an ItemCollection built with 1, holding the
                            // episode and the selection. It is rebuilt under the same two-key rule
                            // as the row click.
                            ItemCollection toggle = new ItemCollection((byte) 1);
                            onCheckedChange = toggle;
                            toggle.item = episode;
                            toggle.state = selection;
                            VarHandle.storeStoreFence();
                            composer.j0(onCheckedChange);
                        }
                        n61 checkedHandler = (n61) onCheckedChange;
                        bg4.a(selected, checkedHandler, null, false, null, composer, 0);
                        String[] parts = new String[2];
                        Object[] numbers = {episode.seasonNumber, episode.episodeNumber};
                        // Pads both numbers to at least two digits: season 3 episode 7 gives
                        // "S03E07", and episode 112 gives "E112". Locale.ROOT keeps the digits
                        // ASCII.
                        parts[0] = String.format(Locale.ROOT, "S%02dE%02d", Arrays.copyOf(numbers, 2));
                        parts[1] = episode.title;
                        String label = b80.x0(uj.r0(parts), " \u00b7 ", null, null, null, 62);
                        s04 labelStyle = ((n54) composer.j(p54.a)).k;
                        long labelColor;
                        // An unmonitored episode takes the s colour and others take q; this is the only
                        // styling that depends on monitored.
                        if (!episode.monitored) {
                            composer.a0(-194250111);
                            labelColor = ((n80) composer.j(p80.a)).s;
                        } else {
                            composer.a0(-194248582);
                            labelColor = ((n80) composer.j(p80.a)).q;
                        }
                        composer.p(false);
                        b04.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                                composer, 0, 24960, 110586);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty;
                    if (composer.R(dirtyWithIndex & 1, (dirtyWithIndex & 0x93) != 146)) {
                        // Custom format rows: a name and a summary of how many specifications the
                        // format has, with up to a few of their names.
                        JsonObject format = (JsonObject) items.get(index);
                        composer.a0(2070653158);
                        // Specifications are read from the format JsonObject under "specifications"
                        // through JsonExtractor.element and JsonExtractor.objectList.
                        List specifications = JsonExtractor.elementObjects(JsonExtractor.getElement(format,
                                "specifications"));
                        String name = JsonExtractor.getString(format, "name");
                        String emptyText = "";
                        // A missing "name" becomes "", matching the profile summary row.
                        if (name == null) {
                            name = "";
                        }
                        // The full specifications size goes into the count, even for
                        // specifications that have no name.
                        String countText = si3.C(R.plurals.prof_condition_count, specifications.size(),
                                new Object[]{specifications.size()}, composer);
                        ArrayList specNames = new ArrayList<>();
                        Iterator iterator = specifications.iterator();
                        // Specifications whose "name" is missing are skipped, so specNames can be
                        // shorter than the count above.
                        while (iterator.hasNext()) {
                            String specName = JsonExtractor.getString((JsonObject) iterator.next(), "name");
                            if (specName != null) {
                                specNames.add(specName);
                            }
                        }
                        // specNames is passed to CollectionUtils.take together with 4 before being joined with
                        // ", ".
                        String specList = b80.x0(CollectionUtils.take(specNames, 4), ", ", null, null, null, 62);
                        // When no specification has a name, specList is empty and the summary is
                        // just the count text with no trailing dot; otherwise " · " and the list
                        // are appended.
                        String summary = countText + (specList.length() != 0 ? " \u00b7 ".concat(specList) : emptyText);
                        boolean formatChanged = composer.h(format);
                        Object onClick = composer.O();
                        if (formatChanged || onClick == empty) {
                            db2 itemState = state;
                            // Built with 0, while profile summaries use 1; both carry the format
                            // JsonObject and the shared state.
                            ProfileOpenAction action = new ProfileOpenAction((byte) 0);
                            onClick = action;
                            action.profile = format;
                            action.state = itemState;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        NotifyCard.entryRow(name, summary, (l61) onClick, composer, 0);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                // Profile version rows live in their own method, which uses the same argument
                // contract as the inline cases.
                return renderProfile(scopeArg, indexArg, composerArg, changedArg);
            case 7:
                // Profile summary rows likewise live in their own method with the same argument
                // contract.
                return renderProfileSubtitle(scopeArg, indexArg, composerArg, changedArg);
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    f81 composer = (f81) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        // changedMark is 4, so this is the same scope rule as the other cases,
                        // written the other way round.
                        dirty = changed | (!composer.f(scope) ? 2 : changedMark);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // Every unmatched id reaches this branch, so items must hold TorrentFile
                        // values for any id other than 0 to 7.
                        TorrentFile file = (TorrentFile) items.get(index);
                        composer.a0(1825411634);
                        i62 fillWidth = ll3.e(baseModifier, 1.0F);
                        boolean fileChanged = composer.h(file);
                        Object onClick = composer.O();
                        // Row click handler: an ItemAction built with 14, holding the file and the
                        // shared state.
                        if (fileChanged || onClick == empty) {
                            db2 itemState = state;
                            ItemAction action = new ItemAction((byte) 14);
                            onClick = action;
                            action.item = file;
                            action.state = itemState;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        i62 columnModifier = zs0.G(b12.t(fillWidth, false, null, null, (l61) onClick, 15),
                                Dimens.horizontalPadding, 10.0F);
                        y80 columnPolicy = w80.a(hj.d(4.0F), ComposeUiHelper.Y, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, columnModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeSetters.u(ComposeUiHelper.j0, composer, columnPolicy);
                        NodeSetters.u(ComposeUiHelper.i0, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetters.u(ComposeUiHelper.k0, composer, keyHashValue);
                        NodeSetters.t(composer, ComposeUiHelper.l0);
                        NodeSetters.u(ComposeUiHelper.h0, composer, materialized);
                        String name = file.name;
                        int priority = file.priority;
                        yp3 typography = p54.a;
                        s04 nameStyle = ((n54) composer.j(typography)).k;
                        b04.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, nameStyle, composer, 0,
                                24960, 110590);
                        // The progress handler is a FileAction that holds only the file, not
                        // state; it is rebuilt only when composer.h(file) is true or the slot
                        // holds dd0.a.
                        boolean fileChanged2 = composer.h(file);
                        Object progress = composer.O();
                        if (fileChanged2 || progress == empty) {
                            FileAction progressAction = new FileAction((byte) 1);
                            progress = progressAction;
                            progressAction.file = file;
                            VarHandle.storeStoreFence();
                            composer.j0(progress);
                        }
                        // The progress handler cast to l61 goes to cj0.l together with a
                        // full-width modifier.
                        cj0.l((l61) progress, ll3.e(baseModifier, 1.0F), 0L, 0L, 0.0F, composer, 48, 28);
                        // Priority 0 = skip, 6 = high, 7 = max, anything else = normal
                        String details = b80.x0(l03.I(new String[]{UiSupport.formatPercent(file.progress),
                                UiSupport.formatSize(file.size),
                                si3.I(priority != 0
                                ? priority != 6 ? priority != 7 ? R.string.file_priority_normal
                                : R.string.file_priority_max
                                : R.string.file_priority_high : R.string.file_priority_skip, composer)}), " \u00b7 ",
                                null, null, null, 62);
                        // The o style from the typography local is used for the details line of
                        // the torrent-file row.
                        s04 detailStyle = ((n54) composer.j(typography)).o;
                        long detailColor;
                        // A priority of 0 colours the details with ri0.g(composer), and any other
                        // value uses the s colour. Only this exact value changes the colour.
                        if (priority == 0) {
                            composer.a0(-1794508969);
                            int themeMarker = ri0.b;
                            detailColor = ri0.g(composer);
                        } else {
                            composer.a0(-1794507712);
                            detailColor = ((n80) composer.j(p80.a)).s;
                        }
                        composer.p(false);
                        // Draws the percent, size and priority line in the colour chosen above;
                        // both colour branches close their group first with the p(false) before
                        // this call.
                        b04.b(details, null, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                                composer, 0, 0, 131066);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
