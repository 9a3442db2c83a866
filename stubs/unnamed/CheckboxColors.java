/*
 * TODO
 */
package unnamed;

public class CheckboxColors {
}
