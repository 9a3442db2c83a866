/*
 * The lazy builders of kotlinx.serialization descriptors, picked by kind. Kind 1 builds an enum
 * descriptor's element descriptors: one object descriptor per constant, named serialName.constant,
 * for the first (count) elements of the third (the enum descriptor).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorLambda implements Fn0 {
    public final byte kind;
    public int first;
    public Object second;
    public Object third;

    public DescriptorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int count = first;
        String serialName = (String) second;
        SerialDescriptor descriptor = (SerialDescriptor) third;
        SerialDescriptor[] elements = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
            elements[i] = SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + descriptor.getElementName(i),
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
        }
        return elements;
    }
}
