/*
 * TODO
 */
package unnamed;

public class UiNodeFactory {
}
