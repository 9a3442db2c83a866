/*
 * Draw callback that renders a shadow bitmap sized from half the draw width and hands it, with a
 * colour-filtered paint and the stored action and enabled flag, to the scope as a TintNode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class TintModifier implements SuspendFunction {
    public long color;
    public SuspendBlock action;
    public boolean enabled;

    @Override
    public final Object invoke(Object receiver) {
        long color = this.color;
        SuspendBlock action = this.action;
        boolean enabled = this.enabled;
        DrawScope scope = (DrawScope) receiver;
        long packedSize = scope.size.packedSize();
        // The high 32 bits of the packed size hold the width as float bits.
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        ShadowBitmap shadow = AppHelpers2.renderShadowBitmap(scope, width / 2.0F);
        int colorFilter = ComposeHelpers.getLuminanceBits(color);
        BlendMode mode = FluidContainer.blendModeFor(5);
        BlendModeColorFilter filter = new BlendModeColorFilter(colorFilter, mode);
        PaintParams paint = new PaintParams();
        paint.colorFilter = filter;
        paint.color = color;
        paint.flags = 5;
        // The fences keep the paint and node fields written before either object is passed on.
        VarHandle.storeStoreFence();
        TintNode content = new TintNode((byte) 0);
        content.action = action;
        content.enabled = enabled;
        content.shadow = shadow;
        content.paint = paint;
        VarHandle.storeStoreFence();
        return scope.drawNode(content);
    }
}
