/*
 * Wraps one Store created with the holder and never reassigned.
 */
package unnamed;

public final class ResultHolder {
    public final Store store = new Store();
    /** Read by the image decoder (ActionDispatcher kind 12): the source's state and a read error it caught. */
    public Object status;
    public Exception error;
}
