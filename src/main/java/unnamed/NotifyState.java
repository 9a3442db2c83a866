/*
 * TODO
 */
package unnamed;

public class NotifyState {
}
