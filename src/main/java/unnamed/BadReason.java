/*
 * Why a BadEntry of an import was rejected (BadEntryReason lists the reasons).
 */
package unnamed;

public interface BadReason {
}
