/*
 * TODO
 */
package unnamed;

public class Exceptions {
}
