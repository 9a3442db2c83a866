/*
 * Stands in for kotlinx.coroutines.CoroutineScope under the name TaskScope: the scope the screen
 * launches its tasks in.
 */
package unnamed;

public interface TaskScope extends CoroutineScope2 {
}
