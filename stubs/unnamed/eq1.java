/*
 * The base of the copied WorkManager operation state (TaskStatus: IN_PROGRESS, SUCCESS). WorkManager's
 * Operation.State can't be extended outside its package, so this is a plain base with no members.
 */
package unnamed;

public abstract class eq1 {
}
