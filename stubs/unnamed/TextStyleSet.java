/*
 * Stands in for material3's Typography under the name TextStyleSet. The decompiled constructor
 * takes the fifteen styles twice (the baseline styles, then their emphasised forms); the served
 * material3 has only the fifteen, so the real Typography is built from the first fifteen.
 */
package unnamed;

import androidx.compose.material3.Typography;

public final class TextStyleSet {
    public final Typography real;

    public TextStyleSet(TextStyleSpec displayLarge, TextStyleSpec displayMedium, TextStyleSpec displaySmall,
            TextStyleSpec headlineLarge, TextStyleSpec headlineMedium, TextStyleSpec headlineSmall,
            TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall,
            TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall,
            TextStyleSpec labelLarge, TextStyleSpec labelMedium, TextStyleSpec labelSmall,
            TextStyleSpec displayLargeEmphasized, TextStyleSpec displayMediumEmphasized, TextStyleSpec displaySmallEmphasized,
            TextStyleSpec headlineLargeEmphasized, TextStyleSpec headlineMediumEmphasized, TextStyleSpec headlineSmallEmphasized,
            TextStyleSpec titleLargeEmphasized, TextStyleSpec titleMediumEmphasized, TextStyleSpec titleSmallEmphasized,
            TextStyleSpec bodyLargeEmphasized, TextStyleSpec bodyMediumEmphasized, TextStyleSpec bodySmallEmphasized,
            TextStyleSpec labelLargeEmphasized, TextStyleSpec labelMediumEmphasized, TextStyleSpec labelSmallEmphasized) {
        this.real = new Typography(displayLarge.style, displayMedium.style, displaySmall.style,
                headlineLarge.style, headlineMedium.style, headlineSmall.style,
                titleLarge.style, titleMedium.style, titleSmall.style,
                bodyLarge.style, bodyMedium.style, bodySmall.style,
                labelLarge.style, labelMedium.style, labelSmall.style);
    }
}
