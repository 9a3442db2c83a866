/*
 * TODO
 */
package unnamed;

public class EditServerBody {
}
