/*
 * TODO
 */
package unnamed;

public class AuthMode {
}
