/*
 * An item of a picker identified by an int; selecting it stores the value as the selection.
 */
package unnamed;

public class IntItem {
    public int value;
}
