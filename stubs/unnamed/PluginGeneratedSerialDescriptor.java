/*
 * Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: the descriptor of
 * a generated class serializer, to which addElement adds the element names in index order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
