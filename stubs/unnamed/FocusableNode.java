/*
 * Stands in for Compose's FocusableNode: a focus target that pins itself and reports its bounds
 * while focused (see ConditionalToggle kind 1 and LambdaAction kind 24).
 */
package unnamed;

public class FocusableNode {
}
