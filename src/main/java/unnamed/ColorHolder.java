/*
 * Holds one colour, packed as Compose keeps colours.
 */
package unnamed;

public final class ColorHolder {
    public long color;
}
