/*
 * Stands in for the SharingStarted policies the decompiled code picks by name.
 */
package unnamed;

public final class SharingPolicies {
    public static final TaggedHandler DEFAULT = new TaggedHandler((byte) 0);

    private SharingPolicies() {
    }
}
