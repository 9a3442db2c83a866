/*
 * A task whose kind picks its body. Kind 18 takes an observer wrapper (N) off the LiveData that backs an
 * observable (M, a CameraResultHolder whose primary is the LiveData).
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class m8 implements Runnable {
    public final byte kind;
    public Object M;
    public Object N;

    public m8(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((LiveData) ((CameraResultHolder) this.M).primary).removeObserver((oy1) this.N);
    }
}
