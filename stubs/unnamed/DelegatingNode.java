/*
 * A modifier node that hands work to other nodes (Compose's DelegatingNode): delegate is the first of
 * them, linked through child.
 */
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
