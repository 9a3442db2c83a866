/*
 * Holds the Outlined.VerifiedUser icon of the pinned-certificate card once PinnedCertBadge has built it;
 * alpnProtocolNames is OkHttp's (Platform.alpnProtocolNames), as the Conscrypt adapter calls it.
 */
package unnamed;

public final class TimeoutKt {
    public static Icon2 verifiedUserIcon;

    private TimeoutKt() {
    }

    /** The subtitles card's icon: material's core Info icon (the extended icon set is not in the build). */
    public static Icon2 getIcon() {
        return new Icon2(androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    public static java.util.List alpnProtocolNames(java.util.List protocols) {
        return okhttp3.internal.platform.Platform.Companion.alpnProtocolNames(protocols);
    }
}
