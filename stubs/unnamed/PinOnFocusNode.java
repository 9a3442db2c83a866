/*
 * Stands in for Compose's focusable pinning node: while focused it keeps the pinnable container it
 * reads (see ConditionalToggle kind 0 and LambdaAction kind 22).
 */
package unnamed;

public class PinOnFocusNode {
}
