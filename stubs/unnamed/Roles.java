/*
 * TODO
 */
package unnamed;

public class Roles {
}
