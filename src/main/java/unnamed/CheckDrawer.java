/*
 * Draws the checkbox on its canvas from the animated colours, strokes and checkmark fractions
 * (material3's drawBox and drawCheck). Its draw body is not written yet.
 */
package unnamed;

public final class CheckDrawer implements Lambda1 {
    public final byte kind;
    public State boxColor;
    public State borderColor;
    public StrokeStyle outlineStroke;
    public State checkColor;
    public TransitionAnimation checkDraw;
    public TransitionAnimation checkCenter;
    public StrokeStyle checkmarkStroke;
    public CheckDrawingCache cache;

    public CheckDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("CheckDrawer: the checkbox drawing is not written yet");
    }
}
