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
}
