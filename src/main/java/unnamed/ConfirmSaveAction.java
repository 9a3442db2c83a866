/*
 * TODO
 */
package unnamed;

public class ConfirmSaveAction {
}
