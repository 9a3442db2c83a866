/*
 * Holds a delegate Observable and a suspend function; no behavior.
 */
package unnamed;

public final class ObservableWrapper implements Observable {
   public Observable delegate;
   public SuspendFunction store;
}
