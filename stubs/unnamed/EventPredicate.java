/*
 * Decides which events pass; isEnabled tells whether it filters at all.
 */
package unnamed;

public interface EventPredicate {
    boolean isEnabled();

    boolean accepts(Event event);
}
