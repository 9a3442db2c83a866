/*
 * The base of the copied WorkManager constraints state (ConstraintsNotMet: a work's constraints are
 * not met, for a reason). WorkManager's own ConstraintsState is sealed, so this is a plain base.
 */
package unnamed;

public abstract class ConstraintsState {
}
