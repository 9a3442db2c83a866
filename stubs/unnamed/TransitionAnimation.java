/*
 * An animated value of a transition (a Compose State), as the checkbox drawing reads it.
 */
package unnamed;

public final class TransitionAnimation implements State<Object> {
    public final androidx.compose.runtime.State<?> real;

    public TransitionAnimation(androidx.compose.runtime.State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
