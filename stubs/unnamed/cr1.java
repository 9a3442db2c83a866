/*
 * Stands in for kotlinx.serialization's plugin helper under the obfuscated name cr1: C is
 * throwMissingFieldException, which names the required elements whose bits are missing.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class cr1 {
    private cr1() {
    }

    public static void C(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
