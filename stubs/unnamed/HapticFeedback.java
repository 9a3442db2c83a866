/*
 * TODO
 */
package unnamed;

public class HapticFeedback {
}
