/*
 * TODO
 */
package unnamed;

public class Tags {
}
