/*
 * TODO
 */
package unnamed;

public class Json {
}
