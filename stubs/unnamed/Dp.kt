/*
 * Compose's Dp as StateLambda boxes a height for its state: of gives the real Dp value of a float.
 */
package unnamed

object Dp {
    @JvmStatic
    fun of(value: Float): Any = androidx.compose.ui.unit.Dp(value)
}
