/*
 * Stands in, under one obfuscated name, for the Kotlin standard library's Comparator.then (J: the first
 * comparator, ties broken by the second), for the empty content a top bar's actions slot has by default
 * (k), and for material3's Button (a, d) and OutlinedButton (k), whose calls Buttons takes (onClick, modifier,
 * enabled, shape, colours, three parameters always left at their defaults, or two for d and k, the content, the
 * composer, the changed bits and the default mask), and for Modifier.onGloballyPositioned (H: the handler gets the
 * layout's coordinates after each placement). This holds only those members; the class's other
 * members the code calls belong to other libraries or to the app.
 */
package unnamed

import androidx.compose.ui.layout.onGloballyPositioned

object w30 {
    @JvmField
    val k: pa0 = pa0(-1034571930, false, NoActions())

    @JvmStatic
    fun a(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Buttons.materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun d(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Buttons.materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun k(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Buttons.materialButton(true, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    /** An icon button (material3's IconButton), as the list toolbars call it. */
    @JvmStatic
    fun p(
        onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        content: Any, composer: Any?, changed: Int, defaults: Int,
    ) = Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, null, content, composer, changed, defaults)

    @JvmStatic
    fun H(modifier: androidx.compose.ui.Modifier, onPositioned: n61): ModifierAdapter =
        ModifierAdapter.of(modifier.onGloballyPositioned { onPositioned.invoke(it) })

    @JvmStatic
    fun J(first: Comparator<Any?>, second: Comparator<Any?>): Comparator<Any?> = first.then(second)

    /** The empty actions slot (over the bar's row, given the screen's current server): shows nothing. */
    private class NoActions : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, server: Any?, composer: Any?, changed: Any?): Any? = kotlin.Unit
    }
}
