/*
 * The state of an animated float range: L and M the start and end values, N the spec, P the
 * animation built from them, T the flag that a new animation is waiting, Q whether it has run and
 * R whether it must restart.
 */
package unnamed;

public final class di1 {
    public Float L;
    public Float M;
    public b54 N;
    public dw3 P;
    public final Pending T = new Pending();
    public boolean Q;
    public boolean R;

    /** Holds the state that says a new animation is waiting (b); it starts false. */
    public static final class Pending {
        public db2 b = ComposeHelpers.mutableStateOf(Boolean.FALSE);
    }
}
