/*
 * The view of material3's ColorScheme that the decompiled composables read colours from, as packed Long
 * fields under the scheme's own order: a primary, b onPrimary, j tertiary, q onSurface, s onSurfaceVariant, w error.
 */
package unnamed

class n80 private constructor(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val a: Long = packColor(scheme.primary)
    @JvmField val b: Long = packColor(scheme.onPrimary)
    @JvmField val j: Long = packColor(scheme.tertiary)
    @JvmField val q: Long = packColor(scheme.onSurface)
    @JvmField val s: Long = packColor(scheme.onSurfaceVariant)
    @JvmField val w: Long = packColor(scheme.error)

    companion object {
        @JvmStatic
        fun of(scheme: Any?): n80 = n80(scheme as androidx.compose.material3.ColorScheme)
    }
}
