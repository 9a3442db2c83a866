/*
 * A choice setting shown as a list of named options: its values are enum constants, and the screen
 * stores the chosen constant's name.
 */
package unnamed;

public interface ChoiceEnum {
    String name();
}
