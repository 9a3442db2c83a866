/*
 * The modifier element the copies DelegateElement and TargetElement extend: a real Compose ModifierNodeElement
 * of ModifierNodeBase nodes (create makes the node, update hands it the element's new values).
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class NodeElement extends ModifierNodeElement<ModifierNodeBase> {
}
