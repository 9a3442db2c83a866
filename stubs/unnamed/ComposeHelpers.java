/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf, the node
 * look-ups of a tracked modifier node (requireLayoutNode, requireCoordinator), Compose's Offset.round
 * (roundOffset), kotlin's KClass.java (getJavaClass), Compose graphics' Color(argb) (color),
 * kotlinx.coroutines' newCoroutineContext (foldCopies is the step of it that merges copyable thread context
 * elements), Compose UI's MutableVector.pop and addLayoutNodeChildren of a node walk, material3's CheckboxDefaults.colors()
 * (defaultCheckboxColors), Color.toArgb (getLuminanceBits), Material's outlined error icon (errorIcon), built from its path data, a folder's icon, and
 * MaterialTheme's colours and typography (colors, typography). The app's members here: a movie's status
 * chips (statusItems), a list's loading row (emptyContent), a load error's text (errorMessage), a media item's filter chip (renderFilter, whose body
 * is not in the tree) and TextLambda kind 0's selection bar (render). This
 * holds only those members; the class's other members the code calls (icons, colors, node look-ups, ...)
 * belong to the app or to other libraries.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ComposeHelpers {
    /** A list's row while nothing is loaded yet: the loading box. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> emptyContent =
            (scope, composer, changed) -> MovieMonitorPartsKt.loadingRow(composer);
    /** The icon of PreviewLambda kind 11's button. */
    public static final PreviewIconContent x = new PreviewIconContent((byte) 11);
    /** The icon of PreviewLambda kind 12's button. */
    public static final PreviewIconContent y = new PreviewIconContent((byte) 12);

    private static Icon2 errorOutline;

    private ComposeHelpers() {
    }

    /** Ends a subpath with a relative line of (dx, dy), a line to (x, y) and close, as the arrow icons do. */
    public static void finishPath(PathCommands path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** The context of a coroutine started in scope with context added (kotlinx.coroutines' newCoroutineContext). */
    public static CoroutineContext newCoroutineContext(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /**
     * The old context with the added one, copyable thread context elements merged; the code calls it only for
     * withContext (isNewCoroutine false), which kotlinx.coroutines' newCoroutineContext(old, added) is.
     */
    public static CoroutineContext foldCopies(CoroutineContext oldContext, CoroutineContext addedContext, boolean isNewCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(oldContext, addedContext);
    }

    /** The last node pushed on a node walk's stack, taken off it; null when there is no stack or it is empty. */
    public static <T> T pop(MutableVector stack) {
        return stack == null || stack.getSize() == 0 ? null : (T) stack.removeLast();
    }

    /** Pushes the first modifier node of each of the node's layout children, the last child first. */
    public static void addLayoutNodeChildren(MutableVector stack, androidx.compose.ui.Modifier.Node node) {
        androidx.compose.runtime.collection.MutableVector children =
                androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(((androidx.compose.ui.node.LayoutNode) children.get(i)).getNodes$ui_release().getHead$ui_release());
        }
    }

    /** The checkbox colours of the current theme (material3's CheckboxDefaults.colors()). */
    public static CheckboxColors defaultCheckboxColors(androidx.compose.runtime.Composer composer) {
        return CheckboxColorValues.of(androidx.compose.material3.CheckboxDefaults.INSTANCE.colors(composer, 0));
    }

    /** A folder's icon (the add sheets' root folder row). */
    public static Icon2 getFolderIcon() {
        return new Icon2(androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Material's outlined error icon (a circled exclamation mark), built once. */
    public static Icon2 errorIcon() {
        if (errorOutline == null) {
            IconBuilder builder = new IconBuilder("Outlined.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconBuilder.addPath(builder, androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M11,15h2v2h-2zM11,7h2v6h-2z"
                    + "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2z"
                    + "M12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8z"), 0, new SolidBrush(Colors.BLACK));
            errorOutline = builder.build();
        }
        return errorOutline;
    }

    /** The layout node of a tracked modifier node. */
    public static UiNode requireLayoutNode(Object node) {
        return ((TrackedNode) node).layoutNode;
    }

    /** The coordinator of a tracked modifier node (of the given node kind). */
    public static DrawScopeRef requireCoordinator(Object node, int kind) {
        return ((TrackedNode) node).coordinator;
    }

    /** A packed Offset (floats) rounded to a packed IntOffset (ints). */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static Class getJavaClass(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose's Color of a packed ARGB int. */
    public static long toColorInt(Integer argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** The app's palette of the current theme (ThemeColors, read from the colour scheme local). */
    public static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(ColorLocals.LOCAL_COLORS);
    }

    public static Typography typography(Composer composer) {
        return StateHelpers.typography(composer);
    }

    /** The status chips of a movie: see MovieListViews' movieBadges. */
    public static java.util.List statusItems(Movie movie, boolean queued) {
        return MovieListViewsKt.movieBadges(movie, queued);
    }

    /** The text of a load error: the server's name and what went wrong. */
    public static String errorMessage(LoadError error, String serverName, Composer composer) {
        String message = error.error.getMessage();
        return serverName + ": " + (message != null ? message : StringResources.get(com.raldevex.arrctrl.R.string.load_failed, composer));
    }

    /** The filter chip of a media item (DispatchingFunction2's default kind): its body is not in the tree, and nothing creates that kind. */
    public static void renderFilter(FilterState item, boolean selected, boolean enabled, SuspendBlock onClick, SuspendBlock onRemove,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeHelpers.renderFilter: body not in the decompiled tree");
    }

    /**
     * TextLambda kind 0's content, whose body no file holds: the number of series the selection holds, then the two
     * actions as buttons (select all, enabled by the flag, and clear selection).
     */
    public static void render(FilterState series, SelectionState selection, boolean enabled, ActionFunction selectAll,
            ActionFunction clear, Composer composer, int changed) {
        int count = selection.getSelection().size();
        TextComposables.text(Preconditions.stringResource(com.raldevex.arrctrl.R.string.selected_count, new Object[]{count}, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
        Buttons.textButton(StringResources.stringResource(com.raldevex.arrctrl.R.string.select_all, composer), selectAll, null,
                enabled, null, composer, 0, 20);
        Buttons.textButton(StringResources.stringResource(com.raldevex.arrctrl.R.string.clear_selection, composer), clear, null,
                true, null, composer, 0, 28);
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    /** Selects or unselects a series of the series list (its view model's toggle). */
    public static void toggleSelection(SelectionState state, int seriesId) {
        state.toggle(seriesId);
    }

    /** The layout node a focus target sits on (FocusAndBoundsComparator kind 0). */
    public static LayoutNode findNode(FocusTarget target) {
        return target.requireLayoutNode();
    }

    /** A Compose colour as an ARGB int (Compose's toArgb): the colour-long layouts of Compose and Android match. */
    public static int getLuminanceBits(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** The torrent details' tabs (TorrentComposeLambda kind 0): see TorrentDetailsParts. */
    public static void generalSection(Torrent torrent, TorrentProperties properties, Composer composer, int changed) {
        TorrentDetailsPartsKt.generalSection(torrent, properties, composer);
    }

    public static void filesSection(java.util.List files, BiCallback onPriority, Composer composer, int changed) {
        TorrentDetailsPartsKt.filesSection(files, onPriority, composer);
    }

    public static void trackersSection(java.util.List trackers, Composer composer, int changed) {
        TorrentDetailsPartsKt.trackersSection(trackers, composer);
    }

    public static void peersSection(java.util.List peers, Composer composer, int changed) {
        TorrentDetailsPartsKt.peersSection(peers, composer);
    }
}
