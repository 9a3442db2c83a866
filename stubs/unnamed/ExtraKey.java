/*
 * A key of an image request's extras with its default value (the image loader's Extras.Key).
 */
package unnamed;

public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
