/*
 * Another of the code's names for the JsonPrimitive serial descriptor (JsonNodes.DESCRIPTOR): see
 * JsonDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NodeDescriptor extends JsonDescriptor {
    public NodeDescriptor(SerialDescriptor descriptor) {
        super(descriptor);
    }
}
