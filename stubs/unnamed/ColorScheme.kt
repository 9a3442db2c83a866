/*
 * Stands in for material3's ColorScheme as the decompiled composables read it: the colours they take
 * from MaterialTheme's colour scheme, as packed Long fields (the real getters take the Color inline class,
 * whose mangled names Java cannot call). `of` makes the view of a real scheme; the theme locals
 * (ColorSchemes) hand it out through LocalKey.
 */
package unnamed

open class ColorScheme protected constructor(scheme: androidx.compose.material3.ColorScheme) : ThemeColors(scheme) {
    @JvmField
    val tertiary: Long = scheme.tertiary.value.toLong()

    @JvmField
    val secondaryContainer: Long = scheme.secondaryContainer.value.toLong()

    @JvmField
    val onSecondaryContainer: Long = scheme.onSecondaryContainer.value.toLong()

    @JvmField
    val onBackground: Long = scheme.onBackground.value.toLong()

    @JvmField
    val error: Long = scheme.error.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    /** The app theme's secondary text colour (onSurfaceVariant). */
    @JvmField
    val textColor: Long = onSurfaceVariant

    /** Scaffold's content colour (on the background) and the warning cards' colour (error). */
    @JvmField
    val contentColor: Long = onBackground

    @JvmField
    val warningColor: Long = error

    /** The app theme's warning colour (error). */
    @JvmField
    val alertColor: Long = error

    /** The app theme's background of a failed outcome (errorContainer). */
    @JvmField
    val failureColor: Long = scheme.errorContainer.value.toLong()

    /** The app theme's background of a successful outcome (secondaryContainer). */
    @JvmField
    val successColor: Long = secondaryContainer

    /** The add screens' result rows: the detail line (onSurfaceVariant) and the "in library" badge. */
    @JvmField
    val mutedColor: Long = onSurfaceVariant

    @JvmField
    val badgeColor: Long = secondaryContainer

    @JvmField
    val onBadgeColor: Long = onSecondaryContainer

    companion object {
        @JvmStatic
        fun of(scheme: Any?): ColorScheme = ColorScheme(scheme as androidx.compose.material3.ColorScheme)
    }
}
