/*
 * TODO
 */
package unnamed;

public class MotionToken {
}
