/*
 * Implements the kotlinx.serialization SerialDescriptor interface by delegating almost every query
 * to the jf3 held in original. It reports its own serialName and pairs original with kClass for
 * identity. Element lookups index arrays held by original directly, so valid indices are bounded
 * by those arrays. No constructor sets the three public fields, so they must be filled in before
 * any method is called.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextDescriptor implements SerialDescriptor {
    public jf3 original;
    public p60 kClass;
    public String serialName;

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // getClass forces a NullPointerException for a null name before the lookup is delegated to
        // original.a.
        str.getClass();
        return this.original.a(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final sp1 getKind() {
        return this.original.b;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.original.c;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        // Indexes original.f directly, so an index outside the element range throws
        // ArrayIndexOutOfBoundsException; the other per-element getters behave the same way.
        return this.original.f[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.original.d;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.original.h[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.g[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.original.i[i];
    }

    @Override
    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        // Any non-ContextDescriptor, null included, becomes null here, which makes the result
        // false.
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        // Only original and kClass are compared; serialName takes no part in equality.
        return contextDescriptor != null && this.original.equals(contextDescriptor.original) && contextDescriptor.kClass.equals(this.kClass);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean f() {
        // f and h report false for every instance, whatever original holds.
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean h() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines serialName's hash with kClass's hash times 31, so a null serialName throws
        // here.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
