/*
 * Singleton handler whose onEvent ignores every event. equals is identity and hashCode is a fixed
 * constant.
 */
package unnamed;

final class EmptyHandler extends n62 {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    public EmptyHandler() {
    }

    public final boolean equals(Object other) {
        return other == this;
    }

    public final int hashCode() {
        return -1929324230;
    }

    @Override
    public final void onEvent(ModifierNodeBase h) {
        ModifierEvent node = (ModifierEvent) h;
    }
}
