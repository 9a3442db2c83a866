/*
 * TODO
 */
package unnamed;

public class RegexHolder {
}
