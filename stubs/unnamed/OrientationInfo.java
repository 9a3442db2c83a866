/*
 * An image's Exif orientation as the decoder applies it: degrees to rotate and whether to mirror
 * first. NONE leaves the image as it is.
 */
package unnamed;

public final class OrientationInfo {
    public static final OrientationInfo NONE = new OrientationInfo((short) 0, false);

    public final short rotation;
    public final boolean flip;

    public OrientationInfo(short rotation, boolean flip) {
        this.rotation = rotation;
        this.flip = flip;
    }
}
