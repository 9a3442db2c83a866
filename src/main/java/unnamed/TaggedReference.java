/*
 * Mutable holder for a string label and a TaggedValue, with no behavior.
 */
package unnamed;

public final class TaggedReference {
    public String label;
    public TaggedValue value;
}
