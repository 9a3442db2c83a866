/*
 * Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name
 * PluginDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class PluginDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
