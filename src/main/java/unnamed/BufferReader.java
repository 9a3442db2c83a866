/*
 * Callback type: read returns an int for a context, size, index and orientation.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;

public interface BufferReader {
   int read(MeasureContext context, long size, int index, LayoutOrientation direction);
}
