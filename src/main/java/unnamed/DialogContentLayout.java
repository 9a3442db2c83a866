/*
 * Hosts a single child view in a dialog window, centres it inside the padding and renders
 * composable content taken from a state holder. Measuring caps the child at the spec size minus
 * padding. When a wrap-content window's content turns out taller than allowed, it adds a window
 * flag and, unless the platform default width is used, makes the window fill the screen. Insets
 * are reduced by the gaps between this view's edges and the child; ignoreInsets turns that off.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import java.lang.invoke.VarHandle;

public final class DialogContentLayout extends ComposeViewBase
        implements WindowProvider, InsetsListener  {
    public Window window;
    public StateHolder content;
    public boolean usePlatformDefaultWidth;
    public boolean ignoreInsets;
    public boolean flag;
    public boolean shouldCreateComposition;

    public DialogContentLayout(Context context) {
        super(context);
    }

    @Override
    public final void renderContent(int i, GroupComposer composer) {
        composer.startRestartGroup(1735448596);
        // ORs in 4 when the composer reports this instance changed and 2 otherwise; shouldExecute
        // then gets whether the low two bits differ from 2, so content runs unless the composer
        // allows a skip.
        int i1 = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            ((SuspendFunction2) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block targets this view, so the composer can rerun this group through it
            // after endRestartGroup.
            ScopeLambda block = new ScopeLambda((byte) 17);
            block.target = this;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    @Override
    public final ViewInsets applyInsets(ViewInsets insets) {
        if (!this.ignoreInsets) {
            View viewGroup = getChildAt(0);
            // Each side is the gap between this view's edge and the child's, clamped at 0; e.g. a
            // width of 1080 with the child's right edge at 1000 gives right = 80.
            int left = Math.max(0, viewGroup.getLeft());
            int top = Math.max(0, viewGroup.getTop());
            int right = Math.max(0, getWidth() - viewGroup.getRight());
            int bottom = Math.max(0, getHeight() - viewGroup.getBottom());
            // Insets pass through unchanged when all four gaps are 0; otherwise each side is
            // shrunk by its gap.
            return !((left == 0 && top == 0 && right == 0 && bottom == 0) ? true : false) ? insets.impl.inset(left, top, right, bottom) : insets;
        }
        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt != null) {
            int paddingLeftAndRight = getPaddingLeft() + getPaddingRight();
            int paddingTopAndBottom = getPaddingTop() + getPaddingBottom();
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centres the child in the space left after padding: bounds 0..1080, child width 800
            // and padding 20 + 20 give (1080 - 800 - 40) / 2 = 120, plus paddingLeft 20 puts the
            // child at x = 140. A child wider than the space gets a negative offset.
            int paddingLeft = (((i3 - i) - measuredWidth) - paddingLeftAndRight) / 2;
            int paddingTop = (((i4 - i2) - measuredHeight) - paddingTopAndBottom) / 2;
            int paddingLeft2 = getPaddingLeft() + paddingLeft;
            int paddingTop2 = getPaddingTop() + paddingTop;
            childAt.layout(paddingLeft2, paddingTop2, measuredWidth + paddingLeft2, measuredHeight + paddingTop2);
        }
    }

    @Override
    public final void internalOnMeasure(int i, int i2) {
        int mode;
        int mode2;
        int mode3;
        int min;
        int min2;
        int measuredHeight;
        View viewGroup = getChildAt(0);
        if (viewGroup == null) {
            super.internalOnMeasure(i, i2);
        } else {
            int mode4 = View.MeasureSpec.getMode(i2);
            int paddingLeftAndRight = getPaddingLeft() + getPaddingRight();
            int paddingTopAndBottom = getPaddingTop() + getPaddingBottom();
            int size = View.MeasureSpec.getSize(i);
            int mode5 = size - paddingLeftAndRight;
            int mode6 = View.MeasureSpec.getSize(i2);
            // Height available after padding, with one extra pixel only when the spec is AT_MOST,
            // platform default width is off, the window height is WRAP_CONTENT (-2) and insets are
            // used; the extra pixel lets the child measure taller than the limit so the overflow
            // check at the end can fire.
            int mode7 = (mode4 != Integer.MIN_VALUE || this.usePlatformDefaultWidth || this.window.getAttributes().height != -2 || this.ignoreInsets) ? (mode6 - paddingTopAndBottom) - 0 : (mode6 - paddingTopAndBottom) + 1;
            // Negative space after padding is clamped to 0 before building child specs.
            if (mode5 < 0) {
                mode = 0;
            } else {
                mode = mode5;
            }
            if (mode7 < 0) {
                mode2 = 0;
            } else {
                mode2 = mode7;
            }
            int mode8 = View.MeasureSpec.getMode(i);
            // UNSPECIFIED specs (mode 0) go to the child as they are; any other mode becomes
            // AT_MOST with the padded-down size.
            int makeMeasureSpec = mode8 != 0 ? View.MeasureSpec.makeMeasureSpec(mode, Integer.MIN_VALUE) : i;
            if (mode4 != 0) {
                mode3 = View.MeasureSpec.makeMeasureSpec(mode2, Integer.MIN_VALUE);
            } else {
                mode3 = i2;
            }
            viewGroup.measure(makeMeasureSpec, mode3);
            // Width rule: AT_MOST clamps child plus padding to the spec size, EXACTLY (1073741824)
            // takes the spec size, UNSPECIFIED takes child plus padding. Height below uses the
            // same rule.
            if (mode8 != Integer.MIN_VALUE) {
                if (mode8 != 1073741824) {
                    min = viewGroup.getMeasuredWidth() + paddingLeftAndRight;
                } else {
                    min = size;
                }
            } else {
                min = Math.min(size, viewGroup.getMeasuredWidth() + paddingLeftAndRight);
            }
            if (mode4 != Integer.MIN_VALUE) {
                if (mode4 != 1073741824) {
                    min2 = viewGroup.getMeasuredHeight() + paddingTopAndBottom;
                } else {
                    min2 = mode6;
                }
            } else {
                min2 = Math.min(mode6, viewGroup.getMeasuredHeight() + paddingTopAndBottom);
            }
            setMeasuredDimension(min, min2);
            // Overflow means the child plus padding is taller than the spec height while the
            // window wraps its content; the window then gets flag Integer.MIN_VALUE and, unless
            // the platform default width is used, MATCH_PARENT (-1) in both directions.
            if (!this.ignoreInsets && (measuredHeight = viewGroup.getMeasuredHeight() + paddingTopAndBottom) > mode6 && this.window.getAttributes().height == -2) {
                this.window.addFlags(Integer.MIN_VALUE);
                if (!this.usePlatformDefaultWidth) {
                    this.window.setLayout(-1, -1);
                }
            }
        }
    }
}
