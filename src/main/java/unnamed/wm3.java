/*
 * The callback an xb3 state runs before it is updated, given the state and two values.
 */
package unnamed;

public interface wm3 {
    void e(Object state, Object first, Object second);
}
