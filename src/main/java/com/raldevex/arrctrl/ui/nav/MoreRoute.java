/*
 * A navigation destination with no data, held as one shared INSTANCE: every MoreRoute equals every
 * other, hashes to one constant and prints its name.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.DefaultValueProvider;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Payload;
import unnamed.SerializeWith;

@SerializeWith
public final class MoreRoute {
    public static final MoreRoute INSTANCE = new MoreRoute();
    /**
     * The serializer is built on the first serializer() call under PUBLICATION mode and reused
     * after that.
     */
    public static final Lazy lazySerializer$delegate = Payload.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider((byte) 22));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreRoute)) {
            return false;
        }
        // Any MoreRoute instance counts as equal, not only INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -660697143;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "MoreRoute";
    }
}
