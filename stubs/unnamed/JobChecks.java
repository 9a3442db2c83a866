/*
 * TODO
 */
package unnamed;

public class JobChecks {
}
