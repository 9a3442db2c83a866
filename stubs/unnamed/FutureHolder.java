/*
 * Holds the future that is pending, if any.
 */
package unnamed;

public class FutureHolder {
    public Object pendingFuture;
}
