/*
 * A class into which R8 merged several library pieces. Here only its part as the base of the delayed
 * task holder (DelayedTask), which adds its own fields; the members the torrent actions call on it
 * (Compose's verticalScroll and rememberScrollState) are not here yet.
 */
package unnamed;

public class PaddingRef {
}
