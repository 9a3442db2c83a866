/*
 * Stands in for the app's navigator as the screens call it: navigate to a route, go back, or emit
 * a route to whoever follows the navigation events.
 */
package unnamed;

public interface EventSink2 {
    void navigate(Object route);

    void navigateBack();

    void emit(Object route);
}
