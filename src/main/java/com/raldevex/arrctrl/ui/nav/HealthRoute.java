/*
 * Marks a destination without arguments. HealthRoute.INSTANCE is the shared value, equality is by
 * type alone, and the hash and name are constants.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.TaskD;

@Serializable
public final class HealthRoute {
    public static final HealthRoute INSTANCE = new HealthRoute();
    /**
     * A lazy holder, so serializer() builds the KSerializer once, on its first call, and hands
     * back that same object afterwards.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskD((byte) 19));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HealthRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -1355582494;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "HealthRoute";
    }
}
