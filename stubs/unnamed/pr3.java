/*
 * A pending change of a session repository: apply it, cancel it, or ask whether its session's
 * condition allows it (j always, f for a state).
 */
package unnamed;

public interface pr3 {
    qr3 apply();

    void cancel();

    boolean j();

    boolean f(n00 state);
}
