/*
 * Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its
 * obfuscated name zq2; l is its addElement.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class zq2 extends PluginGeneratedSerialDescriptor {
    public zq2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
