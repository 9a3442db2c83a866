/*
 * Stands for a route with no arguments. INSTANCE is its shared value, and any AutobrrRoute equals
 * any other, with a constant hash and name.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSupplier;
import unnamed.Serializable;

@Serializable
public final class AutobrrRoute {
    public static final AutobrrRoute INSTANCE = new AutobrrRoute();
    /**
     * The serializer is built on the first serializer() call rather than at class load, and that
     * same value is returned afterwards.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSupplier((byte) 26));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AutobrrRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 638861313;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AutobrrRoute";
    }
}
