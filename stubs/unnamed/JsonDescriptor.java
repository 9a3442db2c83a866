/*
 * Stands in for the serial descriptor of kotlinx.serialization's JsonPrimitive, under the name the
 * code reads it by (JsonPrimitives.DESCRIPTOR): the real descriptor, handed on.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class JsonDescriptor extends SerialDescriptorAdapter {
    public JsonDescriptor(SerialDescriptor descriptor) {
        super(descriptor);
    }
}
