/*
 * A parameterless route kept as INSTANCE. Equality depends only on the type, so any BazarrRoute
 * matches, and hashCode and toString return constants.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSupplier;
import unnamed.Serializable;

@Serializable
public final class BazarrRoute {
    public static final BazarrRoute INSTANCE = new BazarrRoute();
    /**
     * The lazy holder puts off building the serializer until serializer() is first called, then
     * keeps returning that one value.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSupplier((byte) 29));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BazarrRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 200763416;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "BazarrRoute";
    }
}
