/*
 * One of the decompiled code's names for a Compose UI Modifier: an interface over the real one, which
 * ModifierAdapter implements.
 */
package unnamed;

public interface a01 extends androidx.compose.ui.Modifier {
}
