/*
 * TODO
 */
package unnamed;

public class StatusColors {
}
