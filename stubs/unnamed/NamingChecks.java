/*
 * Stands in for kotlinx.serialization.json's check before alternative names are collected: with a
 * naming strategy configured, JsonNames may not be combined with it on an enum. The strategy is
 * read from the Json's configuration; without one there is nothing to check.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class NamingChecks {
    private NamingChecks() {
    }

    public static void check(JsonSettings settings, SerialDescriptor descriptor) {
        if (settings == null || settings.json == null) {
            return;
        }
        if (settings.json.getConfiguration().getNamingStrategy() != null
                && CommonHelpers.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
            throw new JsonDecodeException("Enum " + descriptor.getSerialName()
                    + " can't be combined with a naming strategy and alternative names");
        }
    }
}
