/*
 * Runs one action on the ViewHost in target, chosen by kind: refresh, detaching its node, saving
 * the view hierarchy state, reset, or passing the view to the release or reset handler. target
 * must be set before execute, because every case reads it. All cases return the unit value except
 * the save, which returns the filled SparseArray.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewActionDispatch implements SuspendBlock {
    public final byte kind;
    public ViewHost target;

    public ViewActionDispatch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewHostHelper.refresh(this.target);
                return UnitValue.INSTANCE;
            case 1:
                this.target.node.detach();
                return UnitValue.INSTANCE;
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.target.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                ViewHost.reset(this.target);
                return UnitValue.INSTANCE;
            case 4:
                View view = this.target.view;
                this.target.releaseHandler.accept(view);
                return UnitValue.INSTANCE;
            default:
                View view2 = this.target.view;
                this.target.resetHandler.accept(view2);
                return UnitValue.INSTANCE;
        }
    }
}
