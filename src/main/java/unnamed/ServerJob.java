/*
 * TODO
 */
package unnamed;

public class ServerJob {
}
