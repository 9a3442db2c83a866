/*
 * Stands in for the Kotlin standard library's throwing helpers under an obfuscated name: s is
 * check's IllegalStateException, j require's IllegalArgumentException, u OkHttp's IOException with
 * a message, b the NoWhenBranchMatchedException of an exhaustive when, and p the
 * KotlinNothingValueException after a call that returns Nothing. Each always throws.
 */
package unnamed;

import java.io.IOException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class mx0 {
    private mx0() {
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void u(String message) throws IOException {
        throw new IOException(message);
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void p() {
        throw new KotlinNothingValueException();
    }
}
