/*
 * Stands in for material3's Typography as the decompiled composables read it (TypeScale, and Typography
 * below it): the text styles they take from MaterialTheme's typography, as fields holding TextStyleSpec
 * wrappers of the real styles. `Typography.of` makes the view of a real typography; the theme locals hand
 * it out through LocalKey. The app theme (AppTheme) builds its own from its text styles.
 */
package unnamed

open class TypeScale(@JvmField val typography: androidx.compose.material3.Typography) {
    /**
     * The app theme's typography of its fifteen styles, display large to label small; the theme passes them
     * twice (material3's newer emphasized styles, which this version lacks, take the same ones).
     */
    constructor(vararg styles: TextStyleSpec) : this(
        androidx.compose.material3.Typography(
            styles[0].style, styles[1].style, styles[2].style, styles[3].style, styles[4].style, styles[5].style,
            styles[6].style, styles[7].style, styles[8].style, styles[9].style, styles[10].style, styles[11].style,
            styles[12].style, styles[13].style, styles[14].style,
        ),
    )

    @JvmField
    val titleLarge = TextStyleSpec(typography.titleLarge)

    @JvmField
    val titleMedium = TextStyleSpec(typography.titleMedium)

    @JvmField
    val titleSmall = TextStyleSpec(typography.titleSmall)

    @JvmField
    val bodyMedium = TextStyleSpec(typography.bodyMedium)

    @JvmField
    val bodySmall = TextStyleSpec(typography.bodySmall)

    @JvmField
    val labelLarge = TextStyleSpec(typography.labelLarge)

    @JvmField
    val labelSmall = TextStyleSpec(typography.labelSmall)

    /** The app theme's heading style (material3 titleLarge). */
    @JvmField
    val headerStyle = TextStyle2(typography.titleLarge)

    /** The app theme's caption style (material3 bodySmall). */
    @JvmField
    val captionStyle = TextStyle2(typography.bodySmall)

    /** The series details screen's names for the title, body, small body and label styles. */
    @JvmField
    val titleStyle = TextStyle2(typography.titleLarge)

    @JvmField
    val bodyStyle = TextStyle2(typography.bodyMedium)

    @JvmField
    val smallBodyStyle = TextStyle2(typography.bodySmall)

    @JvmField
    val labelStyle = TextStyle2(typography.labelSmall)

    /** The add screens' result rows: their detail lines. */
    @JvmField
    val detailStyle = TextStyle2(typography.bodySmall)

    /** The torrent menu's title. */
    @JvmField
    val headlineStyle = TextStyle2(typography.headlineSmall)
}
