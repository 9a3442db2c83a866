/*
 * A merged lambda whose bodies are not in the first commit: TargetElement holds one as its node's target and
 * compares it by reference, so this is the type alone.
 */
package unnamed;

public final class SelectorFunction {
}
