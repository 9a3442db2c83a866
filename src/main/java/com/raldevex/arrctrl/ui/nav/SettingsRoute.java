/*
 * Stands for one navigation destination that carries no arguments. INSTANCE is the shared value,
 * and serializer() returns whatever lazySerializer builds on first use. Equality, hash and text
 * depend only on the class.
 */
package com.raldevex.arrctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ProviderFactory;
import unnamed.SerializeWith;

@SerializeWith
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    // Serializer is created on first use
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new ProviderFactory((byte) 11));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other SettingsRoute counts as equal because the class has no fields, so every
        // instance matches INSTANCE and shares its constant hash.
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 187264315;
    }

    public final String toString() {
        return "SettingsRoute";
    }
}
