/*
 * The clipboard as Compose hands it to a composable (its ClipboardManager).
 */
package unnamed;

public interface o70 {
}
