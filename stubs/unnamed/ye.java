/*
 * Stands in for Compose's AnimationVector: the base of the vectors animations run on.
 */
package unnamed;

public abstract class ye {
}
