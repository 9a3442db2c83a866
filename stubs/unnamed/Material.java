/*
 * TODO
 */
package unnamed;

public class Material {
}
