/*
 * TODO
 */
package unnamed;

public class ArrayQueue {
}
