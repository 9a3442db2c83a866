/*
 * A node that may hold back the back gesture from the nodes behind it.
 */
package unnamed;

public interface TouchTarget {
    boolean shouldInterceptBack();
}
