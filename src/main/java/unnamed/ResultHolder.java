/*
 * Wraps one Store created with the holder and never reassigned.
 */
package unnamed;

public final class ResultHolder {
    public final Store store = new Store();
}
