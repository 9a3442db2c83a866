/*
 * TODO
 */
package unnamed;

public class HeadersBuilder {
}
