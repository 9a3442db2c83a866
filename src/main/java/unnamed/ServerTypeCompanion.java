/*
 * TODO
 */
package unnamed;

public class ServerTypeCompanion {
}
