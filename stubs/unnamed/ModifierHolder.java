/*
 * A modifier whose final form is worked out on demand (resolve).
 */
package unnamed;

public interface ModifierHolder {
    void resolve();
}
