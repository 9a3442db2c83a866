/*
 * Value type for a pointer icon code stored as a short. Equality needs the exact class and the
 * same code, and the hash is the code itself.
 */
package unnamed;

public final class PointerIconType implements androidx.compose.ui.input.pointer.PointerIcon {
    public final short type;

    public PointerIconType(int i) {
        // The int is narrowed to short, so out-of-range values wrap; for example, 65536 becomes 0.
        this.type = (short) i;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls = null;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        }
        if (PointerIconType.class.equals(cls)) {
            return this.type == ((PointerIconType) obj).type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return RequestFactory.wrap(this.type, "AndroidPointerIcon(type=", ")");
    }
}
