/*
 * Renders the settings form for adding an item as a body that takes a scope, a composer and a
 * change mask. Each call first asks the composer whether to run. If it runs, it builds value/label
 * option lists from the captured state holders and emits dropdowns, a tag text field and switches
 * in a fixed order. Each row gets a change callback that is created once and kept in the
 * composer's remembered slots. The callbacks share the captured holders, so a selection writes
 * into the same state the next pass reads.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Add-form content. Branch 0 builds the artist form, every other branch the series form;
 * the captured fields hold different states depending on the branch.
 */
public final class SettingsFormLambda implements TriFunction {
    /**
     * List of quality profiles in both branches, read as QualityProfile items; it feeds the first
     * dropdown of either form.
     */
    public MutableValue qualityProfiles;
    /**
     * Selected quality profile id as an Integer that may be null; the callback remembered for the
     * first dropdown captures it.
     */
    public MutableValue qualityProfileId;
    /**
     * Artist form: metadata profile list. Series form: root folder list, read as RootFolder
     * items.
     */
    public MutableValue metadataProfilesOrRootFolders;
    /**
     * Used only to build the root folder labels with their free-space text.
     */
    public Context context;
    /**
     * Artist form: selected metadata profile id (Integer). Series form: selected root folder path
     * (String).
     */
    public MutableValue metadataProfileIdOrRootFolder;
    /**
     * Artist form: root folder list. Series form: selected monitor option.
     */
    public MutableValue rootFoldersOrMonitor;
    /**
     * Artist form: selected root folder path. Series form: selected series type.
     */
    public MutableValue rootFolderOrSeriesType;
    /**
     * Artist form: selected monitor option. Series form: season folder flag, unboxed as a Boolean,
     * so it must not hold null.
     */
    public MutableValue monitorOrSeasonFolder;
    /**
     * Artist form: selected new-items option. Series form: set of selected tag ids.
     */
    public MutableValue newItemsOrTagIds;
    /**
     * Artist form: set of selected tag ids. Series form: full tag list used to resolve names.
     */
    public MutableValue tagIdsOrTags;
    /**
     * Artist form: full tag list. Series form: flag captured by the tag field's action.
     */
    public MutableValue tagsOrTagDialog;
    /**
     * Artist form: flag captured by the tag field's action. Series form: search-missing switch
     * value.
     */
    public MutableValue tagDialogOrSearchMissing;
    /**
     * Artist form: search-on-add switch value. Series form: search-cutoff switch value; both are
     * unboxed, so neither may hold null.
     */
    public MutableValue searchOnAddOrSearchCutoff;
    /**
     * Set once and read on every invoke, so one instance always renders the same form.
     */
    public final byte branch;

    /**
     * Only the branch is set here; every captured field starts null and must be assigned by the
     * creator before the first invoke, since nothing here checks them.
     */
    public SettingsFormLambda(byte b) {
        this.branch = b;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte b = branch;
        Object unit = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns for a slot not yet filled; every callback check
        // below compares against it by identity.
        Object empty = ComposerDefaults.EMPTY;
        switch (b) {
            case 0:
                {
                    // These locals give the shared fields their artist-form meaning. The lists
                    // are only read here; the selections are also handed to callbacks that write
                    // them.
                    MutableValue qualityProfileList = qualityProfiles;
                    MutableValue selectedQualityProfile = qualityProfileId;
                    MutableValue metadataProfileList = metadataProfilesOrRootFolders;
                    MutableValue selectedMetadataProfile = metadataProfileIdOrRootFolder;
                    MutableValue rootFolderList = rootFoldersOrMonitor;
                    Context ctx = context;
                    MutableValue selectedRootFolder = rootFolderOrSeriesType;
                    MutableValue monitor = monitorOrSeasonFolder;
                    MutableValue newItems = newItemsOrTagIds;
                    MutableValue tagIds = tagIdsOrTags;
                    MutableValue tags = tagsOrTagDialog;
                    MutableValue tagDialogShown = tagDialogOrSearchMissing;
                    MutableValue searchOnAdd = searchOnAddOrSearchCutoff;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only bits 0 and 4 of the mask are consulted. For changed = 16 the call gets
                    // (0, false); for 17 it gets (1, true); for 0 it gets (0, true). When it
                    // returns false, the whole form is skipped through skipToGroupEnd and nothing
                    // is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Quality, root folder, monitor and tags reuse the movie string resources
                        // in both forms; only the artist- and series-specific rows have their own
                        // strings.
                        String qualityLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_quality_profile, composer);
                        // The profile list is read fresh on each pass, so a changed list yields
                        // new options; an empty list gives a dropdown with no options.
                        Iterable qualityItems = (List) qualityProfileList.getValue();
                        ArrayList qualityOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(qualityItems, 10));
                        // Each option pairs a profile id with its name in list order; duplicate
                        // ids are kept as separate entries.
                        for (QualityProfile profile : (Iterable<QualityProfile>) qualityItems) {
                            Integer id = profile.id;
                            String name = profile.name;
                            qualityOptions.add(new Option(id, name));
                        }
                        // May be null before a profile is chosen; it stays an Integer and is
                        // passed on without unboxing.
                        Integer qualityValue = (Integer) selectedQualityProfile.getValue();
                        VectorIcon qualityIcon = AppHelpers2.getHighQualityIcon();
                        // rememberedValue returns whatever was stored for this position on an
                        // earlier pass. The callback objects are therefore created only on the
                        // first pass and must be requested in the same order every time. Adding or
                        // skipping one conditionally would hand later rows the wrong callback.
                        Object qualityCallback = composer.rememberedValue();
                        if (qualityCallback == empty) {
                            // The byte selects the behaviour of the StateUpdateLambda. Each row
                            // uses its own number (0 to 5 here, 14 to 20 in the series form), so
                            // reusing one would send a selection to the wrong handling.
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 0);
                            qualityCallback = lambda;
                            lambda.state = selectedQualityProfile;
                            // Orders the write of the state field before the lambda is published
                            // to the composer, so whoever later sees the stored lambda also sees
                            // its state.
                            VarHandle.storeStoreFence();
                            // Stores the callback, so later passes take the non-empty path and
                            // reuse this instance with its captured state.
                            composer.updateRememberedValue(qualityCallback);
                        }
                        // The same literal 24576 is passed to every dropdown in both forms; a
                        // change here belongs in all of them.
                        NotifyCard.dropdownField(qualityLabel, qualityOptions, qualityValue, qualityIcon, (SuspendFunction) qualityCallback, composer, 24576);
                        // The metadata row exists only in the artist form. It follows the quality
                        // row's pattern with its own remembered slot and lambda branch 1.
                        String metadataLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.artist_metadata_profile, composer);
                        Iterable metadataItems = (List) metadataProfileList.getValue();
                        ArrayList metadataOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(metadataItems, 10));
                        for (QualityProfile profile : (Iterable<QualityProfile>) metadataItems) {
                            Integer id = profile.id;
                            String name = profile.name;
                            metadataOptions.add(new Option(id, name));
                        }
                        Integer metadataValue = (Integer) selectedMetadataProfile.getValue();
                        VectorIcon metadataIcon = AppHelpers2.getHighQualityIcon();
                        Object metadataCallback = composer.rememberedValue();
                        if (metadataCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 1);
                            metadataCallback = lambda;
                            lambda.state = selectedMetadataProfile;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(metadataCallback);
                        }
                        NotifyCard.dropdownField(metadataLabel, metadataOptions, metadataValue, metadataIcon, (SuspendFunction) metadataCallback, composer, 24576);
                        String rootFolderLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_root_folder, composer);
                        Iterable folderItems = (List) rootFolderList.getValue();
                        ArrayList folderOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(folderItems, 10));
                        // Each root folder becomes an option whose value is its path and whose
                        // label adds the formatted free space when it is known.
                        for (RootFolder folder : (Iterable<RootFolder>) folderItems) {
                            String path = folder.path;
                            Number freeSpace = folder.freeSpace;
                            String label;
                            // Falls back to the bare path when freeSpace is null or the formatted
                            // string comes back null. For a folder at /music with free space
                            // present, the label is the dot_pair resource filled with /music and
                            // the free_space text built from formatBytes of the long value. With
                            // no free space, the label is just /music.
                            if (freeSpace == null || (label = ctx.getString(com.raldevex.arrctrl.R.string.dot_pair, path,
                                    ctx.getString(com.raldevex.arrctrl.R.string.free_space,
                                    ArtistKeys.formatBytes(Long.valueOf(freeSpace.longValue()))))) == null) {
                                label = path;
                            }
                            // The path is the option value and matches the String held in the
                            // selected root folder state.
                            folderOptions.add(new Option(path, label));
                        }
                        // May be null and is passed on as is.
                        String folderValue = (String) selectedRootFolder.getValue();
                        VectorIcon folderIcon = ComposeHelpers.getFolderIcon();
                        Object folderCallback = composer.rememberedValue();
                        if (folderCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 2);
                            folderCallback = lambda;
                            lambda.state = selectedRootFolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(folderCallback);
                        }
                        NotifyCard.dropdownField(rootFolderLabel, folderOptions, folderValue, folderIcon, (SuspendFunction) folderCallback, composer, 24576);
                        String monitorLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_monitor, composer);
                        // The loop below makes one composer-backed stringResource call per option,
                        // so it is wrapped in a group that the endGroup after it closes. The start
                        // and end calls must stay paired.
                        composer.startReplaceableGroup(-157365963);
                        // Options come from the fixed ArtistAddOptions list rather than from
                        // captured state, so that list's order is the dropdown order.
                        Iterable monitorItems = ArtistAddScreenKt.syncModes;
                        ArrayList monitorOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(monitorItems, 10));
                        for (String option : (Iterable<String>) monitorItems) {
                            int labelRes;
                            // Maps each option to its label resource by exact, case-sensitive
                            // match. For example, latest gives artist_monitor_latest, while all or
                            // any unlisted string gives artist_monitor_all. A null option would
                            // throw, since a switch on a String dereferences it.
                            switch (option) {
                                case "existing":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_existing;
                                    break;
                                case "future":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_future;
                                    break;
                                case "latest":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_latest;
                                    break;
                                case "none":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_none;
                                    break;
                                case "first":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_first;
                                    break;
                                case "missing":
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_missing;
                                    break;
                                default:
                                    labelRes = com.raldevex.arrctrl.R.string.artist_monitor_all;
                                    break;
                            }
                            String label = SetUtils.stringResource(labelRes, composer);
                            // The raw option string stays the value, so the monitor state holds
                            // one of these strings, not the translated label.
                            monitorOptions.add(new Option(option, label));
                        }
                        composer.endGroup(false);
                        // Read after the group has closed, so this read sits outside the
                        // replaceable group.
                        String monitorValue = (String) monitor.getValue();
                        VectorIcon monitorIcon = MonitorIcons.icon();
                        Object monitorCallback = composer.rememberedValue();
                        if (monitorCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 3);
                            monitorCallback = lambda;
                            lambda.state = monitor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(monitorCallback);
                        }
                        NotifyCard.dropdownField(monitorLabel, monitorOptions, monitorValue, monitorIcon, (SuspendFunction) monitorCallback, composer, 24576);
                        String newItemsLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.artist_new_items, composer);
                        composer.startReplaceableGroup(-157360522);
                        Iterable newItemValues = ArtistAddScreenKt.addModes;
                        ArrayList newItemOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(newItemValues, 10));
                        // new and none get their own labels; every other value, including all,
                        // uses the all label. Matching is exact, so New would also fall through to
                        // all.
                        for (String option : (Iterable<String>) newItemValues) {
                            List defaults = ArtistAddScreenKt.addModes;
                            String label = SetUtils.stringResource(option.equals("new") ? com.raldevex.arrctrl.R.string.artist_new_items_new
                                    : option.equals("none") ? com.raldevex.arrctrl.R.string.artist_new_items_none
                                    : com.raldevex.arrctrl.R.string.artist_new_items_all, composer);
                            newItemOptions.add(new Option(option, label));
                        }
                        composer.endGroup(false);
                        String newItemsValue = (String) newItems.getValue();
                        VectorIcon newItemsIcon = MonitorIcons.icon();
                        Object newItemsCallback = composer.rememberedValue();
                        if (newItemsCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 4);
                            newItemsCallback = lambda;
                            lambda.state = newItems;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(newItemsCallback);
                        }
                        NotifyCard.dropdownField(newItemsLabel, newItemOptions, newItemsValue, newItemsIcon, (SuspendFunction) newItemsCallback, composer, 24576);
                        // The tag text is built inside its own group, which also covers the
                        // fallback lookup of the none resource, so the group's content varies with
                        // the selection.
                        String tagsLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_tags, composer);
                        composer.startReplaceableGroup(-157351456);
                        // The selected ids are a Set, so each id is resolved once, in that set's
                        // iteration order.
                        Iterable tagIdValues = (Set) tagIds.getValue();
                        ArrayList tagNames = new ArrayList<>();
                        // For each selected id, the full tag list is scanned from the start until
                        // the first tag with the same id, so the cost is ids times tags. With ids
                        // {2, 5} and tags [2: hd], only hd is collected; id 5 finds no match and
                        // is dropped rather than shown as a number.
                        for (Number number : (Iterable<Number>) tagIdValues) {
                            int id = number.intValue();
                            // The tag list is read again for every id, so each scan uses the
                            // current list.
                            Iterator iterator = ((List) tags.getValue()).iterator();
                            Object candidate;
                            do {
                                // Running out of tags ends the scan with a null candidate, which
                                // the checks below turn into a skipped entry.
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (((Tag) candidate).id != id);
                            Tag tag = (Tag) candidate;
                            String tagName;
                            if (tag != null) {
                                tagName = tag.label;
                            } else {
                                tagName = null;
                            }
                            // A tag that is found but has a null name is skipped as well.
                            if (tagName != null) {
                                tagNames.add(tagName);
                            }
                        }
                        // Names are joined with a comma and a space in the order their ids were
                        // iterated, so [hd, 4k] becomes hd, 4k.
                        String joined = SortedListHelper.joinToString(tagNames, ", ", null, null, null, 62);
                        // A null or blank joined text is replaced by the none resource.
                        String tagText = StringUtils.isNullOrBlank(joined) ? SetUtils.stringResource(com.raldevex.arrctrl.R.string.none, composer) : joined;
                        composer.endGroup(false);
                        VectorIcon tagIcon = TagIcons.icon();
                        Object tagCallback = composer.rememberedValue();
                        if (tagCallback == empty) {
                            // The tag row uses a StateActionLambda on the dialog flag instead of a
                            // StateUpdateLambda; its branch is 4 here and 9 in the series form.
                            StateActionLambda lambda = new StateActionLambda((byte) 4);
                            tagCallback = lambda;
                            lambda.state = tagDialogShown;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(tagCallback);
                        }
                        // Shows the joined names and runs the remembered action as its block. The
                        // same literal arguments appear in both forms, so a change here belongs in
                        // both.
                        NotifyCard.valueRow(tagsLabel, tagText, tagIcon, 0L, 0L, true, false, (SuspendBlock) tagCallback, null, composer, 12779520, 344);
                        String searchLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.artist_search_on_add, composer);
                        String searchHelp = SetUtils.stringResource(com.raldevex.arrctrl.R.string.artist_search_on_add_help, composer);
                        // Unboxed, so the state must hold a non-null Boolean or this line throws.
                        boolean searchValue = (Boolean) searchOnAdd.getValue();
                        Object searchCallback = composer.rememberedValue();
                        if (searchCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 5);
                            searchCallback = lambda;
                            lambda.state = searchOnAdd;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(searchCallback);
                        }
                        // No icon is passed, and the last argument is 8, where the season folder
                        // switch in the series form passes an icon and 0.
                        NotifyCard.switchRow(searchLabel, searchHelp, searchValue, null, (SuspendFunction) searchCallback, composer, 24576, 8);
                    } else {
                        // No state is read and no callback is created on this path; only unit is
                        // returned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The same shared fields, read with their series-form meaning. The mapping
                    // differs from the artist branch field by field, so whoever fills a series
                    // instance must follow this assignment.
                    MutableValue qualityProfileList = qualityProfiles;
                    MutableValue selectedQualityProfile = qualityProfileId;
                    MutableValue rootFolderList = metadataProfilesOrRootFolders;
                    Context ctx = context;
                    MutableValue selectedRootFolder = metadataProfileIdOrRootFolder;
                    MutableValue monitor = rootFoldersOrMonitor;
                    MutableValue seriesType = rootFolderOrSeriesType;
                    MutableValue seasonFolder = monitorOrSeasonFolder;
                    MutableValue tagIds = newItemsOrTagIds;
                    MutableValue tags = tagIdsOrTags;
                    MutableValue tagDialogShown = tagsOrTagDialog;
                    MutableValue searchMissing = tagDialogOrSearchMissing;
                    MutableValue searchCutoff = searchOnAddOrSearchCutoff;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same mask test as the artist branch; a false result skips every series row
                    // at once.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String qualityLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_quality_profile, composer);
                        Iterable qualityItems = (List) qualityProfileList.getValue();
                        ArrayList qualityOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(qualityItems, 10));
                        for (QualityProfile profile : (Iterable<QualityProfile>) qualityItems) {
                            Integer id = profile.id;
                            String name = profile.name;
                            qualityOptions.add(new Option(id, name));
                        }
                        Integer qualityValue = (Integer) selectedQualityProfile.getValue();
                        VectorIcon qualityIcon = AppHelpers2.getHighQualityIcon();
                        Object qualityCallback = composer.rememberedValue();
                        if (qualityCallback == empty) {
                            // Series rows use lambda branches 14 through 20, so none of them
                            // collides with the artist rows' 0 to 5.
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 14);
                            qualityCallback = lambda;
                            lambda.state = selectedQualityProfile;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(qualityCallback);
                        }
                        NotifyCard.dropdownField(qualityLabel, qualityOptions, qualityValue, qualityIcon, (SuspendFunction) qualityCallback, composer, 24576);
                        String rootFolderLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_root_folder, composer);
                        Iterable folderItems = (List) rootFolderList.getValue();
                        ArrayList folderOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(folderItems, 10));
                        // Same folder labelling as the artist form, including the fallback to the
                        // bare path.
                        for (RootFolder folder : (Iterable<RootFolder>) folderItems) {
                            String path = folder.path;
                            Number freeSpace = folder.freeSpace;
                            String label;
                            if (freeSpace == null || (label = ctx.getString(com.raldevex.arrctrl.R.string.dot_pair, path,
                                    ctx.getString(com.raldevex.arrctrl.R.string.free_space,
                                    ArtistKeys.formatBytes(Long.valueOf(freeSpace.longValue()))))) == null) {
                                label = path;
                            }
                            folderOptions.add(new Option(path, label));
                        }
                        String folderValue = (String) selectedRootFolder.getValue();
                        VectorIcon folderIcon = ComposeHelpers.getFolderIcon();
                        Object folderCallback = composer.rememberedValue();
                        if (folderCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 15);
                            folderCallback = lambda;
                            lambda.state = selectedRootFolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(folderCallback);
                        }
                        NotifyCard.dropdownField(rootFolderLabel, folderOptions, folderValue, folderIcon, (SuspendFunction) folderCallback, composer, 24576);
                        String monitorLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_monitor, composer);
                        // Uses its own group key. This group wraps the label lookup for each
                        // option and is closed by the endGroup after the loop.
                        composer.startReplaceableGroup(212211208);
                        Iterable monitorItems = SeriesScreens2.filterOptions;
                        ArrayList monitorOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(monitorItems, 10));
                        for (String option : (Iterable<String>) monitorItems) {
                            int labelRes;
                            // firstSeason and lastSeason map to series_monitor_first and
                            // series_monitor_last, while recent and pilot have their own labels.
                            // Anything unlisted, such as all, uses series_monitor_all.
                            switch (option) {
                                case "existing":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_existing;
                                    break;
                                case "future":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_future;
                                    break;
                                case "firstSeason":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_first;
                                    break;
                                case "recent":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_recent;
                                    break;
                                case "none":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_none;
                                    break;
                                case "pilot":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_pilot;
                                    break;
                                case "missing":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_missing;
                                    break;
                                case "lastSeason":
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_last;
                                    break;
                                default:
                                    labelRes = com.raldevex.arrctrl.R.string.series_monitor_all;
                                    break;
                            }
                            String label = SetUtils.stringResource(labelRes, composer);
                            monitorOptions.add(new Option(option, label));
                        }
                        composer.endGroup(false);
                        String monitorValue = (String) monitor.getValue();
                        VectorIcon monitorIcon = MonitorIcons.icon();
                        Object monitorCallback = composer.rememberedValue();
                        if (monitorCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 16);
                            monitorCallback = lambda;
                            lambda.state = monitor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(monitorCallback);
                        }
                        NotifyCard.dropdownField(monitorLabel, monitorOptions, monitorValue, monitorIcon, (SuspendFunction) monitorCallback, composer, 24576);
                        String seriesTypeLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_type, composer);
                        composer.startReplaceableGroup(212216459);
                        Iterable typeValues = SeriesScreens.seriesTypeNames;
                        ArrayList typeOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(typeValues, 10));
                        for (String option : (Iterable<String>) typeValues) {
                            // daily and anime have their own labels; standard and any other string
                            // fall to series_type_standard.
                            String label = SetUtils.stringResource(option.equals("daily") ? com.raldevex.arrctrl.R.string.series_type_daily
                                    : option.equals("anime") ? com.raldevex.arrctrl.R.string.series_type_anime
                                    : com.raldevex.arrctrl.R.string.series_type_standard, composer);
                            typeOptions.add(new Option(option, label));
                        }
                        composer.endGroup(false);
                        String typeValue = (String) seriesType.getValue();
                        VectorIcon typeIcon = AvailabilityIcons.icon();
                        Object typeCallback = composer.rememberedValue();
                        if (typeCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 17);
                            typeCallback = lambda;
                            lambda.state = seriesType;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(typeCallback);
                        }
                        NotifyCard.dropdownField(seriesTypeLabel, typeOptions, typeValue, typeIcon, (SuspendFunction) typeCallback, composer, 24576);
                        String seasonFolderLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_season_folder, composer);
                        String seasonFolderHelp = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_season_folder_help, composer);
                        // Unboxed like every switch value, so a null here throws.
                        boolean seasonFolderValue = (Boolean) seasonFolder.getValue();
                        VectorIcon seasonFolderIcon = ComposeHelpers.getFolderIcon();
                        Object seasonFolderCallback = composer.rememberedValue();
                        if (seasonFolderCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 18);
                            seasonFolderCallback = lambda;
                            lambda.state = seasonFolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(seasonFolderCallback);
                        }
                        // The only switch with an icon; it passes 0 as the last argument, where
                        // the switches without an icon pass 8.
                        NotifyCard.switchRow(seasonFolderLabel, seasonFolderHelp, seasonFolderValue, seasonFolderIcon, (SuspendFunction) seasonFolderCallback, composer, 24576, 0);
                        String tagsLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.movie_tags, composer);
                        composer.startReplaceableGroup(212231859);
                        Iterable tagIdValues = (Set) tagIds.getValue();
                        ArrayList tagNames = new ArrayList<>();
                        // Same id-to-name resolution as the artist form: unmatched ids and tags
                        // with null names are dropped.
                        for (Number number : (Iterable<Number>) tagIdValues) {
                            int id = number.intValue();
                            Iterator iterator = ((List) tags.getValue()).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (((Tag) candidate).id != id);
                            Tag tag = (Tag) candidate;
                            String tagName;
                            if (tag != null) {
                                tagName = tag.label;
                            } else {
                                tagName = null;
                            }
                            if (tagName != null) {
                                tagNames.add(tagName);
                            }
                        }
                        String joined = SortedListHelper.joinToString(tagNames, ", ", null, null, null, 62);
                        String tagText = StringUtils.isNullOrBlank(joined) ? SetUtils.stringResource(com.raldevex.arrctrl.R.string.none, composer) : joined;
                        composer.endGroup(false);
                        VectorIcon tagIcon = TagIcons.icon();
                        Object tagCallback = composer.rememberedValue();
                        if (tagCallback == empty) {
                            // Action branch 9 on the dialog flag, the series counterpart of branch
                            // 4 in the artist form.
                            StateActionLambda lambda = new StateActionLambda((byte) 9);
                            tagCallback = lambda;
                            lambda.state = tagDialogShown;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(tagCallback);
                        }
                        NotifyCard.valueRow(tagsLabel, tagText, tagIcon, 0L, 0L, true, false, (SuspendBlock) tagCallback, null, composer, 12779520, 344);
                        String missingLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_search_missing, composer);
                        String missingHelp = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_search_missing_help, composer);
                        boolean missingValue = (Boolean) searchMissing.getValue();
                        Object missingCallback = composer.rememberedValue();
                        if (missingCallback == empty) {
                            // Two separate switches follow, each with its own remembered slot;
                            // like every remembered callback here, their order must stay fixed.
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 19);
                            missingCallback = lambda;
                            lambda.state = searchMissing;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(missingCallback);
                        }
                        NotifyCard.switchRow(missingLabel, missingHelp, missingValue, null, (SuspendFunction) missingCallback, composer, 24576, 8);
                        String cutoffLabel = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_search_cutoff, composer);
                        String cutoffHelp = SetUtils.stringResource(com.raldevex.arrctrl.R.string.series_search_cutoff_help, composer);
                        boolean cutoffValue = (Boolean) searchCutoff.getValue();
                        Object cutoffCallback = composer.rememberedValue();
                        if (cutoffCallback == empty) {
                            StateUpdateLambda lambda = new StateUpdateLambda((byte) 20);
                            cutoffCallback = lambda;
                            lambda.state = searchCutoff;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cutoffCallback);
                        }
                        NotifyCard.switchRow(cutoffLabel, cutoffHelp, cutoffValue, null, (SuspendFunction) cutoffCallback, composer, 24576, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Reached after either rendering or skipping.
                    return unit;
                }
        }
    }
}
