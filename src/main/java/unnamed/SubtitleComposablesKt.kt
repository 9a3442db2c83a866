/*
 * Gathers small helpers and Compose screens: digit-only parsers for unsigned numbers, range
 * clamps, an Int max-heap kept in a growable list, lazily cached vector icons, and composables
 * that load server data for subtitle searching and language display. The icon getters fill the
 * top-level cache fields on first read and return the same instance afterwards. The heap pair
 * keeps the largest value at index 0, with insert sifting up and dequeueRun sifting down. The
 * screens keep their own remembered state, start loading from LaunchedEffect and compose nothing
 * until the load has filled that state. AppContentHost and ContentSwitch work together through two
 * composition locals, so nested switches skip building a second host.
 */
@file:JvmName("SubtitleComposablesKt")

package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import java.util.concurrent.Executor

// Cached icon instances, built lazily on first access.
@JvmField
var labelIcon: Icon2? = null

@JvmField
var iconCache2: Icon2? = null

@JvmField
var iconCache3: Icon2? = null

/**
 * Left null until outlinedSubtitlesOff first runs; that getter then stores its built icon here.
 */
@JvmField
var subtitlesOffIcon: Icon2? = null

@JvmField
var iconCache5: Icon2? = null

@JvmField
var iconCache6: Icon2? = null

/**
 * Returns null rather than throwing on bad input. It accepts an optional leading '+' followed only
 * by digits that Character.digit reads in radix 10, so some non-ASCII Unicode digits also pass.
 */
fun String.parseUnsignedInt(): UInt? {
    checkRadix(10)
    val len = length
    if (len == 0) return null

    val firstChar = this[0]

    val start: Int
    // Any first character below '0' must be a '+' with more text after it, so "-5", " 5" and a
    // lone "+" all give null.
    if (firstChar < '0') {
        start = 1
        if (len == 1 || firstChar != '+') return null
    } else {
        start = 0
    }

    // Limit before multiplying; raised once to the exact bound for radix 10.
    var overflowBarrier = 119304647u

    var result = 0u

    for (i in start..<len) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // Trace for "4294967296": after nine digits the result is 429496729, which passes the
        // first barrier and raises it. The next step gives 4294967290 + 6, which wraps around to
        // 0. A result above the raised barrier on a later digit returns null at once.
        if (result > overflowBarrier) {
            if (overflowBarrier != 119304647u) return null
            overflowBarrier = 429496729u
            if (result > 429496729u) return null
        }

        val prev = result * 10u
        result = prev + digit.toUInt()

        // An unsigned add that wraps always comes out smaller than prev. This catches the last
        // digit overflowing, while the same input ending in 5 stays exactly 4294967295.
        if (result < prev) return null
    }

    return result
}

/**
 * Follows the same rules as parseUnsignedInt, widened to 64 bits. The digit is converted to UInt
 * and then to ULong before it is added.
 */
fun String.parseUnsignedLong(): ULong? {
    checkRadix(10)
    val len = length
    if (len == 0) return null

    val firstChar = this[0]

    var start = 0
    if (firstChar < '0') {
        start = 1
        if (len == 1 || firstChar != '+') return null
    }

    // Limit before multiplying; raised once to the exact bound for radix 10.
    var overflowBarrier = 512409557603043100uL

    var result = 0uL

    for (i in start..<len) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // 1844674407370955161 × 10 + 5 is 18446744073709551615, the largest ULong. Any larger
        // final digit wraps, and the check below turns that into null.
        if (result > overflowBarrier) {
            if (overflowBarrier != 512409557603043100uL) return null
            overflowBarrier = 1844674407370955161uL
            if (result > 1844674407370955161uL) return null
        }

        val prev = result * 10uL
        result = digit.toUInt().toULong() + prev

        if (result < prev) return null
    }

    return result
}

/**
 * Builds an exclusive-end range without underflow. When to is Int.MIN_VALUE, to - 1 would wrap to
 * Int.MAX_VALUE, so the empty range is returned instead. For example, 3.until(6) gives 3..5.
 */
fun Int.until(to: Int): IntRange {
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..to - 1
}

fun wrapValue(value: WrapTarget): Wrapper {
    return Wrapper(value)
}

/**
 * The four clamps share one rule. A range whose minimum is above its maximum throws, while equal
 * bounds return that bound. A NaN value fails both comparisons and comes back as NaN.
 */
fun clampDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
}
fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
}
fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
}
fun clampLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
}


/**
 * Visits the items of sorted that lie between the ids of the two bounds, inclusive, in either
 * direction. Each visited item is mapped to a TcRange, and non-null results are stored in a
 * Bracketed keyed by the item's id. The two end items go through inner, with true for the start
 * end and the matching offset; items in between go through gate.
 */
fun <T : Any> bracketedSubset(
    bounds: TcRange,
    sorted: ArrayList<T>,
    getId: (T) -> Long,
    gate: (T, Boolean) -> TcRange?,
    inner: (T, Boolean, Int, Boolean) -> TcRange?,
): Bracketed {
    val leadingId  = bounds.start.id
    val trailingId = bounds.end.id

    // A selection that starts and ends on the same id is stored whole, without looking in sorted
    // at all.
    if (leadingId == trailingId) {
        val single = Bracketed()
        single.set(leadingId, bounds)
        return single
    }

    fun idOf(value: T): Long = getId(value)
    fun T.idEquals(targetId: Long): Boolean = idOf(this) == targetId

    val leadingTrackIndex  = sorted.indexOfFirst { it.idEquals(leadingId) }
    val trailingTrackIndex = sorted.indexOfFirst { it.idEquals(trailingId) }

    // If either id is absent from sorted, the result is the shared emptyBracketed and not a new
    // instance. With duplicate ids, indexOfFirst uses the earliest match.
    if (leadingTrackIndex == -1 || trailingTrackIndex == -1) {
        return emptyBracketed
    }

    val first = minOf(leadingTrackIndex, trailingTrackIndex)
    val last = maxOf(leadingTrackIndex, trailingTrackIndex)
    // Example: for ids [7, 3, 9, 4], a start on 9 and an end on 3 give a leading index of 2 and a
    // trailing index of 1. The walk covers indices 1..2 with reversed true, so callers can tell
    // backward selections apart.
    val reversed = leadingTrackIndex > trailingTrackIndex

    val result = Bracketed()
    var i = first
    while (i <= last) {
        val item = sorted[i]
        val id = idOf(item)
        val entry = when (id) {
            leadingId  -> inner(item, true,  bounds.start.offset, reversed)
            trailingId -> inner(item, false, bounds.end.offset, reversed)
            else -> gate(item, reversed)
        }
        // Items whose callback returns null are left out of the result, so it can hold fewer
        // entries than the span it walked.
        if (entry != null) {
            result.set(id, entry)
        }

        if (i == last) break
        i++
    }
    return result
}

/**
 * Builds the icon on the 24×24 viewport the first time it is read and caches it in labelIcon, so
 * later reads reuse that object. The path outlines a tag shape with a pointed right end, and the
 * moveTo adds a second subpath for the inner rectangle.
 */
val outlinedLabel: Icon2
    @JvmName("getLabelIcon")
    get() {
        val existing = labelIcon
        if (existing != null) return existing
        val builder = Icon2.Builder(
            "Outlined.Label",
            24.0f.dp,
            24.0f.dp,
            24.0f,
            24.0f,
            autoMirror = false,
        )
        val fill = SolidColor(Color.Black)
        val path = pathStartingAt(17.63f, 5.84f)
        path.curveTo(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
        path.lineTo(5.0f, 5.01f)
        path.curveTo(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
        path.verticalLineToRelative(10.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
        path.lineTo(16.0f, 19.0f)
        path.curveToRelative(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
        path.lineTo(22.0f, 12.0f)
        path.lineToRelative(-4.37f, -6.16f)
        path.close()
        path.moveTo(16.0f, 17.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineTo(7.0f)
        path.horizontalLineToRelative(11.0f)
        finishPath(path, 3.55f, 5.0f, 16.0f, 17.0f)
        Icon2.Builder.addFilledPath(builder, path.nodes, 0, fill)
        return builder.build().also { labelIcon = it }
    }

/**
 * Draws three filled black paths in one 24×24 icon and caches the result in subtitlesOffIcon: the
 * right part of the frame, a short bar, and the diagonal slash joined to the remaining frame and
 * text lines. Their order only affects how they are layered, since all three use the same fill.
 */
val outlinedSubtitlesOff: Icon2
    get() {
        val existing = subtitlesOffIcon
        if (existing != null) return existing
        val builder = Icon2.Builder(
            "Outlined.SubtitlesOff",
            24.0f.dp,
            24.0f.dp,
            24.0f,
            24.0f,
            autoMirror = false,
        )
        val black = Color.Black

        val outerFill = SolidColor(black)
        val outer = PathBuilder()
        outer.moveTo(20.0f, 4.0f)
        outer.horizontalLineTo(6.83f)
        outer.lineToRelative(2.0f, 2.0f)
        outer.horizontalLineTo(20.0f)
        outer.verticalLineToRelative(11.17f)
        outer.lineToRelative(1.76f, 1.76f)
        outer.curveTo(21.91f, 18.65f, 22.0f, 18.34f, 22.0f, 18.0f)
        outer.verticalLineTo(6.0f)
        outer.curveTo(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f)
        outer.close()
        Icon2.Builder.addFilledPath(builder, outer.nodes, 0, outerFill)

        val lineFill = SolidColor(black)
        // This bar is given as raw PathNode commands rather than built through PathBuilder, and
        // addFilledPath accepts either list.
        val lineNodes = ArrayList<PathNode>(32)
        lineNodes.add(PathNode.MoveTo(18.0f, 10.0f))
        lineNodes.add(PathNode.RelativeLineTo(-5.17f, 0.0f))
        lineNodes.add(PathNode.RelativeLineTo(2.0f, 2.0f))
        lineNodes.add(PathNode.RelativeLineTo(3.17f, 0.0f))
        lineNodes.add(PathNode.Close)
        Icon2.Builder.addFilledPath(builder, lineNodes, 0, lineFill)

        val strikeFill = SolidColor(black)
        val strike = PathBuilder()
        strike.moveTo(1.04f, 3.87f)
        strike.lineToRelative(1.2f, 1.2f)
        strike.curveTo(2.09f, 5.35f, 2.0f, 5.66f, 2.0f, 6.0f)
        strike.verticalLineToRelative(12.0f)
        strike.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        strike.horizontalLineToRelative(13.17f)
        strike.lineToRelative(2.96f, 2.96f)
        strike.lineToRelative(1.41f, -1.41f)
        strike.lineTo(2.45f, 2.45f)
        strike.lineTo(1.04f, 3.87f)
        strike.close()
        strike.moveTo(4.0f, 6.83f)
        strike.lineTo(7.17f, 10.0f)
        strike.horizontalLineTo(6.0f)
        strike.verticalLineToRelative(2.0f)
        strike.horizontalLineToRelative(2.0f)
        strike.verticalLineToRelative(-1.17f)
        strike.lineTo(11.17f, 14.0f)
        strike.horizontalLineTo(6.0f)
        strike.verticalLineToRelative(2.0f)
        strike.horizontalLineToRelative(7.17f)
        strike.lineToRelative(2.0f, 2.0f)
        strike.horizontalLineTo(4.0f)
        strike.verticalLineTo(6.83f)
        strike.close()
        Icon2.Builder.addFilledPath(builder, strike.nodes, 0, strikeFill)

        return builder.build().also { subtitlesOffIcon = it }
    }

// Removes the current maximum of the max-heap, together with any duplicates of it, and returns it.
fun ArrangementDeferredHandle.dequeueRun(): Int {
    // Calls get(0) before checking size, so it needs a non-empty heap. It keeps popping while the
    // new top still equals the first value.
    val priority = get(0)
    // Example: [9,9,5,3]. The first pop moves 3 to the top, and sifting gives [9,3,5]. The top is
    // still 9, so a second pop gives [5,3]. The method returns 9.
    while (size != 0 && get(0) == priority) {
        set(0, last())
        removeAt(size - 1)
        val n = size
        val half = n ushr 1
        var index = 0
        while (index < half) {
            val handle1 = get(index)
            // Children of index i sit at 2i+1 (handleIndex2) and 2i+2 (handleIndex1). Only indices
            // below n/2 have a child, which bounds the loop.
            val handleIndex1 = (index + 1) shl 1
            val handleIndex2 = handleIndex1 - 1
            val handle2 = get(handleIndex2)
            if (handleIndex1 < n) {
                val handle3 = get(handleIndex1)
                // When the right child is the larger one, it is either swapped up or ends the
                // sift. Otherwise the left child is compared, which is also the only check when
                // the right child is out of range.
                if (handle3 > handle2) {
                    if (handle3 > handle1) {
                        set(index, handle3)
                        set(handleIndex1, handle1)
                        index = handleIndex1
                        continue
                    }
                    break
                }
            }
            if (handle2 <= handle1) break
            set(index, handle2)
            set(handleIndex2, handle1)
            index = handleIndex2
        }
    }
    return priority
}

fun Rect.copyBounds(): MutableBounds {
    return MutableBounds(left, top, right, bottom)
}

fun makeRectState(
    bounds: Rect,
    key: String,
): RectState {
    val copied = bounds.copyBounds()
    return RectState(key, mutableStateOf(copied))
}

// Adds a value to the max-heap unless it already sits at the top or the end.
fun ArrangementDeferredHandle.insert(value: Int) {
    // This skips only exact matches at index 0 or at the last slot. An equal value deeper in the
    // heap is still added again, which is why dequeueRun drains runs of equal tops.
    if (size != 0 && (get(0) == value || get(size - 1) == value)) {
        return
    }
    var index = size
    add(value)
    while (index > 0) {
        // For index ≥ 1 this equals (index - 1) / 2. Example: inserting 7 into [9,5,3] moves 5
        // down to slot 3, stops below 9, and gives [9,7,3,5].
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = get(parent)
        if (value <= parentValue) break
        set(index, parentValue)
        index = parent
    }
    set(index, value)
}

/**
 * Shifting the Long right by 32 and then calling toInt keeps what was the upper half of the value.
 */
fun matchesKeyCode(keyCode: Int, keyEvent: KeyEvent): Boolean {
    // The native key code is packed into the upper 32 bits of the key value.
    return (keyCodeOf(keyEvent) shr 32).toInt() == keyCode
}

/**
 * Wraps this worker with the executor, id, dispatcher and a fresh LogcatHandler on defaultLogSink,
 * and hands the task to scheduleTask. The returned ArtistKeys is newly created and carries nothing
 * from the task.
 */
fun EmptyMarker.startWorker(
    id: String,
    executor: Executor,
    dispatcher: () -> Unit,
): ArtistKeys {
    val logcatHandler = LogcatHandler.INSTANCE

    val task = WorkerTask(
        executor = executor,
        worker = this,
        id = id,
        dispatcher = dispatcher,
        logcatHandler = logcatHandler,
    )

    scheduleTask(task)

    return ArtistKeys()
}

/**
 * Works in two passes. The first keeps entries that are neither excluded nor locked; the second
 * applies predicate to their keys. The output follows the map's iteration order.
 */
fun filterKeysByPredicate(
    map: Map<String, EntryFlags?>,
    predicate: (String) -> Boolean,
): ArrayList<String> {
    val filtered = LinkedHashMap<String, EntryFlags?>()
    for (entry in map.entries) {
        val value = entry.value
        // A null value makes the !! throw NullPointerException, so every value in the map must be
        // non-null.
        val excluded = value?.excluded!!
        if (!excluded && !value!!.locked) {
            filtered[entry.key] = entry.value
        }
    }
    val result = ArrayList<String>()
    for (key in filtered.keys) {
        val passes = predicate(key)
        if (passes) {
            result.add(key)
        }
    }
    return result
}

/**
 * Rejects zero or negative steps, then rebuilds the range with the given step. The step's sign
 * follows the range's own step, and fromClosedRange lowers the end to the last reachable value.
 * For example, 1..9 with step 3 yields 1, 4, 7.
 */
fun stepRange(range: IntRange, step: Int): IntProgression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }

    val first = range.first

    val last = range.last

    return IntProgression.fromClosedRange(
        rangeStart = first,
        rangeEnd = last,
        step = if (range.step > 0) step else -step,
    )
}

@Composable
fun rememberEffectState(
    onChange: () -> Unit,
): ServerStateHolder {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The holder is rebuilt whenever onChange, the layout direction or the density changes. The
    // constant keys never force a rebuild, and the layout direction is used only as a key, not
    // passed to the holder.
    return remember(onChange, false, layoutDirection, density, true) {
        ServerStateHolder(onChange, density)
    }
}

/**
 * Creates a controller and a reset callback, then provides both locals around HostContent. Any
 * ContentSwitch nested in layoutContent therefore sees both locals and falls back to a plain Box
 * instead of creating another host.
 */
@Composable
fun AppContentHost(
    modifier: Modifier,
    layoutContent: @Composable () -> Unit,
) {
    // neverEqualPolicy makes every write notify readers, even when the same object is written
    // again.
    val hostState = remember { mutableStateOf<Any?>(null, neverEqualPolicy()) }
    val onReset: () -> Unit = remember { { hostState.value = null } }
    val controller = rememberHostController(defaultHostSpec)
    val callback = rememberHostCallback(onReset)
    CompositionLocalProvider(
        LocalProvidersB provides callback,
        LocalProvidersA provides controller,
    ) {
        HostContent(modifier, hostState, layoutContent, controller, onReset)
    }
}

/**
 * Joins the parts that are present with single spaces. d and position decide whether the third and
 * fifth arguments are used. For example, ("a", true, false, "b", "c") gives "a b", and all-null
 * input gives "".
 */
fun joinNonNullWithSpace(
    reason: String?,
    d: Boolean,
    position: Boolean,
    scopeToLoginAtomically: String?,
    orientationLocked: String?,
): String {
    val filtered = arrayOf(
        reason,
        if (d) {
            scopeToLoginAtomically
        } else null,
        if (position) {
            orientationLocked
        } else null,
    ).filterNotNull()
    return filtered.joinToString(
        separator = " ",
    )
}

@Composable
fun ShowSearchStatus(
    itemId: Int,
    episodeId: Int?,
    serverId: String?,
    season: Int,
    title: String?,
    onDismiss: () -> Unit,
) {
    val app = ComposeUtils.appContainer(
        LocalContext.current,
    )

    val servers = ServerStateLocal.current

    val selectedServer = remember { mutableStateOf<ServerConfig?>(null) }

    // Loading restarts only when itemId changes; a new episodeId or serverId alone does not start
    // it again.
    LaunchedEffect(itemId) {
        loadServerForItem(app, itemId, episodeId, serverId, selectedServer)
    }

    // Nothing is composed until the server has been found. If the load never sets a value, the
    // button never appears.
    val server = selectedServer.value ?: return

    ActionButton(
        onClick = { openSubtitleSearch(onDismiss, servers, server, itemId, season, title) },
        modifier = Modifier.fillMaxWidth(1.0f),
        shape = buttonShape,
        content = { SearchButtonLabel() },
    )
}

/**
 * Emits a layout with no children, so its size comes only from EmptyMeasurePolicy and the
 * constraints passed through modifier.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
) {
    Layout(
        measurePolicy = EmptyMeasurePolicy,
        modifier = modifier,
    )
}

/**
 * Chooses a wrapper based on which host locals are already provided. With both present it adds
 * only a Box that passes min constraints on. With neither present it starts a new AppContentHost,
 * which provides both locals to the content.
 */
@Composable
fun ContentSwitch(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val hasA = LocalProvidersA.current != null
    val hasB = LocalProvidersB.current != null
    when {
        hasA && hasB -> Box(modifier = modifier, propagateMinConstraints = true) { content() }
        hasA -> BadgeWrapper(modifier, content)
        hasB -> ContentWrap(modifier, content)
        else -> AppContentHost(modifier, content)
    }
}

/**
 * All dialog state is remembered here and passed to both the confirm button and the body. A change
 * made in the body is therefore seen by the confirm button on the next recomposition.
 */
@Composable
fun ProviderSettingsBlock(
    api: DetailRequest,
    onDismiss: () -> Unit,
    onConfirm: ComposableContent,
) {
    val context = LocalContext.current
    val adminRemovedDeviceIds = remember { mutableStateOf<Any?>(null) }
    val installedPackageIds = remember { mutableStateOf<Any?>(null) }
    val pendingTitle = remember { mutableStateOf(false) }
    val pendingId = remember { mutableStateOf("") }
    val pendingContent = remember { mutableStateOf<Any?>(null) }
    val confirming = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    // Runs once each time this dialog enters composition. It fills the two lists while the dialog
    // is already showing.
    LaunchedEffect(Unit) {
        loadProviderSettings(api, adminRemovedDeviceIds, context, installedPackageIds)
    }
    AppAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ProviderConfirmButton(onConfirm, pendingContent, confirming, expanded) },
        dismissButton = { DismissTextButton(onDismiss) },
        title = { ProviderSettingsTitle() },
        text = {
            ProviderSettingsContent(
                adminRemovedDeviceIds,
                installedPackageIds,
                pendingTitle,
                pendingId,
                pendingContent,
                confirming,
                expanded,
            )
        },
    )
}

@Composable
fun SubtitleSearchScreen(
    serverId: String,
    movieId: Int?,
    seriesId: Int?,
    episodeId: Int?,
    title: String,
) {
    val app = ComposeUtils.appContainer(LocalContext.current)
    val context = LocalContext.current
    val servers = ServerStateLocal.current
    val scope = rememberCoroutineScope()
    // The server is looked up again only when serverId changes. The other remembered states are
    // not keyed and keep their values across such a change.
    val server = remember(serverId) { app.servers.find(serverId) }
    val mediaState = remember { mutableStateOf<Any?>(null) }
    val profileState = remember { mutableStateOf<Any?>(null) }
    val errorState = remember { mutableStateOf<Any?>(null) }
    val busyState = remember { mutableStateOf(false) }
    val loadedState = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val dialogShown = remember { mutableStateOf(false) }
    val confirmShown = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenTopBar(title) },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        SubtitleSearchBody(
            padding,
            server,
            movieId,
            seriesId,
            episodeId,
            scope,
            context,
            app,
            selectedIndex,
            mediaState,
            profileState,
            errorState,
            loadedState,
            busyState,
            selectedItem,
            servers,
            title,
            dialogShown,
            confirmShown,
        )
    }
}

// Loads the media item and the name of its language profile, then publishes the outcome to the given states.
suspend fun loadMediaProfile(
    scope: SearchScope,
    movieId: Int?,
    api: DetailRequest,
    seriesId: Int?,
    episodeId: Int?,
    mediaState: MutableState<SubtitleStatus?>,
    profileState: MutableState<String?>,
    errorState: MutableState<String?>,
    loadedState: MutableState<Boolean>,
) {
    // Any exception inside, including a NullPointerException when movieId and seriesId are both
    // null, becomes a failure. In that case only errorState is written and the earlier media stays
    // in place.
    val result = runCatching {
        val media = if (movieId != null) api.getMovie(movieId) else api.getSeries(seriesId!!)
        val profileId = if (movieId != null || episodeId == null) media?.profileId else api.getSeriesProfileId(episodeId)
        val profileName = if (profileId == null) {
            null
        } else {
            // A failure to fetch the profile list is swallowed here, so the profile is still
            // shown, by its id.
            val profiles = runCatching { api.getLanguageProfiles() }.getOrNull()
            profiles?.firstOrNull { it.id == profileId }?.name
        }
        kotlin.Triple(media, profileId, profileName)
    }
    result.onSuccess { (media, profileId, profileName) ->
        mediaState.value = media
        // Example: a profileId of 3 with no profile named for it shows "3". A null profileId
        // clears the label.
        profileState.value = if (profileId == null) null else profileName ?: profileId.toString()
        errorState.value = null
    }
    result.onFailure { error ->
        errorState.value = errorMessage(error)
    }
    // Set on both success and failure, so callers can stop showing progress either way.
    loadedState.value = true
}

@Composable
fun SearchResultsScreen(
    itemId: Int,
    episodeId: Int?,
    serverId: String?,
) {
    val app = ComposeUtils.appContainer(LocalContext.current)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val detailState = remember { mutableStateOf<Pair<ServerConfig, SubtitleStatus>?>(null) }
    val refreshKey = remember { mutableIntStateOf(0) }
    val resultsState = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val showDialog = remember { mutableStateOf(false) }
    // Incrementing refreshKey from the dialog restarts this load without itemId having to change.
    LaunchedEffect(itemId, refreshKey.intValue) {
        loadSearchDetail(app, itemId, episodeId, serverId, detailState, resultsState)
    }
    val detail = detailState.value ?: return
    val server = detail.first
    val media = detail.second
    val api = remember(server) { app.apiFor(server) }
    val startedMessage = stringResource(R.string.movie_search_started)
    val sectionTitle = stringResource(R.string.detail_subtitles)
    val footer = stringResource(R.string.subs_series_footer)
    DetailSection(title = sectionTitle, footer = footer) {
        SubtitleSearchList(media, scope, api, itemId, context, startedMessage, resultsState, showDialog)
    }
    if (showDialog.value) {
        val onDismiss: () -> Unit = remember { { showDialog.value = false } }
        // Remembered once, so the dialog gets the same lambdas on every recomposition while it
        // stays open.
        val onRefresh: () -> Unit = remember { { refreshKey.intValue++ } }
        EpisodeSearchDialog(api, null, itemId, onDismiss, onRefresh)
    }
}

/**
 * Waits until loadServerAndMedia has filled selectedServer, then lists subtitle rows under the
 * section title. The short labels for the hearing-impaired and forced flags are resolved here and
 * passed down to the rows.
 */
@Composable
fun LanguageBadge(
    itemId: Int,
    serverId: String?,
    language: String?,
    showKey: Boolean,
) {
    val app = ComposeUtils.appContainer(
        LocalContext.current,
    )

    val servers = ServerStateLocal.current

    val selectedServer = remember { mutableStateOf<Pair<ServerConfig, SubtitleStatus>?>(null) }

    LaunchedEffect(itemId) {
        loadServerAndMedia(app, itemId, serverId, language, selectedServer)
    }

    val selection = selectedServer.value ?: return
    val server = selection.first
    val media = selection.second

    val hearingImpairedLabel = stringResource(R.string.bazarr_hi_short)
    val forcedLabel = stringResource(R.string.bazarr_forced_short)
    val sectionTitle = stringResource(R.string.detail_subtitles)
    DetailSection(title = sectionTitle) {
        SubtitleLanguageRows(showKey, media, hearingImpairedLabel, forcedLabel, servers, server, itemId, language)
    }
}

/**
 * A next value of BEFORE or AFTER always wins, while ON keeps the current phase. For example,
 * (AFTER, ON) gives AFTER and (ON, BEFORE) gives BEFORE.
 */
fun resolvePhase(
    current: Phase,
    next: Phase,
): Phase {
    return when (next) {
        Phase.BEFORE -> Phase.BEFORE
        Phase.ON -> when (current) {
            Phase.BEFORE -> Phase.BEFORE
            Phase.ON -> Phase.ON
            Phase.AFTER -> Phase.AFTER
        }
        Phase.AFTER -> Phase.AFTER
    }
}

fun Modifier.GraphicsLayerComposableElement(
    elevation: Dp,
    shape: Shape,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier {
    val clip = elevation > 0.dp
    // Zero or negative elevation returns the modifier unchanged. Any positive elevation adds a
    // ShadowElement that also clips to shape, such as 4.dp with a rounded shape.
    if (elevation <= 0.dp && !clip) {
        return this
    }
    return this.then(ShadowElement(elevation, shape, clip, ambientColor, spotColor))
}

/** Compose's Spacer, called with the code's composer (see Spacers). */
fun spacer(composer: Any?, modifier: androidx.compose.ui.Modifier) = Spacers.spacer(composer, modifier)
