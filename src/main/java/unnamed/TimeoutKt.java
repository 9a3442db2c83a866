/*
 * Holds the Outlined.VerifiedUser icon of the pinned-certificate card once PinnedCertBadge has built it.
 */
package unnamed;

public final class TimeoutKt {
    public static Icon2 verifiedUserIcon;

    private TimeoutKt() {
    }
}
