/*
 * One of the decompiled code's names for Compose's NestedScrollConnection.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public interface ScrollConnection extends NestedScrollConnection {
}
