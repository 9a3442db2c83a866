/*
 * The node TargetElement creates and updates: a modifier node that holds the element's target function.
 */
package unnamed;

public final class TargetNode extends ModifierNodeBase {
    public SelectorFunction target;
}
