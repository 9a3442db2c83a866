/*
 * Wraps one Store created with the holder and never reassigned. As the image decoder's source it
 * also keeps the source it reads through (status) and the last exception a read raised (error),
 * which the decoder checks after each pass.
 */
package unnamed;

public final class ResultHolder {
    public final Store store = new Store();
    /** Read by the image decoder (ActionDispatcher kind 12): the source's state and a read error it caught. */
    public Object status;
    public Exception error;
}
