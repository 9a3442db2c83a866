/*
 * TODO
 */
package unnamed;

public class DetailSheets {
}
