/*
 * TODO
 */
package unnamed;

public class CheckboxTokens {
}
