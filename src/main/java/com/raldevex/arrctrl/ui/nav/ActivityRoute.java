/*
 * Navigation route with no data, used through its single INSTANCE. Every ActivityRoute compares
 * equal and shares one fixed hash. Its serializer is built lazily on first request and then
 * reused.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializerSupplier;
import unnamed.SerializeWith;
import unnamed.Payload;

@SerializeWith
public final class ActivityRoute {
    public static final ActivityRoute INSTANCE = new ActivityRoute();
    /**
     * Lazily created once under publication mode and returned by serializer() on every call after
     * that.
     */
    public static final LazyValue $cachedSerializer$delegate = Payload.lazy(LazyMode.PUBLICATION, new SerializerSupplier((byte) 2));

    public final boolean equals(Object other) {
        return this == other || other instanceof ActivityRoute;
    }

    public final int hashCode() {
        return -244733489;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final String toString() {
        return "ActivityRoute";
    }
}
