/*
 * TODO
 */
package unnamed;

public class ComposerState {
}
