/*
 * A real Compose State (from an animation) under the decompiled code's State name.
 */
package unnamed;

public final class StateView implements State<Object> {
    public final androidx.compose.runtime.State<?> real;

    public StateView(androidx.compose.runtime.State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
