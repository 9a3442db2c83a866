/*
 * A task whose kind picks its body. Kind 8 moves a LiveData-backed observable (M, a CameraResultHolder
 * whose primary is the LiveData) from the old observer wrapper (N, may be null) to the new one (O).
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class fc implements Runnable {
    public final byte kind;
    public Object M;
    public Object N;
    public Object O;

    public fc(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        LiveData liveData = (LiveData) ((CameraResultHolder) this.M).primary;
        if (this.N != null) {
            liveData.removeObserver((oy1) this.N);
        }
        liveData.observeForever((oy1) this.O);
    }
}
