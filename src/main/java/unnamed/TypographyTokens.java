/*
 * Builds the fifteen type-scale text styles once, when the class is initialized. Each style is a
 * copy of one shared default style with five tokens swapped in: size, weight, font, spacing and
 * height. Every copy passes the same 0L, null and 16645977 arguments, so the styles differ only in
 * their token group. Reading any field runs the whole static block, so the default style and every
 * token it reads must be ready by then.
 */
package unnamed;

/** Text styles of the type scale. */
public abstract class TypographyTokens {
  /**
   * All fifteen fields are final and assigned only in the static block below. Each keeps the
   * single instance built there for the life of the class.
   */
  public static final TextStyle2 bodyLarge;
  public static final TextStyle2 bodyMedium;
  public static final TextStyle2 bodySmall;
  public static final TextStyle2 displayLarge;
  public static final TextStyle2 displayMedium;
  public static final TextStyle2 displaySmall;
  public static final TextStyle2 headlineLarge;
  public static final TextStyle2 headlineMedium;
  public static final TextStyle2 headlineSmall;
  public static final TextStyle2 labelLarge;
  public static final TextStyle2 labelMedium;
  public static final TextStyle2 labelSmall;
  public static final TextStyle2 titleLarge;
  public static final TextStyle2 titleMedium;
  public static final TextStyle2 titleSmall;

  static {
    // Every style starts from this one base, so a change to defaultStyle carries into all fifteen
    // kept styles at once.
    TextStyle2 textStyle2 = BaseTextStyles.defaultStyle;
    // Display group, from largest to smallest: each entry reads only its own display token set, so
    // changing one display size leaves the other two untouched.
    displayLarge =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.displayLargeSize,
            TypeScaleTokens.displayLargeWeight,
            TypeScaleTokens.displayLargeFont,
            TypeScaleTokens.displayLargeSpacing,
            TypeScaleTokens.displayLargeHeight,
            null,
            16645977);
    displayMedium =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.displayMediumSize,
            TypeScaleTokens.displayMediumWeight,
            TypeScaleTokens.displayMediumFont,
            TypeScaleTokens.displayMediumSpacing,
            TypeScaleTokens.displayMediumHeight,
            null,
            16645977);
    displaySmall =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.displaySmallSize,
            TypeScaleTokens.displaySmallWeight,
            TypeScaleTokens.displaySmallFont,
            TypeScaleTokens.displaySmallSpacing,
            TypeScaleTokens.displaySmallHeight,
            null,
            16645977);
    // Headline group: the same copy call as the display styles, fed from the headline tokens in
    // large, medium and small order.
    headlineLarge =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.headlineLargeSize,
            TypeScaleTokens.headlineLargeWeight,
            TypeScaleTokens.headlineLargeFont,
            TypeScaleTokens.headlineLargeSpacing,
            TypeScaleTokens.headlineLargeHeight,
            null,
            16645977);
    headlineMedium =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.headlineMediumSize,
            TypeScaleTokens.headlineMediumWeight,
            TypeScaleTokens.headlineMediumFont,
            TypeScaleTokens.headlineMediumSpacing,
            TypeScaleTokens.headlineMediumHeight,
            null,
            16645977);
    headlineSmall =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.headlineSmallSize,
            TypeScaleTokens.headlineSmallWeight,
            TypeScaleTokens.headlineSmallFont,
            TypeScaleTokens.headlineSmallSpacing,
            TypeScaleTokens.headlineSmallHeight,
            null,
            16645977);
    // Title group, built the same way from the title tokens. Swapping one token here changes only
    // the matching title field.
    titleLarge =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.titleLargeSize,
            TypeScaleTokens.titleLargeWeight,
            TypeScaleTokens.titleLargeFont,
            TypeScaleTokens.titleLargeSpacing,
            TypeScaleTokens.titleLargeHeight,
            null,
            16645977);
    titleMedium =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.titleMediumSize,
            TypeScaleTokens.titleMediumWeight,
            TypeScaleTokens.titleMediumFont,
            TypeScaleTokens.titleMediumSpacing,
            TypeScaleTokens.titleMediumHeight,
            null,
            16645977);
    titleSmall =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.titleSmallSize,
            TypeScaleTokens.titleSmallWeight,
            TypeScaleTokens.titleSmallFont,
            TypeScaleTokens.titleSmallSpacing,
            TypeScaleTokens.titleSmallHeight,
            null,
            16645977);
    // Body group: three copies of the default style carrying the body tokens, in large, medium and
    // small order like the groups above.
    bodyLarge =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.bodyLargeSize,
            TypeScaleTokens.bodyLargeWeight,
            TypeScaleTokens.bodyLargeFont,
            TypeScaleTokens.bodyLargeSpacing,
            TypeScaleTokens.bodyLargeHeight,
            null,
            16645977);
    bodyMedium =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.bodyMediumSize,
            TypeScaleTokens.bodyMediumWeight,
            TypeScaleTokens.bodyMediumFont,
            TypeScaleTokens.bodyMediumSpacing,
            TypeScaleTokens.bodyMediumHeight,
            null,
            16645977);
    bodySmall =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.bodySmallSize,
            TypeScaleTokens.bodySmallWeight,
            TypeScaleTokens.bodySmallFont,
            TypeScaleTokens.bodySmallSpacing,
            TypeScaleTokens.bodySmallHeight,
            null,
            16645977);
    // Label group, the last kept styles, each built from its own label tokens with the same fixed
    // 0L, null and mask arguments.
    labelLarge =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.labelLargeSize,
            TypeScaleTokens.labelLargeWeight,
            TypeScaleTokens.labelLargeFont,
            TypeScaleTokens.labelLargeSpacing,
            TypeScaleTokens.labelLargeHeight,
            null,
            16645977);
    labelMedium =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.labelMediumSize,
            TypeScaleTokens.labelMediumWeight,
            TypeScaleTokens.labelMediumFont,
            TypeScaleTokens.labelMediumSpacing,
            TypeScaleTokens.labelMediumHeight,
            null,
            16645977);
    labelSmall =
        TextStyle2.copy(
            textStyle2,
            0L,
            TypeScaleTokens.labelSmallSize,
            TypeScaleTokens.labelSmallWeight,
            TypeScaleTokens.labelSmallFont,
            TypeScaleTokens.labelSmallSpacing,
            TypeScaleTokens.labelSmallHeight,
            null,
            16645977);
    // The remaining styles are built but not kept.
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style16Size,
        TypeScaleTokens.style16Weight,
        TypeScaleTokens.style16Font,
        TypeScaleTokens.style16Spacing,
        TypeScaleTokens.style16Height,
        null,
        16645977);
    // Each of these calls still runs copy and reads its style token group during class
    // initialization, so those tokens must also resolve here, even though no field holds the
    // result.
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style17Size,
        TypeScaleTokens.style17Weight,
        TypeScaleTokens.style17Font,
        TypeScaleTokens.style17Spacing,
        TypeScaleTokens.style17Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style18Size,
        TypeScaleTokens.style18Weight,
        TypeScaleTokens.style18Font,
        TypeScaleTokens.style18Spacing,
        TypeScaleTokens.style18Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style19Size,
        TypeScaleTokens.style19Weight,
        TypeScaleTokens.style19Font,
        TypeScaleTokens.style19Spacing,
        TypeScaleTokens.style19Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style20Size,
        TypeScaleTokens.style20Weight,
        TypeScaleTokens.style20Font,
        TypeScaleTokens.style20Spacing,
        TypeScaleTokens.style20Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style21Size,
        TypeScaleTokens.style21Weight,
        TypeScaleTokens.style21Font,
        TypeScaleTokens.style21Spacing,
        TypeScaleTokens.style21Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style22Size,
        TypeScaleTokens.style22Weight,
        TypeScaleTokens.style22Font,
        TypeScaleTokens.style22Spacing,
        TypeScaleTokens.style22Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style23Size,
        TypeScaleTokens.style23Weight,
        TypeScaleTokens.style23Font,
        TypeScaleTokens.style23Spacing,
        TypeScaleTokens.style23Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style24Size,
        TypeScaleTokens.style24Weight,
        TypeScaleTokens.style24Font,
        TypeScaleTokens.style24Spacing,
        TypeScaleTokens.style24Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style25Size,
        TypeScaleTokens.style25Weight,
        TypeScaleTokens.style25Font,
        TypeScaleTokens.style25Spacing,
        TypeScaleTokens.style25Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style26Size,
        TypeScaleTokens.style26Weight,
        TypeScaleTokens.style26Font,
        TypeScaleTokens.style26Spacing,
        TypeScaleTokens.style26Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style27Size,
        TypeScaleTokens.style27Weight,
        TypeScaleTokens.style27Font,
        TypeScaleTokens.style27Spacing,
        TypeScaleTokens.style27Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style28Size,
        TypeScaleTokens.style28Weight,
        TypeScaleTokens.style28Font,
        TypeScaleTokens.style28Spacing,
        TypeScaleTokens.style28Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style29Size,
        TypeScaleTokens.style29Weight,
        TypeScaleTokens.style29Font,
        TypeScaleTokens.style29Spacing,
        TypeScaleTokens.style29Height,
        null,
        16645977);
    TextStyle2.copy(
        textStyle2,
        0L,
        TypeScaleTokens.style30Size,
        TypeScaleTokens.style30Weight,
        TypeScaleTokens.style30Font,
        TypeScaleTokens.style30Spacing,
        TypeScaleTokens.style30Height,
        null,
        16645977);
  }
}
