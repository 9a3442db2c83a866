/*
 * A route without parameters: INSTANCE is the value to use, every CleanuparrRoute counts as equal,
 * and its hash and string form never change.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.SingletonSupplier;

@Serializable
public final class CleanuparrRoute {
    public static final CleanuparrRoute INSTANCE = new CleanuparrRoute();
    /**
     * Serializer creation is put off until the first serializer() call; later calls get the value
     * the supplier already computed.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SingletonSupplier((byte) 8));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CleanuparrRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 151213857;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "CleanuparrRoute";
    }
}
