/*
 * Stateless singleton navigation destination: every StatsRoute equals every other, hashes to one
 * fixed constant and prints as its name. Its serializer is built lazily through serializerDelegate
 * on the first serializer() call.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Payload;
import unnamed.ProviderFactory;
import unnamed.Serializable;

@Serializable
public final class StatsRoute {
    public final int hashCode() {
        return 1149257653;
    }

    /**
     * With PUBLICATION mode, concurrent first calls may each build a serializer, but every caller
     * receives the value that was stored first.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final String toString() {
        return "StatsRoute";
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof StatsRoute;
    }

    public static final StatsRoute INSTANCE = new StatsRoute();

    // Serializer for this route object, created on first use
    public static final Lazy serializerDelegate = Payload.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 14));
}
