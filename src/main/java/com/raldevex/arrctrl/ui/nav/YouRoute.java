/*
 * Stateless singleton navigation destination: all YouRoute instances compare equal, share one
 * constant hash and print as the class name. Its serializer comes lazily from serializerDelegate.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Payload;
import unnamed.ProviderFactory;
import unnamed.Serializable;

@Serializable
public final class YouRoute {
    public final int hashCode() {
        return 1980636917;
    }

    /**
     * The serializer is created on the first call. Under PUBLICATION mode, racing threads may each
     * build one, but all of them get the first stored value.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final String toString() {
        return "YouRoute";
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof YouRoute;
    }

    public static final YouRoute INSTANCE = new YouRoute();

    // Serializer for this route object, created on first use
    public static final Lazy serializerDelegate = Payload.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 28));
}
