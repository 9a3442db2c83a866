/*
 * TODO
 */
package unnamed;

public class Scaffolds {
}
