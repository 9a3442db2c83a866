/*
 * TODO
 */
package unnamed;

public class JsonStreams {
}
