/*
 * TODO
 */
package unnamed;

public class JobStates {
}
