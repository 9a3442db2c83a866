/*
 * One of the decompiled code's names for Compose foundation's PaddingValues (the padding a Scaffold
 * hands its content): an interface over the real one, which ContentInsets implements.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public interface rm2 extends PaddingValues {
}
