/*
 * Stands for one navigation destination that carries no arguments. INSTANCE is the shared value,
 * and serializer() returns whatever lazySerializer produces on first use. Equality, hash and text
 * depend only on the class.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializeWith;
import unnamed.SupplierDispatch;

@SerializeWith
public final class ProwlarrRoute {
    public static final ProwlarrRoute INSTANCE = new ProwlarrRoute();

    // Serializer is created on first use
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new SupplierDispatch((byte) 22));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other ProwlarrRoute counts as equal because the class has no fields, so every
        // instance matches INSTANCE and shares its constant hash.
        if (!(other instanceof ProwlarrRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1385713151;
    }

    public final String toString() {
        return "ProwlarrRoute";
    }
}
