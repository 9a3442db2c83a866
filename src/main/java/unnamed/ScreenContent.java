/*
 * Draws small pieces of screen content, plus a few non-UI callbacks, through one three-argument
 * function whose behaviour depends on the kind byte given at construction. The creator fills first
 * and second with the two captured values that kind expects. invoke then casts those values and
 * its three arguments to the types that branch uses. Most kinds draw through a UiComposer: they
 * test shouldExecute, open layout nodes and replace groups in balanced start/end pairs, cache
 * click actions in remembered slots and return UnitValue.instance. Kind 13 appends an argument to
 * a route, kind 16 puts a typeface span on text, and kinds 14 and 18 return a modifier instead of
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Holds two untyped captured values and a fixed kind. first and second are public and unchecked,
 * so each branch casts them on entry, and a value of the wrong type for that kind fails with
 * ClassCastException at the cast.
 */
public final class ScreenContent implements ContentFunction {
    /**
     * First captured value. Its type depends on kind: for example a MovieFile for kind 9, a
     * Context for kind 10 and a Spannable for kind 16.
     */
    public Object first;
    /**
     * Second captured value, paired with first by kind. For example it is the delete-dialog
     * MutableValue for kind 9 and the FontResolver for kind 16.
     */
    public Object second;
    /**
     * Chooses the branch in invoke. Kinds 0 to 8, 11, 13 and 14 are handled inline; 9, 10, 12 and
     * 15 to 20 go to private methods; every other value takes the default floating-button branch.
     */
    public final byte kind;

    /**
     * Sets only kind. first and second stay null until the creator assigns them, and the chosen
     * branch dereferences them, so they must be set before invoke runs.
     */
    public ScreenContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 9 draws a padded column of detail rows for the MovieFile in first, then a delete row
     * placed after that column. The delete row's action carries the dialog MutableValue from
     * second. Every optional field opens a replace group in both its present and absent branch, so
     * the group sequence stays balanced whichever fields are null.
     */
    private final Object movieFileDetails(Object scopeArg, Object composerArg, Object flagsArg) {
        MovieFile file = (MovieFile) first;
        MutableValue deleteDialog = (MutableValue) second;
        ColumnScope column = (ColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        // Composer bookkeeping bits. Bit 0 and bit 4 feed the shouldExecute test below.
        int flags = (Integer) flagsArg;
        // Dereferences the scope, so a null scope fails here with NullPointerException before any
        // drawing starts.
        column.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear. Flags 16 gives
        // 16 & 0x11 = 16, so false; flags 17 gives 17, so true. When shouldExecute returns false,
        // the whole body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // 16 horizontal and 8 vertical padding around a start-aligned column whose children
            // are spaced 6 apart.
            UiModifier padding = ModifierFactory.paddingSymmetric(ModifierCompanion.instance, 16.0F, 8.0F);
            ColumnPolicy policy = ColumnPolicies.column(Arrangements.spacedBy(6.0F), UiSupport.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
            NodeFactory.companion.getClass();
            // Opens the column's node group. endGroup(true) closes it after the last detail row
            // and before the delete row is emitted.
            composer.startReusableNode();
            // A fresh layout node is created only while the composer is inserting. Otherwise the
            // node already at this position is reused, and only the setters below refresh it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, local map, key hash and materialized modifier onto the
            // node. Every node opened in this class repeats this same sequence.
            NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiSupport.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
            NodeUpdater.init(composer, UiSupport.applyKeyHash);
            NodeUpdater.set(UiSupport.setModifier, composer, materialized);
            String path = file.relativePath;
            // A null path still opens and closes a group, with a key one apart from the present
            // case, so both branches leave the same number of start/end pairs.
            if (path == null) {
                composer.startReplaceGroup(-1254823680);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1254823679);
                TextStyling style = ((TypeScale) composer.consume(TypeScales.local)).bodySmall;
                // The path is drawn in the bodySmall style, coloured with the palette's muted
                // colour.
                Texts.text(path, null, ((Palette) composer.consume(Palettes.local)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            String quality = file.quality;
            // The group opened on either branch is closed by the single endGroup after the
            // if/else. The non-null branch nests a second group for the cutoff note and closes it
            // before drawing the row.
            if (quality == null) {
                composer.startReplaceGroup(-1254676461);
            } else {
                composer.startReplaceGroup(-1254676460);
                // When cutoffUnmet is set, the movie_cutoff_unmet string is appended after a
                // middle dot. A quality Q is then shown as Q · note.
                if (file.cutoffNotMet) {
                    composer.startReplaceGroup(-1942538096);
                    String cutoffNote = StringResources.string(R.string.movie_cutoff_unmet, composer);
                    quality = new StringBuilder(quality).append(" \u00b7 ").append(cutoffNote).toString();
                } else {
                    composer.startReplaceGroup(-1942536166);
                }
                composer.endGroup(false);
                ScreenParts.detailRow(R.string.detail_quality, 0, composer, quality);
            }
            composer.endGroup(false);
            // Size is always shown, formatted by UiSupport.formatSize, with no group around it
            // because nothing here is conditional.
            ScreenParts.detailRow(R.string.detail_size, 0, composer, UiSupport.formatSize(file.size));
            // Joins the non-null parts with a middle dot. Codec x265, no resolution and dynamic
            // range HDR give x265 · HDR. If all three are null, the joined text is blank.
            String video = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{file.videoCodec, file.resolution, file.videoDynamicRange}), " \u00b7 ", null, null, null, 62);
            boolean videoBlank = StringUtils.isBlank(video);
            // Stays null unless a non-zero format score is found further down.
            Number score = null;
            // A blank join becomes null, so the row test below needs only a null check.
            if (videoBlank) {
                video = null;
            }
            if (video == null) {
                composer.startReplaceGroup(-1254316985);
            } else {
                composer.startReplaceGroup(-1254316984);
                ScreenParts.detailRow(R.string.detail_video, 0, composer, video);
            }
            composer.endGroup(false);
            String audioCodec = file.audioCodec;
            Number channels = file.audioChannels;
            String channelText;
            // The channel count is formatted with one decimal in Locale.ROOT, so the decimal
            // separator is always a dot whatever the device language: 6 becomes 6.0 and 7.1 stays
            // 7.1.
            if (channels != null) {
                Object[] formatArgs = new Object[1];
                double channelCount = channels.doubleValue();
                Locale locale = Locale.ROOT;
                formatArgs[0] = channelCount;
                channelText = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
            } else {
                channelText = null;
            }
            // Joins codec, channel text and languages the same way as the video row. The row is
            // hidden when all three are absent.
            String audio = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{audioCodec, channelText, file.audioLanguages}), " \u00b7 ", null, null, null, 62);
            if (StringUtils.isBlank(audio)) {
                audio = null;
            }
            if (audio == null) {
                composer.startReplaceGroup(-1254049145);
            } else {
                composer.startReplaceGroup(-1254049144);
                ScreenParts.detailRow(R.string.detail_audio, 0, composer, audio);
            }
            composer.endGroup(false);
            // Subtitles, release group and edition each follow the same pattern: a row when the
            // string is non-null, otherwise an empty group with its own key.
            String subtitles = file.subtitles;
            if (subtitles == null) {
                composer.startReplaceGroup(-1253970653);
            } else {
                composer.startReplaceGroup(-1253970652);
                ScreenParts.detailRow(R.string.detail_subtitles, 0, composer, subtitles);
            }
            composer.endGroup(false);
            String releaseGroup = file.releaseGroup;
            if (releaseGroup == null) {
                composer.startReplaceGroup(-1253885217);
            } else {
                composer.startReplaceGroup(-1253885216);
                ScreenParts.detailRow(R.string.detail_release_group, 0, composer, releaseGroup);
            }
            composer.endGroup(false);
            String edition = file.edition;
            if (edition == null) {
                composer.startReplaceGroup(-1253801083);
            } else {
                composer.startReplaceGroup(-1253801082);
                ScreenParts.detailRow(R.string.detail_edition, 0, composer, edition);
            }
            composer.endGroup(false);
            Number formatScore = file.customFormatScore;
            // A zero score is treated like a missing one, so only non-zero values get a row. The
            // value is rendered through NumberFormats.signed.
            if (formatScore != null && formatScore.intValue() != 0) {
                score = formatScore;
            }
            if (score == null) {
                composer.startReplaceGroup(-1253692676);
            } else {
                composer.startReplaceGroup(-1253692675);
                ScreenParts.detailRow(R.string.detail_cf_score, 0, composer, NumberFormats.signed(score.intValue()));
            }
            composer.endGroup(false);
            // dateAdded is an Instant, so its epoch milliseconds go straight to
            // getRelativeTimeSpanString against the current time. The minimum resolution is one
            // minute (60000 ms).
            Instant added = file.dateAdded;
            if (added == null) {
                composer.startReplaceGroup(-1253602962);
            } else {
                composer.startReplaceGroup(-1253602961);
                ScreenParts.detailRow(R.string.detail_added, 0, composer,
                        DateUtils.getRelativeTimeSpanString(added.toEpochMilli(), System.currentTimeMillis(), 60000L)
                        .toString());
            }
            composer.endGroup(false);
            // Closes the column node. The delete row that follows is a sibling of the column, not
            // one of its rows.
            composer.endGroup(true);
            String deleteLabel = StringResources.string(R.string.movie_delete_file, composer);
            VectorIcon deleteIcon = ComposeEffects.deleteIcon();
            LocalKey paletteKey = Palettes.local;
            // Both the row colour and the tint passed to settingRow come from the palette's error
            // colour.
            long errorColor = ((Palette) composer.consume(paletteKey)).error;
            long errorTint = ((Palette) composer.consume(paletteKey)).error;
            // The confirm action is built only while the slot still holds the empty sentinel.
            // Later passes reuse that same instance, which keeps the deleteDialog captured on the
            // first pass.
            Object onDelete = composer.rememberedValue();
            if (onDelete == ComposerSentinels.empty) {
                ConfirmAction confirm = new ConfirmAction((byte) 28);
                onDelete = confirm;
                confirm.first = deleteDialog;
                // Orders the store into confirm.first before the store that hands the object to
                // the composer, so a reader of the remembered value never sees the field unset.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onDelete);
            }
            Rows.settingRow(deleteLabel, null, deleteIcon, errorColor, errorTint, false, false, (Action) onDelete, null, composer, 12582912, 354);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 10 draws two setting rows, one for the battery restriction and one for app info, using
     * the Context in first and the Boolean state in second. The battery row's title, body, icon
     * and colour all switch on that Boolean. The row gets a click action only while the value is
     * false.
     */
    private final Object batteryCards(Object scopeArg, Object composerArg, Object flagsArg) {
        Context context = (Context) first;
        // Read as a ValueState holding a Boolean. Each getValue call below reads it again rather
        // than caching one reading.
        ValueState unrestricted = (MutableValue) second;
        ColumnScope column = (ColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        column.getClass();
        // When the caller supplied neither changed bit, the composer is asked whether the column
        // changed. The flags then gain 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(column) ? 4 : 2;
        }
        // Passes false only when the bits under 0x13 equal 18: bit 4 set, the unchanged marker 2
        // set and bit 0 clear. Flags 16 with an unchanged column becomes 18 and passes false. With
        // a changed column it becomes 20, and 20 & 0x13 = 16 passes true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            String batteryTitle = StringResources.string(((Boolean) unrestricted.getValue()).booleanValue() ? R.string.notify_battery_ok
                    : R.string.notify_battery_limited, composer);
            String batteryBody = StringResources.string(((Boolean) unrestricted.getValue()).booleanValue() ? R.string.notify_battery_ok_body
                    : R.string.notify_battery_limited_body, composer);
            VectorIcon batteryIcon;
            // The full-battery icon is built from path data on first use and cached in
            // IconCache.batteryFull, so later passes reuse it. The limited state uses
            // MoreIcons.batteryAlert instead.
            if ((Boolean) unrestricted.getValue()) {
                batteryIcon = IconCache.batteryFull;
                if (batteryIcon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.BatteryFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillRule = PathDefaults.fillRule;
                    SolidBrush brush = new SolidBrush(ColorValues.black);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(15.67F, 4.0F);
                    path.horizontalTo(14.0F);
                    path.verticalTo(2.0F);
                    path.horizontalBy(-4.0F);
                    path.verticalBy(2.0F);
                    path.horizontalTo(8.33F);
                    path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                    path.verticalBy(15.33F);
                    path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                    path.horizontalBy(7.33F);
                    path.curveBy(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                    path.verticalTo(5.33F);
                    path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                    path.close();
                    IconBuilder.addPath(builder, path.nodes, 0, brush);
                    batteryIcon = builder.build();
                    IconCache.batteryFull = batteryIcon;
                }
            } else {
                batteryIcon = MoreIcons.batteryAlert();
            }
            long tint;
            // Primary colour for the unrestricted state and error colour otherwise, each read
            // inside its own replace group.
            if ((Boolean) unrestricted.getValue()) {
                composer.startReplaceGroup(-966242834);
                tint = ((Palette) composer.consume(Palettes.local)).primary;
            } else {
                composer.startReplaceGroup(-966241588);
                tint = ((Palette) composer.consume(Palettes.local)).error;
            }
            composer.endGroup(false);
            // The chevron is shown only in the limited state, which is also the only state where
            // the row gets a click action.
            boolean showChevron = !(Boolean) unrestricted.getValue();
            boolean granted = (Boolean) unrestricted.getValue();
            Object empty = ComposerSentinels.empty;
            Action onBatteryClick;
            // No action when unrestricted. The empty group keeps this branch at the same group
            // count as the other one.
            if (granted) {
                composer.startReplaceGroup(111382998);
                composer.endGroup(false);
                onBatteryClick = null;
            } else {
                composer.startReplaceGroup(111407427);
                // The cached intent is rebuilt when the Context instance changes, or when the
                // changed bits equal 4. That value is the one set above when the column was
                // reported as changed.
                boolean stale = composer.changedInstance(context) | (flags & 0xe) == 4;
                Object slot = composer.rememberedValue();
                if (stale || slot == empty) {
                    // SettingsIntent kind 1 backs the battery row and kind 2 backs the app info
                    // row; both carry the Context.
                    SettingsIntent intent = new SettingsIntent((byte) 1);
                    slot = intent;
                    intent.first = context;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(slot);
                }
                onBatteryClick = (Action) slot;
                composer.endGroup(false);
            }
            Rows.settingRow(batteryTitle, batteryBody, batteryIcon, tint, 0L, showChevron, false, onBatteryClick, null, composer, 0, 336);
            String appInfoTitle = StringResources.string(R.string.notify_app_info, composer);
            String appInfoBody = StringResources.string(R.string.notify_app_info_body, composer);
            VectorIcon infoIcon = InfoIcons.info();
            // The app info action depends only on the Context instance, not on the column bits.
            boolean contextChanged = composer.changedInstance(context);
            Object slot = composer.rememberedValue();
            if (contextChanged || slot == empty) {
                SettingsIntent intent = new SettingsIntent((byte) 2);
                slot = intent;
                intent.first = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(slot);
            }
            // The app info row always passes true where the battery row passes showChevron, and it
            // always has a click action, whatever the battery state.
            Rows.settingRow(appInfoTitle, appInfoBody, infoIcon, 0L, 0L, true, false, (Action) slot, null, composer, 196608, 344);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 12 is a section that edits the format-score fields of a profile, held as a JsonMap in
     * the MutableValue from second; first is the ArrayList of formats. The minimum and cutoff
     * fields always appear side by side in one row. The upgrade field appears below them only when
     * the profile already has that key. A hint is added when the formats list is empty.
     */
    private final Object formatScoreSection(Object scopeArg, Object composerArg, Object flagsArg) {
        ArrayList formats = (ArrayList) first;
        MutableValue profile = (MutableValue) second;
        CardArea card = (CardArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        card.getClass();
        // Shown in the upgrade field when the key exists but intOrNull yields null. The minimum
        // and cutoff fields fall back to 0 instead.
        int defaultUpgrade = 1;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // A section title and explanatory hint come first, outside the row node opened below.
            Rows.sectionTitle(StringResources.string(R.string.prof_format_scores, composer), composer, 0);
            Rows.hint(StringResources.string(R.string.prof_format_scores_hint, composer), composer, 0);
            ModifierCompanion root = ModifierCompanion.instance;
            // Full width with 24 horizontal and 4 vertical padding. The row spaces its two number
            // fields 8 apart and aligns them to the top.
            UiModifier rowPadding = ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), 24.0F, 4.0F);
            RowPolicy policy = RowPolicies.row(Arrangements.spacedBy(8.0F), UiSupport.alignTop, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowPadding);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiSupport.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
            NodeUpdater.init(composer, UiSupport.applyKeyHash);
            NodeUpdater.set(UiSupport.setModifier, composer, materialized);
            String minLabel = StringResources.string(R.string.prof_min_score, composer);
            // A missing or non-integer minFormatScore is shown as 0.
            Integer minScore = JsonReads.intOrNull((JsonMap) profile.getValue(), "minFormatScore");
            int minValue = minScore != null ? minScore.intValue() : 0;
            // Equal weights of 1 split the row evenly between the minimum and cutoff fields.
            WeightModifier minWeight = new WeightModifier(1.0F, true);
            Object minSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // ScoreUpdate kinds 15, 16 and 17 are built only on the first pass, since no change
            // check guards them. Each holds the profile state captured then.
            if (minSlot == empty) {
                ScoreUpdate update = new ScoreUpdate((byte) 15);
                minSlot = update;
                update.first = profile;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(minSlot);
            }
            // The ScoreUpdate is handed to numberField as its Action1 together with the current
            // value.
            Rows.numberField(minLabel, minValue, minWeight, (Action1) minSlot, composer, 3072);
            String cutoffLabel = StringResources.string(R.string.prof_cutoff_score, composer);
            Integer cutoffScore = JsonReads.intOrNull((JsonMap) profile.getValue(), "cutoffFormatScore");
            int cutoffValue = cutoffScore != null ? cutoffScore.intValue() : 0;
            WeightModifier cutoffWeight = new WeightModifier(1.0F, true);
            Object cutoffSlot = composer.rememberedValue();
            if (cutoffSlot == empty) {
                ScoreUpdate update = new ScoreUpdate((byte) 16);
                cutoffSlot = update;
                update.first = profile;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cutoffSlot);
            }
            Rows.numberField(cutoffLabel, cutoffValue, cutoffWeight, (Action1) cutoffSlot, composer, 3072);
            // Closes the two-field row node. The upgrade field, when present, sits below it at
            // full width with its own padding.
            composer.endGroup(true);
            // Tests key presence, not the value. A key holding a non-integer still shows the
            // field, with the default 1.
            if (((JsonMap) profile.getValue()).containsKey("minUpgradeFormatScore")) {
                composer.startReplaceGroup(164171361);
                String upgradeLabel = StringResources.string(R.string.prof_min_upgrade_score, composer);
                Integer upgradeScore = JsonReads.intOrNull((JsonMap) profile.getValue(), "minUpgradeFormatScore");
                int upgradeValue = upgradeScore != null ? upgradeScore.intValue() : defaultUpgrade;
                UiModifier upgradePadding = ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), 24.0F, 4.0F);
                Object upgradeSlot = composer.rememberedValue();
                if (upgradeSlot == empty) {
                    ScoreUpdate update = new ScoreUpdate((byte) 17);
                    upgradeSlot = update;
                    update.first = profile;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(upgradeSlot);
                }
                Rows.numberField(upgradeLabel, upgradeValue, upgradePadding, (Action1) upgradeSlot, composer, 3456);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(164512516);
                composer.endGroup(false);
            }
            // An empty formats list adds the prof_no_formats hint under the fields.
            if (formats.isEmpty()) {
                composer.startReplaceGroup(-1380165172);
                Rows.hint(StringResources.string(R.string.prof_no_formats, composer), composer, 0);
            } else {
                composer.startReplaceGroup(164596836);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 15 shows the add floating button only when the ServerConfig in first is non-null. Its
     * action toggles the dialog MutableValue from second.
     */
    private final Object addServerButton(Object scopeArg, Object composerArg, Object flagsArg) {
        ServerConfig server = (ServerConfig) first;
        MutableValue dialogState = (MutableValue) second;
        RowScope row = (RowScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // A non-null server opens a group holding the button. The null case opens and closes
            // an empty group with another key, so the sequence matches.
            if (server != null) {
                composer.startReplaceGroup(2119797292);
                Object slot = composer.rememberedValue();
                if (slot == ComposerSentinels.empty) {
                    // StateToggle kind 19 is remembered once and keeps the dialog state captured
                    // on the first pass.
                    StateToggle toggle = new StateToggle((byte) 19);
                    slot = toggle;
                    toggle.first = dialogState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(slot);
                }
                AppGraph.floatingButton((Action) slot, null, false, null, null, MoreIcons.addContent, composer, 1572870, 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2119949130);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 16 is a non-UI callback. It resolves a typeface for one span style through the
     * FontResolver in second and attaches it to the Spannable in first over the start-to-end range
     * it receives. Missing style fields are replaced by defaults before the lookup.
     */
    private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) first;
        FontResolver resolver = (FontResolver) second;
        SpanStyleInfo style = (SpanStyleInfo) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        FontFamilyRef family = style.fontFamily;
        Weight weight = style.fontWeight;
        // A null weight falls back to Weight.normal.
        Weight resolvedWeight = weight == null ? Weight.normal : weight;
        FontSlant slant = style.fontStyle;
        // A null slant is treated as slant value 0 and boxed again for the resolver.
        FontSlant resolvedSlant = FontSlant.box(slant != null ? slant.value : 0);
        SynthesisFlags synthesis = style.fontSynthesis;
        // A null synthesis setting becomes 65535 before boxing. The resolver's result is cast to
        // an Android Typeface, so it must return one.
        Typeface typeface = (Typeface) resolver.resolve(family, resolvedWeight, resolvedSlant, SynthesisFlags.box(synthesis != null ? synthesis.value : 65535));
        // FontSpan kind 1 wraps the typeface. Its field is set and fenced before setSpan hands the
        // span to the text.
        FontSpan span = new FontSpan((byte) 1);
        span.first = typeface;
        VarHandle.storeStoreFence();
        spannable.setSpan(span, start, end, 33);
        return UnitValue.instance;
    }

    /**
     * Kind 17 draws four setting rows that navigate through the Navigator in second: system
     * health, profiles, statistics and maintenance. The server list in first sets the boolean
     * argument of each row. Health and statistics need any server. Profiles and maintenance need
     * at least one server whose kind is in the matching supported set.
     */
    private final Object serverToolRows(Object scopeArg, Object composerArg, Object flagsArg) {
        List servers = (List) first;
        Navigator navigator = (Navigator) second;
        ColumnScope column = (ColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        column.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String healthTitle = StringResources.string(R.string.system_health, composer);
            String healthRole = StringResources.string(R.string.system_health_role, composer);
            // The health icon is built from path data on the first call and stored in the static
            // Rows.healthIcon, so later calls skip the build.
            VectorIcon healthIcon = Rows.healthIcon;
            if (healthIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.HealthAndSafety", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillRule = PathDefaults.fillRule;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(10.5F, 13.0F);
                path.horizontalTo(8.0F);
                path.verticalBy(-3.0F);
                path.horizontalBy(2.5F);
                path.verticalTo(7.5F);
                path.horizontalBy(3.0F);
                path.verticalTo(10.0F);
                path.horizontalTo(16.0F);
                path.verticalBy(3.0F);
                path.horizontalBy(-2.5F);
                path.verticalBy(2.5F);
                path.horizontalBy(-3.0F);
                path.verticalTo(13.0F);
                path.close();
                path.moveTo(12.0F, 2.0F);
                path.lineTo(4.0F, 5.0F);
                path.verticalBy(6.09F);
                path.curveBy(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                path.curveBy(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                path.verticalTo(5.0F);
                path.lineTo(12.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 11.09F);
                path.curveBy(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
                path.curveBy(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
                path.verticalBy(-4.7F);
                path.lineBy(6.0F, -2.25F);
                path.lineBy(6.0F, 2.25F);
                path.verticalTo(11.09F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, 0, brush);
                healthIcon = builder.build();
                Rows.healthIcon = healthIcon;
            }
            // The health row's boolean depends only on whether the list is non-empty.
            boolean hasServers = !servers.isEmpty();
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object healthSlot = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // Each NavigationAction, kinds 13 to 16, is rebuilt whenever the Navigator instance
            // changes. A replaced navigator is therefore never used through an action built for
            // the old one.
            if (navigatorChanged || healthSlot == empty) {
                NavigationAction action = new NavigationAction((byte) 13);
                healthSlot = action;
                action.first = navigator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(healthSlot);
            }
            Rows.settingRow(healthTitle, healthRole, healthIcon, 0L, 0L, true, hasServers, (Action) healthSlot, null, composer, 196608, 280);
            String profilesTitle = StringResources.string(R.string.prof_title, composer);
            String profilesRole = StringResources.string(R.string.prof_role, composer);
            VectorIcon profilesIcon = StateUtils.tuneIcon();
            boolean hasProfiles;
            // The labeled blocks compute an any() test. An empty list, or a list with no supported
            // kind, leaves through notFound and sets false. The first supported server leaves
            // found with true. For kinds [a, b] where only b is supported, the loop checks a,
            // repeats, then stops on b.
            found: {
                notFound: {
                    if (!servers.isEmpty()) {
                        Iterator iterator = servers.iterator();
                        ServerConfig server;
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            server = (ServerConfig) iterator.next();
                            // The do-while repeats while the current server's kind is not in
                            // the profile kinds (CustomFormatClient.SUPPORTED_CODES), and exits through notFound once the iterator
                            // is exhausted.
                            CustomFormatClient.Companion.getClass();
                        } while (!CustomFormatClient.Companion.getSUPPORTED_CODES().contains(server.type));
                        hasProfiles = true;
                        break found;
                    }
                }
                hasProfiles = false;
            }
            boolean navigatorChanged1 = composer.changedInstance(navigator);
            Object profilesSlot = composer.rememberedValue();
            if (navigatorChanged1 || profilesSlot == empty) {
                NavigationAction action = new NavigationAction((byte) 14);
                profilesSlot = action;
                action.first = navigator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(profilesSlot);
            }
            Rows.settingRow(profilesTitle, profilesRole, profilesIcon, 0L, 0L, true, hasProfiles, (Action) profilesSlot, null, composer, 196608, 280);
            String statsTitle = StringResources.string(R.string.stats_title, composer);
            String statsRole = StringResources.string(R.string.stats_role, composer);
            // The bar-chart icon is assembled from three explicit node lists, one per bar, each
            // with its own black brush. All three share one PathClose instance, and the icon is
            // cached in ChartIcons.barChart.
            VectorIcon chartIcon = ChartIcons.barChart;
            if (chartIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillRule = PathDefaults.fillRule;
                long black;
                SolidBrush brush = new SolidBrush(black = ColorValues.black);
                ArrayList leftBar = new ArrayList<>(32);
                leftBar.add(new PathMoveTo(4.0F, 9.0F));
                leftBar.add(new PathRelativeHorizontal(4.0F));
                leftBar.add(new PathVerticalTo(11.0F));
                leftBar.add(new PathRelativeHorizontal(-4.0F));
                PathClose close = PathClose.instance;
                leftBar.add(close);
                IconBuilder.addPath(builder, leftBar, 0, brush);
                SolidBrush brush1 = new SolidBrush(black);
                ArrayList rightBar = new ArrayList<>(32);
                rightBar.add(new PathMoveTo(16.0F, 13.0F));
                rightBar.add(new PathRelativeHorizontal(4.0F));
                rightBar.add(new PathVerticalTo(7.0F));
                rightBar.add(new PathRelativeHorizontal(-4.0F));
                rightBar.add(close);
                IconBuilder.addPath(builder, rightBar, 0, brush1);
                SolidBrush brush2 = new SolidBrush(black);
                ArrayList middleBar = new ArrayList<>(32);
                middleBar.add(new PathMoveTo(10.0F, 4.0F));
                middleBar.add(new PathRelativeHorizontal(4.0F));
                middleBar.add(new PathVerticalTo(16.0F));
                middleBar.add(new PathRelativeHorizontal(-4.0F));
                middleBar.add(close);
                IconBuilder.addPath(builder, middleBar, 0, brush2);
                chartIcon = builder.build();
                ChartIcons.barChart = chartIcon;
            }
            // Statistics uses the same non-empty test as the health row.
            boolean statsEnabled = !servers.isEmpty();
            boolean navigatorChanged2 = composer.changedInstance(navigator);
            Object statsSlot = composer.rememberedValue();
            if (navigatorChanged2 || statsSlot == empty) {
                NavigationAction action = new NavigationAction((byte) 15);
                statsSlot = action;
                action.first = navigator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(statsSlot);
            }
            Rows.settingRow(statsTitle, statsRole, chartIcon, 0L, 0L, true, statsEnabled, (Action) statsSlot, null, composer, 196608, 280);
            String maintenanceTitle = StringResources.string(R.string.maint_title, composer);
            String maintenanceRole = StringResources.string(R.string.maint_role, composer);
            // The build icon is cached in IconCache.build, like the other lazily built icons.
            VectorIcon buildIcon = IconCache.build;
            if (buildIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillRule = PathDefaults.fillRule;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(22.61F, 18.99F);
                path.lineBy(-9.08F, -9.08F);
                path.curveBy(0.93F, -2.34F, 0.45F, -5.1F, -1.44F, -7.0F);
                path.curveTo(9.79F, 0.61F, 6.21F, 0.4F, 3.66F, 2.26F);
                path.lineTo(7.5F, 6.11F);
                path.lineTo(6.08F, 7.52F);
                path.lineTo(2.25F, 3.69F);
                path.curveTo(0.39F, 6.23F, 0.6F, 9.82F, 2.9F, 12.11F);
                path.curveBy(1.86F, 1.86F, 4.57F, 2.35F, 6.89F, 1.48F);
                path.lineBy(9.11F, 9.11F);
                path.curveBy(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineBy(2.3F, -2.3F);
                path.curveBy(0.4F, -0.38F, 0.4F, -1.01F, 0.0F, -1.41F);
                path.close();
                path.moveTo(19.61F, 20.59F);
                path.lineBy(-9.46F, -9.46F);
                path.curveBy(-0.61F, 0.45F, -1.29F, 0.72F, -2.0F, 0.82F);
                path.curveBy(-1.36F, 0.2F, -2.79F, -0.21F, -3.83F, -1.25F);
                path.curveTo(3.37F, 9.76F, 2.93F, 8.5F, 3.0F, 7.26F);
                path.lineBy(3.09F, 3.09F);
                path.lineBy(4.24F, -4.24F);
                path.lineBy(-3.09F, -3.09F);
                path.curveBy(1.24F, -0.07F, 2.49F, 0.37F, 3.44F, 1.31F);
                path.curveBy(1.08F, 1.08F, 1.49F, 2.57F, 1.24F, 3.96F);
                path.curveBy(-0.12F, 0.71F, -0.42F, 1.37F, -0.88F, 1.96F);
                path.lineBy(9.45F, 9.45F);
                path.lineBy(-0.88F, 0.89F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, 0, brush);
                buildIcon = builder.build();
                IconCache.build = buildIcon;
            }
            boolean hasMaintenance;
            // The same any() search as for profiles, but checked against
            // the maintenance kinds (ServerApi.allowedTypes).
            found: {
                notFound: {
                    if (!servers.isEmpty()) {
                        Iterator iterator = servers.iterator();
                        ServerConfig server;
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            server = (ServerConfig) iterator.next();
                            ServerApi.Companion.getClass();
                        } while (!ServerApi.Companion.getAllowedTypes().contains(server.type));
                        hasMaintenance = true;
                        break found;
                    }
                }
                hasMaintenance = false;
            }
            boolean navigatorChanged3 = composer.changedInstance(navigator);
            Object maintenanceSlot = composer.rememberedValue();
            if (navigatorChanged3 || maintenanceSlot == empty) {
                NavigationAction action = new NavigationAction((byte) 16);
                maintenanceSlot = action;
                action.first = navigator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(maintenanceSlot);
            }
            Rows.settingRow(maintenanceTitle, maintenanceRole, buildIcon, 0L, 0L, true, hasMaintenance, (Action) maintenanceSlot, null, composer, 196608, 280);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 18 returns a pointer-input modifier keyed by the DragTarget in second, whose handler
     * works with the DragListener in first. It remembers a task scope and a drag state that starts
     * as null, and registers a disposable effect on the target. The handler is rebuilt whenever
     * the scope, the target or the listener holder changes.
     */
    private final Object dragModifier(Object modifierArg, Object composerArg, Object flagsArg) {
        DragListener listener = (DragListener) first;
        DragTarget target = (DragTarget) second;
        UiModifier modifier = (UiModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flagsArg).getClass();
        // All remembered slots here sit inside one replace group, closed just before the modifier
        // is returned.
        composer.startReplaceGroup(-102778667);
        Object scopeSlot = composer.rememberedValue();
        Object empty = ComposerSentinels.empty;
        if (scopeSlot == empty) {
            scopeSlot = ComposeEffects.rememberScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        TaskScope scope = (TaskScope) scopeSlot;
        // The drag state starts as null and the same object is given to both the dispose effect
        // and the handler, so each sees the other's writes.
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == empty) {
            stateSlot = StateUtils.mutableState(null);
            composer.updateRememberedValue(stateSlot);
        }
        MutableValue dragState = (MutableValue) stateSlot;
        // The handler receives this holder rather than the listener itself, and is rebuilt only
        // when the holder object changes.
        MutableValue latestListener = StateUtils.rememberUpdated(listener, composer);
        boolean targetChanged = composer.changed(target);
        Object disposeSlot = composer.rememberedValue();
        // DisposeEffect kind 3 captures the target and the drag state, and is rebuilt when the
        // target changes; disposableEffect is keyed by that same target.
        if (targetChanged || disposeSlot == empty) {
            DisposeEffect dispose = new DisposeEffect((byte) 3);
            disposeSlot = dispose;
            dispose.second = dragState;
            dispose.first = target;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(disposeSlot);
        }
        ComposeEffects.disposableEffect(target, (Action1) disposeSlot, composer);
        // Uses | rather than ||, so all three change checks are evaluated on every pass and none
        // is skipped by short-circuiting.
        boolean changed = composer.changedInstance(scope) | composer.changed(target) | composer.changed(latestListener);
        Object handlerSlot = composer.rememberedValue();
        if (changed || handlerSlot == empty) {
            DragHandler dragHandler = new DragHandler();
            handlerSlot = dragHandler;
            dragHandler.scope = scope;
            dragHandler.state = dragState;
            dragHandler.target = target;
            dragHandler.listener = latestListener;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(handlerSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
        // Pointer input is keyed by the target and built on a fresh ModifierCompanion.instance
        // chain carrying the remembered handler.
        UiModifier result = PointerInput.pointerInput(ModifierCompanion.instance, target, handler);
        composer.endGroup(false);
        return result;
    }

    /**
     * Kind 19 renders the ServerRowContent from second inside the row scope when the ServerConfig
     * in first is non-null. Otherwise only an empty group with another key is emitted.
     */
    private final Object serverRow(Object scopeArg, Object composerArg, Object flagsArg) {
        ServerConfig server = (ServerConfig) first;
        ServerRowContent content = (ServerRowContent) second;
        RowScope row = (RowScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        row.getClass();
        // Same changed-bit setup as kind 10, tested against the row scope.
        if ((flags & 6) == 0) {
            flags |= composer.changed(row) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (server != null) {
                composer.startReplaceGroup(1348625628);
                // Passes only flags & 0xe, the row-changed bits worked out above, on to the
                // content.
                content.render(row, server, composer, flags & 0xe);
            } else {
                composer.startReplaceGroup(-1142264075);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 20 is the detail card for the Torrent in first. Each row is filled from the
     * TorrentProperties in second when available, falling back to the torrent's own fields
     * otherwise. Rows with nothing to show are hidden. Server, category, path, ratio, both limits
     * and hash always appear, with an en dash where text is missing.
     */
    private final Object torrentDetails(Object scopeArg, Object composerArg, Object flagsArg) {
        Torrent torrent = (Torrent) first;
        TorrentProperties props = (TorrentProperties) second;
        CardArea card = (CardArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Static duration formatter shared by the active-time and seeding-time rows.
        UiSupport durations = UiSupport.durations;
        card.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
            UiModifier inset = LayoutHelpers.applyInsets(ModifierCompanion.instance);
            ColumnPolicy policy = ColumnPolicies.column(spacing, UiSupport.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, inset);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiSupport.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
            NodeUpdater.init(composer, UiSupport.applyKeyHash);
            NodeUpdater.set(UiSupport.setModifier, composer, materialized);
            // Torrent fields are read once before drawing. The server's name becomes the first
            // row.
            ServerConfig server = torrent.server;
            ArrayList tags = torrent.tags;
            int queuePosition = torrent.priority;
            long uploadLimit = torrent.upLimit;
            long downloadLimit = torrent.dlLimit;
            ScreenParts.detailRow(R.string.detail_server, 0, composer, server.name);
            String category = torrent.category;
            // A blank category is shown as an en dash.
            boolean categoryBlank = StringUtils.isBlank(category);
            String dash = "\u2013";
            ScreenParts.detailRow(R.string.detail_category, 0, composer, categoryBlank ? "\u2013" : category);
            // The tags row appears only for a non-empty list, joined with a comma and space.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-1285487395);
                ScreenParts.detailRow(R.string.detail_tags, 0, composer, ListUtils.joinToString(tags, ", ", null, null, null, 62));
            } else {
                composer.startReplaceGroup(-1195350724);
            }
            composer.endGroup(false);
            String savePath;
            // Save path precedence: the properties' path, then the torrent's own path, then an en
            // dash.
            if (props == null || (savePath = props.savePath) == null) {
                savePath = torrent.savePath;
                if (savePath == null) {
                    savePath = "\u2013";
                }
            }
            ScreenParts.detailRow(R.string.detail_path, 0, composer, savePath);
            String comment = null;
            Number downloaded;
            if (props != null) {
                downloaded = props.totalDownloaded;
            } else {
                downloaded = null;
            }
            // Downloaded and uploaded totals come only from the properties. With no properties,
            // both rows are hidden.
            if (downloaded == null) {
                composer.startReplaceGroup(-1195238753);
            } else {
                composer.startReplaceGroup(-1195238752);
                ScreenParts.detailRow(R.string.detail_downloaded, 0, composer, UiSupport.formatSize(downloaded.longValue()));
            }
            composer.endGroup(false);
            Number uploaded;
            if (props != null) {
                uploaded = props.totalUploaded;
            } else {
                uploaded = null;
            }
            if (uploaded == null) {
                composer.startReplaceGroup(-1195149535);
            } else {
                composer.startReplaceGroup(-1195149534);
                ScreenParts.detailRow(R.string.detail_uploaded, 0, composer, UiSupport.formatSize(uploaded.longValue()));
            }
            composer.endGroup(false);
            Double propsRatio;
            double ratio;
            // The ratio comes from the properties when present, otherwise from the torrent, and is
            // always shown via formatRatio.
            if (props != null && (propsRatio = props.shareRatio) != null) {
                ratio = propsRatio;
            } else {
                ratio = torrent.ratio;
            }
            ScreenParts.detailRow(R.string.detail_ratio, 0, composer, UiSupport.formatRatio(ratio));
            String downLimitText;
            // A positive limit is formatted as a rate. Zero or negative shows
            // torrent_limit_unlimited, read through ComposeInlines.replaceGroupString with its own
            // group key.
            if (downloadLimit > 0L) {
                composer.startReplaceGroup(-1285472138);
                composer.endGroup(false);
                downLimitText = UiSupport.formatRate(downloadLimit);
            } else {
                downLimitText = ComposeInlines.replaceGroupString(composer, -1285471402, R.string.torrent_limit_unlimited, composer, false);
            }
            ScreenParts.detailRow(R.string.detail_limit_down, 0, composer, downLimitText);
            String upLimitText;
            if (uploadLimit > 0L) {
                composer.startReplaceGroup(-1285467434);
                composer.endGroup(false);
                upLimitText = UiSupport.formatRate(uploadLimit);
            } else {
                upLimitText = ComposeInlines.replaceGroupString(composer, -1285466698, R.string.torrent_limit_unlimited, composer, false);
            }
            ScreenParts.detailRow(R.string.detail_limit_up, 0, composer, upLimitText);
            // The queue position row appears only when the position is greater than zero.
            if (queuePosition > 0) {
                composer.startReplaceGroup(-1285463933);
                ScreenParts.detailRow(R.string.detail_queue_position, 0, composer, String.valueOf(queuePosition));
            } else {
                composer.startReplaceGroup(-1194617636);
            }
            composer.endGroup(false);
            Number elapsed;
            if (props != null) {
                elapsed = props.timeElapsed;
            } else {
                elapsed = null;
            }
            if (elapsed == null) {
                composer.startReplaceGroup(-1194583010);
            } else {
                composer.startReplaceGroup(-1194583009);
                // formatDuration may return null, in which case an en dash is shown in its place.
                String elapsedText = durations.formatDuration(elapsed.longValue());
                ScreenParts.detailRow(R.string.detail_active, 0, composer, elapsedText == null ? "\u2013" : elapsedText);
            }
            composer.endGroup(false);
            Number seedingTime;
            // Seeding time is shown only when the properties report a value above zero.
            if (props == null || (seedingTime = props.seedingTime) == null || seedingTime.longValue() <= 0L) {
                seedingTime = null;
            }
            if (seedingTime == null) {
                composer.startReplaceGroup(-1194470728);
            } else {
                composer.startReplaceGroup(-1194470727);
                String seedingText = durations.formatDuration(seedingTime.longValue());
                ScreenParts.detailRow(R.string.detail_seeding_time, 0, composer, seedingText != null ? seedingText : dash);
            }
            composer.endGroup(false);
            Number addedOn;
            // Added time prefers the properties' additionDate. Otherwise torrent.addedOn is used,
            // but only if it is positive.
            if (props == null || (addedOn = props.additionDate) == null) {
                long torrentAdded = torrent.addedOn;
                addedOn = torrentAdded;
                if (torrentAdded <= 0L) {
                    addedOn = null;
                }
            }
            if (addedOn == null) {
                composer.startReplaceGroup(-1194343380);
            } else {
                composer.startReplaceGroup(-1194343379);
                // Both timestamps are treated as seconds and multiplied by 1000 for
                // getRelativeTimeSpanString: 90 becomes 90000 ms. The resolution is one minute.
                ScreenParts.detailRow(R.string.detail_added, 0, composer,
                        DateUtils.getRelativeTimeSpanString(addedOn.longValue() * 1000L, System.currentTimeMillis(), 60000L)
                        .toString());
            }
            composer.endGroup(false);
            Number completedOn;
            if (props != null) {
                completedOn = props.completionDate;
            } else {
                completedOn = null;
            }
            // The completion date comes only from the properties and uses the same
            // seconds-to-milliseconds conversion.
            if (completedOn == null) {
                composer.startReplaceGroup(-1194262904);
            } else {
                composer.startReplaceGroup(-1194262903);
                ScreenParts.detailRow(R.string.detail_completed, 0, composer,
                        DateUtils.getRelativeTimeSpanString(completedOn.longValue() * 1000L, System.currentTimeMillis(), 60000L)
                        .toString());
            }
            composer.endGroup(false);
            // The pieces row needs both a piece count and a piece size. Pieces held default to 0,
            // giving for example 0 / 40 × size.
            if ((props != null ? props.piecesNum : null) != null && props.pieceSize != null) {
                composer.startReplaceGroup(-1194144018);
                Integer piecesHave = props.piecesHave;
                int have = piecesHave != null ? piecesHave.intValue() : 0;
                Integer pieceCount = props.piecesNum;
                String pieceSize = UiSupport.formatSize(props.pieceSize);
                ScreenParts.detailRow(R.string.detail_pieces, 0, composer, have + " / " + pieceCount + " \u00d7 " + pieceSize);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1194007556);
                composer.endGroup(false);
            }
            if (props != null) {
                comment = props.comment;
            }
            if (comment == null) {
                composer.startReplaceGroup(-1193977456);
            } else {
                composer.startReplaceGroup(-1193977455);
                ScreenParts.detailRow(R.string.detail_comment, 0, composer, comment);
            }
            composer.endGroup(false);
            // The hash row is always last, and is shown whether or not properties exist.
            ScreenParts.detailRow(R.string.detail_hash, 0, composer, torrent.hash);
            // Closes the card's column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Dispatches on kind. The three arguments mean different things per kind: usually scope,
     * composer and flags, but index, name and type for kind 13, and style, start and end for kind
     * 16.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte variant = kind;
        String noNotes = "";
        NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
        // Returned as null on paths that end in Failures.noBranch. Branches that finish normally
        // set it to UnitValue.instance.
        Object missing = null;
        ModifierCompanion root = ModifierCompanion.instance;
        // Sentinel the composer returns for a remembered slot that has not been filled yet; each
        // branch compares slots against it.
        Object emptySlot = ComposerSentinels.empty;
        Object done = UnitValue.instance;
        switch (variant) {
            // Kind 0 is a scrolling screen built from the LinkHandler in first and the Navigator
            // in second. It shows a header with logo, app name, the first server's host and the
            // server count. Below come navigation and about sections, a support button and footer
            // texts.
            case 0:
                {
                    LinkHandler links = (LinkHandler) first;
                    Navigator navigator = (Navigator) second;
                    InsetValues insets = (InsetValues) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    insets.getClass();
                    // Same changed-bit handling as the other scope-aware kinds, here tested
                    // against the insets.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The modifier chain applies padding from the insets and fill size, then a
                        // vertical scroll with a remembered scroll state, the layout insets, and a
                        // final padding step with the value 24.
                        UiModifier outer = ModifierFactory.paddingEachDefaults(LayoutHelpers.applyInsets(ScrollSupport.scroll(ModifierFactory.paddingValues(root, insets).then(SizeModifiers.fillSize), ScrollSupport.rememberScroll(composer), true)), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        androidx.compose.ui.Alignment.Horizontal start = UiSupport.alignStart;
                        ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.localMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, outer);
                        NodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiSupport.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiSupport.setLocals;
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        Integer boxedHash = columnHash;
                        NodeSetter setKeyHash = UiSupport.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedHash);
                        NodeInit applyKeyHash = UiSupport.applyKeyHash;
                        NodeUpdater.init(composer, applyKeyHash);
                        NodeSetter setModifier = UiSupport.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The server list comes from the app graph's server store, reached through
                        // the Context local and collected as state. The header reads it through
                        // that state.
                        ValueState servers = ComposeEffects.collectAsState(AppGraph.from((Context) composer.consume(Locals.context)).serverStore.servers, composer);
                        UiModifier fullWidth = SizeModifiers.fillWidth(root, 1.0F);
                        float edge = Dimens.screenPadding;
                        // The header row is full width with the screen padding on both sides, 8
                        // above and 16 below its centred children.
                        UiModifier headerPadding = ModifierFactory.paddingEach(fullWidth, edge, 8.0F, edge, 16.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = UiSupport.alignCenterVertically;
                        RowPolicy rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.localMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        ComposeInlines.applyKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // A 68-size logo box clipped to a round shape with the brand gradient
                        // behind it; the logo inside is 32 and brand tinted.
                        UiModifier clipped = ScreenParts.clip(SizeModifiers.size(root, 68.0F), Styles.roundShape);
                        int tone = Brand.tone;
                        UiModifier logoBackground = ComposeEffects.background(clipped, Brand.gradient(), LayoutHelpers.defaultShape);
                        BoxPolicy boxPolicy = BoxPolicies.box(UiSupport.alignCenter, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.localMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(composer, logoBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        ComposeInlines.applyKeyHash(boxHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        IconView.icon(AppVisuals.logo(), null, SizeModifiers.size(root, 32.0F), Brand.tint, composer, 432, 0);
                        // Closes the logo box node. The 16-wide spacer and the text column that
                        // follow are siblings inside the header row.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(root, 16.0F));
                        ColumnPolicy textPolicy = ColumnPolicies.column(Arrangements.spacedBy(4.0F), start, composer, 6);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocals = composer.localMap();
                        UiModifier textModifier = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, textPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        ComposeInlines.applyKeyHash(textHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, textModifier);
                        String appName = StringResources.string(R.string.app_name, composer);
                        LocalKey typeKey = TypeScales.local;
                        Texts.text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).titleLarge, composer, 0, 0,
                                131070);
                        ServerConfig firstServer = (ServerConfig) ListUtils.firstOrNull((List) servers.getValue());
                        String url;
                        String host;
                        if (firstServer != null && (url = firstServer.url) != null) {
                            host = StringUtils.substringBefore(StringUtils.substringAfter(url, "://"), '/');
                        } else {
                            host = null;
                        }
                        if (host == null) {
                            host = ComposeInlines.replaceGroupString(composer, -898673360, R.string.you_no_servers, composer, false);
                        } else {
                            composer.startReplaceGroup(-898676305);
                            composer.endGroup(false);
                        }
                        TextStyling small = TextStyles.small;
                        LocalKey paletteKey = Palettes.local;
                        Texts.text(host, null, ((Palette) composer.consume(paletteKey)).muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, small, composer, 0,
                                24960, 110586);
                        // The count line is shown only for two or more servers. The size is passed
                        // both as the plural quantity and as the format argument.
                        if (((List) servers.getValue()).size() > 1) {
                            composer.startReplaceGroup(-2088716238);
                            Texts.text(StringResources.plural(R.plurals.you_servers, ((List) servers.getValue()).size(),
                                    new Object[]{((List) servers.getValue()).size()}, composer), null, ((Palette) composer.consume(paletteKey)).muted, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2088441671);
                            composer.endGroup(false);
                        }
                        // The two endGroup(true) calls close the text column and then the header
                        // row, in that order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        AppVisuals.divider(0, composer);
                        // The navigation section content captures only the navigator. It is
                        // created anew on every pass, not remembered, and is wrapped by
                        // composableLambda under a fixed key.
                        AboutContent navigationSection = new AboutContent((byte) 16);
                        navigationSection.first = navigator;
                        VarHandle.storeStoreFence();
                        Rows.section(null, null, null, ModifierFactory.composableLambda(1897698754, navigationSection, composer), composer, 3072, 7);
                        String aboutTitle = StringResources.string(R.string.group_about, composer);
                        // The about section is titled group_about and captures the link handler
                        // instead of the navigator.
                        AboutContent aboutSection = new AboutContent((byte) 17);
                        aboutSection.first = links;
                        VarHandle.storeStoreFence();
                        Rows.section(aboutTitle, null, null, ModifierFactory.composableLambda(-1729079829, aboutSection, composer), composer, 3072, 6);
                        String supportTitle = StringResources.string(R.string.support_title, composer);
                        // The heart icon is built once from path data and cached in the static
                        // ModifierFactory.favoriteBorderIcon.
                        VectorIcon heartIcon = ModifierFactory.favoriteBorderIcon;
                        if (heartIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            SolidBrush brush = new SolidBrush(ColorValues.black);
                            PathBuilder path = ComposeInlines.pathFrom(16.5F, 3.0F);
                            path.curveBy(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                            path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                            path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                            path.curveBy(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                            path.lineTo(12.0F, 21.35F);
                            path.lineBy(1.45F, -1.32F);
                            path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                            path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                            path.close();
                            path.moveTo(12.1F, 18.55F);
                            path.lineBy(-0.1F, 0.1F);
                            path.lineBy(-0.1F, -0.1F);
                            path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                            path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                            path.curveBy(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                            path.horizontalBy(1.87F);
                            path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                            path.curveBy(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                            path.curveBy(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, 0, brush);
                            heartIcon = builder.build();
                            ModifierFactory.favoriteBorderIcon = heartIcon;
                        }
                        UiModifier supportPadding = ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), edge, 12.0F);
                        // The support action is rebuilt when the link handler instance changes, so
                        // it always calls the current handler.
                        boolean linksChanged = composer.changedInstance(links);
                        Object supportSlot = composer.rememberedValue();
                        if (linksChanged || supportSlot == emptySlot) {
                            SupportAction support = new SupportAction((byte) 3);
                            supportSlot = support;
                            support.first = links;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(supportSlot);
                        }
                        Controls.outlinedButton(supportTitle, (Action) supportSlot, supportPadding, false, heartIcon, composer, 0, 8);
                        String supportSubtitle = StringResources.string(R.string.support_subtitle, composer);
                        TextStyling bodySmall = ((TypeScale) composer.consume(typeKey)).bodySmall;
                        long subtitleColor = ((Palette) composer.consume(paletteKey)).muted;
                        Texts.text(supportSubtitle, ModifierFactory.paddingSymmetricDefaults(SizeModifiers.fillWidth(root, 1.0F), edge, 0.0F, 2), subtitleColor, 0L, null, null, 0L, Alignments.text(3), 0L, 0, false, 0,
                                0, bodySmall, composer, 0, 0, 130040);
                        Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
                        String signalFooter = StringResources.string(R.string.signal_footer, composer);
                        TextStyling tiny = TextStyles.tiny;
                        long signalColor = ((Palette) composer.consume(paletteKey)).muted;
                        Texts.text(signalFooter, ModifierFactory.paddingSymmetricDefaults(SizeModifiers.fillWidth(root, 1.0F), edge, 0.0F, 2), signalColor, 0L, null, null, 0L, Alignments.text(3), 0L, 0, false, 0,
                                0, tiny, composer, 0, 0, 130040);
                        // The footer is formatted and then upper-cased with Locale.ROOT, so the
                        // case mapping does not vary with the device language.
                        String aboutFooter = StringResources.format(R.string.about_footer, new Object[]{"1.17.0"}, composer).toUpperCase(Locale.ROOT);
                        aboutFooter.getClass();
                        long footerColor = ((Palette) composer.consume(paletteKey)).muted;
                        Texts.text(aboutFooter, ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), edge, 6.0F), footerColor, 0L, null, null, 0L, Alignments.text(3), 0L, 0, false, 0,
                                0, tiny, composer, 0, 0, 130040);
                        // Closes the outer scrolling column opened at the top of this kind.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 1 picks the queue tab body from the tab enum's ordinal, each in its own replace
            // group: 0 ScreenParts.queueTab, 1 TabPanels.content (torrents), 2 QueueWidgets.tabContent (history).
            case 1:
                {
                    ActivityTab tab = (ActivityTab) first;
                    QueueScreenState state = (QueueScreenState) second;
                    TransitionArea transition = (TransitionArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    transition.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        int ordinal = tab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any other ordinal closes an empty group and calls
                                    // Failures.noBranch, returning null rather than UnitValue.
                                    composer.startReplaceGroup(-1250717386);
                                    composer.endGroup(false);
                                    Failures.noBranch();
                                    return missing;
                                }
                                composer.startReplaceGroup(-1250711948);
                                QueueWidgets.tabContent(state, composer, 8);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1250713931);
                                TabPanels.content(state, composer, 8);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1250715854);
                            ScreenParts.queueTab(state, composer, 8);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    missing = done;
                    return missing;
                }
            // Kind 2 draws a setting row titled by the file name in first, with a description icon
            // and card content bound to the state in second.
            case 2:
                {
                    String fileName = (String) first;
                    MutableValue state = (MutableValue) second;
                    ColumnScope column = (ColumnScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    column.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A null name is replaced by the torrent_file string. The non-null case
                        // opens an empty group, so both branches emit one group.
                        if (fileName == null) {
                            fileName = ComposeInlines.replaceGroupString(composer, 1613084643, R.string.torrent_file, composer, false);
                        } else {
                            composer.startReplaceGroup(1613084271);
                            composer.endGroup(false);
                        }
                        VectorIcon descriptionIcon = Buttons.descriptionIcon;
                        // The description icon is built once and cached in the static
                        // Buttons.descriptionIcon.
                        if (descriptionIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            SolidBrush brush = new SolidBrush(ColorValues.black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(8.0F, 16.0F);
                            path.horizontalBy(8.0F);
                            path.verticalBy(2.0F);
                            path.lineTo(8.0F, 18.0F);
                            path.close();
                            path.moveTo(8.0F, 12.0F);
                            path.horizontalBy(8.0F);
                            path.verticalBy(2.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.close();
                            path.moveTo(14.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalBy(16.0F);
                            path.curveBy(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.lineTo(18.0F, 22.0F);
                            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 8.0F);
                            path.lineBy(-6.0F, -6.0F);
                            path.close();
                            path.moveTo(18.0F, 20.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 4.0F);
                            path.horizontalBy(7.0F);
                            path.verticalBy(5.0F);
                            path.horizontalBy(5.0F);
                            path.verticalBy(11.0F);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, 0, brush);
                            descriptionIcon = builder.build();
                            Buttons.descriptionIcon = descriptionIcon;
                        }
                        // The card content is recreated on every pass with the current state and
                        // wrapped by composableLambda under a fixed key.
                        FileCardContent cardContent = new FileCardContent((byte) 0);
                        cardContent.first = state;
                        VarHandle.storeStoreFence();
                        Rows.settingRow(fileName, null, descriptionIcon, 0L, 0L, false, false, null, ModifierFactory.composableLambda(2117952590, cardContent, composer), composer, 100663296, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 3 is a centred 16-padded box. It shows a 24-size spinner while refresh.loading
            // is true, and otherwise an icon button that calls the onRefresh action from second
            // directly.
            case 3:
                {
                    RefreshState refresh = (RefreshState) first;
                    Action onRefresh = (Action) second;
                    CardArea card = (CardArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    card.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier padding = ModifierFactory.paddingAll(SizeModifiers.fillWidth(root, 1.0F), 16.0F);
                        BoxPolicy policy = BoxPolicies.box(UiSupport.alignCenter, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
                        NodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(UiSupport.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
                        NodeUpdater.init(composer, UiSupport.applyKeyHash);
                        NodeUpdater.set(UiSupport.setModifier, composer, materialized);
                        if ((Boolean) refresh.loading.getValue()) {
                            composer.startReplaceGroup(127109357);
                            Progress.spinner(SizeModifiers.size(root, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(127112379);
                            Buttons.iconButton(onRefresh, null, false, Styles.iconColors, null, null, null, ScrollSupport.refreshIcon, composer, 805306368, 502);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 4 builds a list of items by running the Action1 in first against a remembered
            // collector, then renders it with the ItemStyle in second.
            case 4:
                {
                    Action1 builder = (Action1) first;
                    ItemStyle style = (ItemStyle) second;
                    ColumnScope column = (ColumnScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object slot = composer.rememberedValue();
                        // The collector and its ItemList are created once, on the first pass, and
                        // reused afterwards.
                        if (slot == emptySlot) {
                            ItemCollector collector = new ItemCollector();
                            slot = collector;
                            collector.items = new ItemList();
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(slot);
                        }
                        ItemCollector collector = (ItemCollector) slot;
                        // The same collector survives across passes, so its items are cleared
                        // before the builder runs again; otherwise items from an earlier pass
                        // would remain.
                        collector.items.clear();
                        builder.invoke(collector);
                        collector.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 5 lays out an optional 18-size icon followed by a 10-wide gap, then the label
            // in labelLarge with Weight.emphasized.
            case 5:
                {
                    VectorIcon icon = (VectorIcon) first;
                    String label = (String) second;
                    RowScope row = (RowScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    row.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Without an icon, only an empty group is emitted and the label starts at
                        // the row's edge.
                        if (icon != null) {
                            composer.startReplaceGroup(791538156);
                            IconView.icon(icon, null, SizeModifiers.size(root, 18.0F), 0L, composer, 432, 8);
                            Spacers.spacer(composer, SizeModifiers.width(root, 10.0F));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(791638100);
                            composer.endGroup(false);
                        }
                        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyling.copy(((TypeScale) composer.consume(TypeScales.local)).labelLarge, 0L, 0L, Weight.emphasized, null, 0L, 0L, null, 16777211), composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 6 is a horizontally scrolling row of choice chips, one per DisplayOption entry.
            // The chip equal to the option in first is drawn selected, and the MutableValue in
            // second is captured by every select action.
            case 6:
                {
                    DisplayOption selected = (DisplayOption) first;
                    MutableValue setting = (MutableValue) second;
                    CardArea card = (CardArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    card.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier padding = ModifierFactory.paddingSymmetricDefaults(ScrollSupport.scroll(SizeModifiers.fillWidth(root, 1.0F), ScrollSupport.rememberScroll(composer), false), Dimens.screenPadding, 0.0F, 2);
                        RowPolicy policy = RowPolicies.row(Arrangements.spacedBy(8.0F), UiSupport.alignTop, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
                        NodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(UiSupport.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
                        NodeUpdater.init(composer, UiSupport.applyKeyHash);
                        NodeUpdater.set(UiSupport.setModifier, composer, materialized);
                        // All chips are emitted inside this one replace group, which is closed
                        // right after the loop.
                        composer.startReplaceGroup(5940985);
                        for (DisplayOption option : (Iterable<DisplayOption>) DisplayOption.entries) {
                            // Enum entries are compared by identity, so exactly one chip is
                            // selected when first holds an entry, and none when it is null.
                            boolean isSelected = option == selected;
                            // Each chip's select action is rebuilt when the setting state or that
                            // option's ordinal changes. The slots are read in loop order.
                            boolean changed = composer.changed(setting) | composer.changedInt(option.ordinal());
                            Object slot = composer.rememberedValue();
                            if (changed || slot == emptySlot) {
                                OptionSelect select = new OptionSelect((byte) 25);
                                slot = select;
                                select.first = option;
                                select.second = setting;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(slot);
                            }
                            Action onSelect = (Action) slot;
                            // The chip label is created on every pass and captures only its
                            // option.
                            OptionLabel optionLabel = new OptionLabel((byte) 20);
                            optionLabel.first = option;
                            VarHandle.storeStoreFence();
                            Controls.choiceChip(isSelected, onSelect, ModifierFactory.composableLambda(-1064247523, optionLabel, composer), null, false, null, composer, 384, 120);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 7 uses the same centred spinner-or-refresh layout as kind 3. Here the button
            // runs a LaunchAction built from the TaskScope in second and the queue state in first.
            case 7:
                {
                    QueueScreenState state = (QueueScreenState) first;
                    TaskScope scope = (TaskScope) second;
                    CardArea card = (CardArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    card.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier padding = ModifierFactory.paddingAll(SizeModifiers.fillWidth(root, 1.0F), 16.0F);
                        BoxPolicy policy = BoxPolicies.box(UiSupport.alignCenter, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
                        NodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiSupport.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(UiSupport.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiSupport.setKeyHash, composer, boxedHash);
                        NodeUpdater.init(composer, UiSupport.applyKeyHash);
                        NodeUpdater.set(UiSupport.setModifier, composer, materialized);
                        if ((Boolean) state.loading.getValue()) {
                            composer.startReplaceGroup(599715731);
                            Progress.spinner(SizeModifiers.size(root, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(599840723);
                            // The launch action is rebuilt when either the scope or the state
                            // instance changes.
                            boolean changed = composer.changedInstance(scope) | composer.changedInstance(state);
                            Object slot = composer.rememberedValue();
                            if (changed || slot == emptySlot) {
                                LaunchAction launch = new LaunchAction((byte) 0);
                                slot = launch;
                                launch.first = scope;
                                launch.second = state;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(slot);
                            }
                            Buttons.iconButton((Action) slot, null, false, Styles.iconColors, null, null, null, QueueWidgets.refreshIcon, composer, 805306368, 502);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 8 writes update instructions for the ServerUpdate in second. maint_update_docker
            // is used when the server (the ScriptInfo in first) runs in docker or its update
            // mechanism is docker; otherwise maint_update_external is used. Both are formatted with
            // the update's version.
            case 8:
                {
                    ScriptInfo update = (ScriptInfo) first;
                    ServerUpdate release = (ServerUpdate) second;
                    CardArea card = (CardArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    card.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String instructions = StringResources.format(!update.isDocker && !Common.equal(update.updateMechanism, "docker") ? R.string.maint_update_external
                                : R.string.maint_update_docker, new Object[]{release.version}, composer);
                        String notes = update.packageUpdateMechanismMessage;
                        // Notes, when present, follow the instructions on a new line, and the
                        // whole text goes to Notes.body.
                        Notes.body(instructions + (notes != null ? "\n".concat(notes) : noNotes), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 9:
                return movieFileDetails(firstArg, secondArg, thirdArg);
            case 10:
                return batteryCards(firstArg, secondArg, thirdArg);
            // Kind 11 draws the profile name text field. It reads name from the JsonMap state in
            // second and shows it in an error state when the FormError in first is NAME_BLANK.
            case 11:
                {
                    FormError error = (FormError) first;
                    MutableValue profile = (MutableValue) second;
                    CardArea card = (CardArea) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    card.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String storedName = JsonReads.stringOrNull((JsonMap) profile.getValue(), "name");
                        String name = storedName == null ? "" : storedName;
                        boolean nameBlank = error == FormError.NAME_BLANK;
                        UiModifier padding = ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), 24.0F, 4.0F);
                        Object slot = composer.rememberedValue();
                        // ScoreUpdate kind 14 is remembered once with the profile state and handed
                        // to textField as its Action1.
                        if (slot == emptySlot) {
                            ScoreUpdate update = new ScoreUpdate((byte) 14);
                            slot = update;
                            update.first = profile;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(slot);
                        }
                        Controls.textField(name, (Action1) slot, padding, false, null, LayoutHelpers.nameFieldLabel, null, null, null, null, nameBlank, null, null, null, true, 0,
                                0, composer, 1573296, 196608, 227256);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 12:
                return formatScoreSection(firstArg, secondArg, thirdArg);
            // Kind 13 is a non-UI step that adds one named argument to a route. first maps
            // argument names to value lists, and second is the RouteAssembler. The three arguments
            // are the element index, the argument name and its ArgumentType.
            case 13:
                {
                    Map arguments = (Map) first;
                    RouteAssembler route = (RouteAssembler) second;
                    int index = (Integer) firstArg;
                    String name = (String) secondArg;
                    ArgumentType type = (ArgumentType) thirdArg;
                    name.getClass();
                    type.getClass();
                    // The name must be in the map: a missing entry makes the null check on the
                    // next line throw NullPointerException.
                    Object found = arguments.get(name);
                    found.getClass();
                    List values = (List) found;
                    // The value goes into the path only for a non-collection argument whose
                    // element the serializer's descriptor marks as required. Collections and
                    // optional elements become query parameters. Ordinal 0 takes the path branch
                    // and 1 the query branch.
                    int ordinal = (!(type instanceof CollectionArgumentType) && !((KSerializer) route.serializer).getDescriptor().isElementOptional(index) ? ParamKind.PATH
                            : ParamKind.QUERY).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.noBranch();
                            return missing;
                        }
                        // Query branch: every value is added under the same name. Three values
                        // give three query entries, and an empty list adds none.
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            route.addQuery(name, (String) iterator.next());
                        }
                    } else {
                        // Path branch: exactly one value is required, otherwise an
                        // IllegalArgumentException names the count. With path items and value 7,
                        // the path becomes items/7.
                        if (values.size() != 1) {
                            String message = "Expected one value for argument " + name + ", found " + values.size()
                                    + "values instead.";
                            throw new IllegalArgumentException(message.toString());
                        }
                        String value = (String) ListUtils.single(values);
                        route.path = (String) route.path + "/" + value;
                    }
                    missing = done;
                    return missing;
                }
            // Kind 14 returns the modifier produced by the Action1 in second, fed with a reader of
            // an animated offset that follows the target Action in first. It remembers a derived
            // state of the target, an animator, an effect that keeps the two in step, and a reader
            // of the animator's state.
            case 14:
                {
                    Action target = (Action) first;
                    Action1 modifierFactory = (Action1) second;
                    UiModifier modifier = (UiModifier) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    ((Integer) thirdArg).getClass();
                    composer.startReplaceGroup(759876635);
                    Object derivedSlot = composer.rememberedValue();
                    if (derivedSlot == emptySlot) {
                        derivedSlot = DerivedStates.of(target);
                        composer.updateRememberedValue(derivedSlot);
                    }
                    ValueState targetOffset = (ValueState) derivedSlot;
                    Object animatorSlot = composer.rememberedValue();
                    if (animatorSlot == emptySlot) {
                        // The animator starts at the target's packed offset as read on the first
                        // pass. Its converter and threshold come from OffsetSprings.
                        animatorSlot = new OffsetAnimator(PackedOffset.box(((PackedOffset) targetOffset.getValue()).value), OffsetSprings.converter, PackedOffset.box(OffsetSprings.threshold), 8);
                        composer.updateRememberedValue(animatorSlot);
                    }
                    OffsetAnimator animator = (OffsetAnimator) animatorSlot;
                    boolean animatorChanged = composer.changedInstance(animator);
                    Object syncSlot = composer.rememberedValue();
                    if (animatorChanged || syncSlot == emptySlot) {
                        // OffsetSync ties the derived target state to the animator, and is rebuilt
                        // only if the animator instance changes.
                        syncSlot = new OffsetSync(targetOffset, animator, null, (byte) 5);
                        composer.updateRememberedValue(syncSlot);
                    }
                    // launchedEffect is keyed by the constant UnitValue instance, not by the
                    // target or the animator.
                    ComposeEffects.launchedEffect((SuspendBlock) syncSlot, composer, done);
                    AnimValue current = animator.state;
                    boolean currentChanged = composer.changed(current);
                    Object readerSlot = composer.rememberedValue();
                    // The reader captures the animator's state object and is rebuilt when that
                    // object changes.
                    if (currentChanged || readerSlot == emptySlot) {
                        OffsetReader reader = new OffsetReader((byte) 0);
                        readerSlot = reader;
                        reader.first = current;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(readerSlot);
                    }
                    UiModifier result = (UiModifier) modifierFactory.invoke((Action) readerSlot);
                    composer.endGroup(false);
                    return result;
                }
            case 15:
                return addServerButton(firstArg, secondArg, thirdArg);
            case 16:
                return applyTypefaceSpan(firstArg, secondArg, thirdArg);
            case 17:
                return serverToolRows(firstArg, secondArg, thirdArg);
            case 18:
                return dragModifier(firstArg, secondArg, thirdArg);
            case 19:
                return serverRow(firstArg, secondArg, thirdArg);
            case 20:
                return torrentDetails(firstArg, secondArg, thirdArg);
            // All remaining kinds draw a floating button that toggles the dialog state in first.
            // Its boolean argument is true only while the ItemSource in second reports a count
            // above zero.
            default:
                {
                    MutableValue dialogState = (MutableValue) first;
                    ItemSource source = (ItemSource) second;
                    RowScope row = (RowScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int flags = (Integer) thirdArg;
                    row.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object slot = composer.rememberedValue();
                        // DialogToggle kind 13 is built once and keeps the dialog state captured
                        // on the first pass.
                        if (slot == emptySlot) {
                            DialogToggle toggle = new DialogToggle((byte) 13);
                            slot = toggle;
                            toggle.first = dialogState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(slot);
                        }
                        AppGraph.floatingButton((Action) slot, null, source.count() > 0, null, null, Common.addButtonContent, composer, 1572870, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
