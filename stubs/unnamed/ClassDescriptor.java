/*
 * Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name
 * ClassDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class ClassDescriptor extends PluginGeneratedSerialDescriptor {
    public ClassDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
