/*
 * TODO
 */
package unnamed;

public class HttpUrl {
}
