/*
 * Size source that always resolves to ImageSize.ORIGINAL without suspending. equals, hashCode and
 * toString all derive from that same constant, so every instance equals every other.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeSource {
    @Override
    public final Object size(Continuation continuation) {
        return ImageSize.ORIGINAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RealSizeResolver) && ImageSize.ORIGINAL.equals(ImageSize.ORIGINAL);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ImageSize.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.ORIGINAL + ')';
    }
}
