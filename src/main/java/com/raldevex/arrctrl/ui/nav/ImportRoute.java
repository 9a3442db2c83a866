/*
 * A route that carries no data, used through INSTANCE. All ImportRoute objects are equal and share
 * one constant hash and name.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.TaskD;

@Serializable
public final class ImportRoute {
    public static final ImportRoute INSTANCE = new ImportRoute();
    /**
     * The supplier runs only when serializer() first reads the Lazy, and its result is cached for
     * every later call.
     */
    public static final Lazy serializerLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskD((byte) 24));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImportRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 2025285689;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ImportRoute";
    }
}
