/*
 * TODO
 */
package unnamed;

public class DialogTexts {
}
