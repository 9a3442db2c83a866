/*
 * Stands in for Compose's DrawScope as a painter reads it: the packed size drawn into and its draw context.
 */
package unnamed;

public class RenderState {
    public long size;
    public TimeZoneConfig config;

    public long packedSize() {
        return size;
    }
}
