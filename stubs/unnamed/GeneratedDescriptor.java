/*
 * Stands in for kotlinx.serialization's enum descriptor: a plugin-generated descriptor whose kind
 * can be set (ENUM) and whose element descriptors come from lazyParams, built on first use.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public SerialKind kind;
    public kotlin.Lazy lazyParams;

    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return kind != null ? kind : super.getKind();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (lazyParams == null) {
            return super.getElementDescriptor(index);
        }
        return ((SerialDescriptor[]) lazyParams.getValue())[index];
    }
}
