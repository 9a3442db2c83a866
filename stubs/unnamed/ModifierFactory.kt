/*
 * Stands in for Compose foundation's padding modifiers and PaddingValues under the names the decompiled
 * layouts call (sizes come in as plain floats, the Dp values the real functions take; a trailing int is
 * the default mask of the real call, each set bit leaving that argument at its default of 0), for
 * Modifier.then, for foundation's background of a colour (packed as a Long) and a shape, and for the
 * composable-lambda factory the code also reaches through this name. An object
 * with static members, because the real functions take the Dp inline class, whose mangled names Java
 * cannot call. favoriteBorderIcon is where the You hub keeps its support icon once built. The class's
 * other members the code calls (markChanged, start) belong to the app or to other libraries.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ModifierFactory {
    /** Starts the lifecycle (ElementMapper mode 8). */
    @JvmStatic
    fun start(lifecycle: Lifecycle0) = lifecycle.start()

    @JvmField
    var favoriteBorderIcon: VectorIcon? = null

    /** The torrent menu's category item's icon. */
    @JvmStatic
    fun categoryIcon(): Icon2 = Icon2(androidx.compose.material.icons.Icons.Filled.List)

    private fun given(value: Float, defaults: Int, bit: Int): Float = if (defaults and bit != 0) 0f else value

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): ModifierAdapter = padding(modifier, all)

    @JvmStatic
    fun allPadding(modifier: Modifier, all: Float): ModifierAdapter = padding(modifier, all)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        paddingSymmetric(modifier, given(horizontal, defaults, 1), given(vertical, defaults, 2))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        paddingSymmetricDefaults(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        paddingSymmetricDefaults(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun paddingEachDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        paddingEach(modifier, given(start, defaults, 1), given(top, defaults, 2), given(end, defaults, 4), given(bottom, defaults, 8))

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        paddingEachDefaults(modifier, start, top, end, bottom, defaults)

    /** Padding by the given padding values (Modifier.padding(PaddingValues)). */
    @JvmStatic
    fun paddingValues(modifier: Modifier, padding: PaddingValues): ModifierAdapter = ModifierAdapter.of(modifier.padding(padding))

    @JvmStatic
    fun withPadding(modifier: Modifier, padding: PaddingValues): ModifierAdapter = paddingValues(modifier, padding)

    /**
     * PaddingValues as the code builds them: the one float is the last side left to set by the mask (with
     * the masks 7 and 5 the code uses, the bottom: the top that 5 leaves set is a 0 the build dropped, "the
     * bottom value alone" as the lists' comments say), the others stay 0.
     */
    @JvmStatic
    fun paddingValues(bottom: Float, defaults: Int): Insets =
        Insets(
            start = if (defaults and 1 != 0) 0.dp else bottom.dp,
            top = 0.dp,
            end = if (defaults and 4 != 0) 0.dp else bottom.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    @JvmStatic
    fun insets(bottom: Float, defaults: Int): Insets = paddingValues(bottom, defaults)

    @JvmStatic
    fun paddingOf(bottom: Float, defaults: Int): Insets = paddingValues(bottom, defaults)

    /**
     * PaddingValues(horizontal, vertical) as the code builds them: with the mask 3 the code uses, both
     * stay at their default of 0; an unmasked side takes the one float.
     */
    @JvmStatic
    fun uniform(all: Float, defaults: Int): Insets {
        val horizontal = if (defaults and 1 != 0) 0.dp else all.dp
        val vertical = if (defaults and 2 != 0) 0.dp else all.dp
        return Insets(horizontal, vertical, horizontal, vertical)
    }

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.height(height.dp))

    /** Two functions kept together (StateLambda's pointer lambda and its size callback), as a Pair. */
    @JvmStatic
    fun combine(first: Any?, second: Any?): Pair<Any?, Any?> = first to second

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Any): androidx.compose.runtime.internal.ComposableLambda =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Any): androidx.compose.runtime.internal.ComposableLambda =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(packedColor(color), shape))

    /** The series type row's icon (Material's menu icon). */
    @JvmStatic
    fun getTypeIcon(): Icon2 = Icon2(androidx.compose.material.icons.Icons.Filled.Menu)
}
