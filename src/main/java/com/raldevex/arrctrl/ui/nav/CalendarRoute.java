/*
 * An argument-free route represented by the shared INSTANCE, with type-only equality, a constant
 * hash and a fixed name for toString.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.SingletonSupplier;

@Serializable
public final class CalendarRoute {
    public static final CalendarRoute INSTANCE = new CalendarRoute();
    /**
     * serializer() reads this Lazy, so the supplier creates the serializer on first use rather
     * than when the class loads, and it is reused after that.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SingletonSupplier((byte) 6));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CalendarRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -1540397312;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "CalendarRoute";
    }
}
