/*
 * Holds a real Compose NestedScrollDispatcher under the name the decompiled code passes it by.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

public final class ScrollDispatcher {
    public final NestedScrollDispatcher real = new NestedScrollDispatcher();
}
