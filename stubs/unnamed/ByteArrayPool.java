/*
 * TODO
 */
package unnamed;

public class ByteArrayPool {
}
