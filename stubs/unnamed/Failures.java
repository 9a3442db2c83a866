/*
 * The throwing helpers the Kotlin compiler and stdlib put into the decompiled code: illegalState
 * is kotlin's error() (an IllegalStateException), noBranch a when without a matching branch
 * (NoWhenBranchMatchedException), nothingReturned a call of a function that returns Nothing
 * (KotlinNothingValueException).
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nothingReturned() {
        throw new KotlinNothingValueException();
    }
}
