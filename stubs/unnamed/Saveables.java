/*
 * TODO
 */
package unnamed;

public class Saveables {
}
