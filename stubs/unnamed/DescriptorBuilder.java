/*
 * Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name
 * DescriptorBuilder.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Passes every argument unchanged to PluginGeneratedSerialDescriptor.
 */
public final class DescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
