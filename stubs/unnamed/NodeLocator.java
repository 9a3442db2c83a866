/*
 * Finds where an object lives in a composition's slot table (see LambdaAction kind 17).
 */
package unnamed;

public final class NodeLocator {
    public ComposeContext composer;
}
