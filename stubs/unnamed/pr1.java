/*
 * The entry a session repository keeps for a key, through which it finds the key's session. Under
 * the same merged name, D0 is Compose UI's layout node factory (ComposeUiNode.Constructor).
 */
package unnamed;

public class pr1 {
    public static final NodeFactory D0 = NodeFactories.layoutNode;
}
