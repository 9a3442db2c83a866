/*
 * A session's condition: c tells whether it always holds, e tests it against a state.
 */
package unnamed;

public interface to2 {
    boolean c();

    boolean e(n00 state);
}
