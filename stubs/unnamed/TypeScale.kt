/*
 * Stands in for material3's Typography as the decompiled composables read it (TypeScale, and Typography
 * below it): the text styles they take from MaterialTheme's typography, as fields holding TextStyleSpec
 * wrappers of the real styles. `Typography.of` makes the view of a real typography; the theme locals hand
 * it out through LocalKey.
 */
package unnamed

open class TypeScale(typography: androidx.compose.material3.Typography) {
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
}
