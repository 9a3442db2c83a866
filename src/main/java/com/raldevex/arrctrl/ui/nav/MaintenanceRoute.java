/*
 * An argument-less route held in INSTANCE. equals checks only the type, while hashCode and
 * toString return fixed values, so every MaintenanceRoute behaves as the same key.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.DefaultValueProvider;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;

@Serializable
public final class MaintenanceRoute {
    public static final MaintenanceRoute INSTANCE = new MaintenanceRoute();
    /**
     * The KSerializer comes from this Lazy: the supplier computes it on the first serializer()
     * call, and it is reused after that.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider((byte) 15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MaintenanceRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 199589249;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "MaintenanceRoute";
    }
}
