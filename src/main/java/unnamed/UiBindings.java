/*
 * TODO
 */
package unnamed;

public class UiBindings {
}
