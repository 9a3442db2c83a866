/*
 * TODO
 */
package unnamed;

public class NavLocals {
}
