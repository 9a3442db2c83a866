/*
 * Stands in for Compose UI's SolidColor brush under the decompiled name SolidFill (see SolidBrush).
 */
package unnamed;

public class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
