/*
 * Stands in for two library helpers under one renamed name: kotlinx.serialization's
 * throwMissingFieldException (under three names the generated deserializers use) and the kotlin
 * stdlib's coerceIn for longs (clamp). noEncryptionIcon keeps the server form's Outlined.NoEncryption
 * icon once TorrentDetailsContent has built it.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RangeUtils {
    public static VectorIcon noEncryptionIcon;

    private RangeUtils() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
