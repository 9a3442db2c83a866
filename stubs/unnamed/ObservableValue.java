/*
 * TODO
 */
package unnamed;

public class ObservableValue {
}
