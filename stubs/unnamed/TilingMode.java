/*
 * What the last field of a GradientBrush names: the owner of the bounds it records, a tracked modifier
 * node (TrackedNode), compared by identity.
 */
package unnamed;

public interface TilingMode {
}
