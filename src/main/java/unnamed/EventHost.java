/*
 * The screen that lists events: onEvent receives the tapped EventEntry.
 */
package unnamed;

public class EventHost {
    public Fn1 onEvent;
}
