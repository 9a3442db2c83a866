/*
 * Mutable holder for a single StreamMapHolder, which stays null until delegate is assigned.
 */
package unnamed;

public final class ModelHolder {
    public StreamMapHolder delegate;

    public ModelHolder() {
    }
}
