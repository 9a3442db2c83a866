/*
 * A colour (packed as Compose keeps colours) together with the insets drawn around the styled
 * content.
 */
package unnamed;

public final class StyleSpec {
    public long color;
    public Insets insets;
}
