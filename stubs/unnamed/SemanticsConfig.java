/*
 * Stands in for Compose's SemanticsConfiguration: the properties collected for one layout node and
 * whether it clears or merges its descendants' semantics.
 */
package unnamed;

public final class SemanticsConfig implements SemanticsReceiver {
    public boolean clearing;
    public boolean merging;
}
