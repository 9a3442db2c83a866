/*
 * Stands in for kotlinx.serialization.internal.NothingSerialDescriptor (an object Java cannot
 * extend), the descriptor of the Nothing serializer; every call is handed on to the real one.
 */
package unnamed;

public final class NothingDescriptor extends SerialDescriptorAdapter {
    public static final NothingDescriptor INSTANCE = new NothingDescriptor();

    private NothingDescriptor() {
        super(kotlinx.serialization.internal.NothingSerialDescriptor.INSTANCE);
    }
}
