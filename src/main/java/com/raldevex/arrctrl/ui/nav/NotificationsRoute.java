/*
 * A navigation destination with no data, held as one shared INSTANCE: every NotificationsRoute
 * equals every other, hashes to one constant and prints its name.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Payload;
import unnamed.SerializeWith;
import unnamed.SupplierDispatch;

@SerializeWith
public final class NotificationsRoute {
    public static final NotificationsRoute INSTANCE = new NotificationsRoute();
    /**
     * Unlike the other plain routes, the lazy serializer here comes from a SupplierDispatch. It is
     * built on the first serializer() call and reused.
     */
    public static final Lazy lazySerializer$delegate = Payload.lazy(LazyThreadSafetyMode.PUBLICATION, new SupplierDispatch((byte) 7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsRoute)) {
            return false;
        }
        // Any NotificationsRoute instance counts as equal, not only INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -506576372;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "NotificationsRoute";
    }
}
