/*
 * A draw callback that strokes a horizontal line across the full width, using the stroke width in
 * YADIF_MODE_NOSPATIAL and the color in YADIF_PARITY_BFF.
 */
package unnamed;

public final class ArcPathLambda implements ClickAction {
    public float YADIF_MODE_NOSPATIAL;
    public long YADIF_PARITY_BFF;

    // Draws a line along the top edge, offset by half the stroke so it stays inside the bounds.
    @Override
    public final Object invoke(Object obj) {
        float strokeWidth = this.YADIF_MODE_NOSPATIAL;
        long color = this.YADIF_PARITY_BFF;
        DrawingScope drawScope = (DrawingScope) obj;
        float strokePx = drawScope.toPx(strokeWidth);
        // Each offset packs x into the high 32 bits and y into the low 32, so the line runs from
        // (0, half stroke) to (width, half stroke). Example: a toPx result of 4 and a width of 200
        // give a line from (0, 2) to (200, 2).
        long start = Float.floatToRawIntBits(drawScope.toPx(strokeWidth) / 2.0F) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float halfStroke = drawScope.toPx(strokeWidth) / 2.0F;
        drawScope.drawLine(color, start, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                strokePx);
        return UnitValue.INSTANCE;
    }
}
