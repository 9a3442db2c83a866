/*
 * The app theme's five corner shapes, smallest first (material3's extra small to extra large shapes),
 * taken from the shared corner shapes of SizeTokens.
 */
package unnamed;

public final class ShapeTokens {
    public static final CornerShape tinyIcon = SizeTokens.size9;
    public static final CornerShape spacerSmall = SizeTokens.size14;
    public static final CornerShape smallIcon = SizeTokens.size16;
    public static final CornerShape largeIcon = SizeTokens.size22;
    public static final CornerShape xlIcon = SizeTokens.size30;

    private ShapeTokens() {
    }
}
