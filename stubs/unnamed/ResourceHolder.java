/*
 * A resource that is closed when its holder is disposed.
 */
package unnamed;

public interface ResourceHolder {
    void close();
}
