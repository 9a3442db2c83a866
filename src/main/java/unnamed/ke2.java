/*
 * The app's navigator as screens reach it: b goes to the given route.
 */
package unnamed;

public interface ke2 {
    void b(Object route);

    void navigate(Object route);
}
