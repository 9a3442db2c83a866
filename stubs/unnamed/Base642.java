/*
 * Shared constants under one merged name: UNINITIALIZED marks a lazy value that is not made yet
 * (kotlin's UNINITIALIZED_VALUE), anyOverlap is Compose text's TextInclusionStrategy.AnyOverlap.
 */
package unnamed;

public final class Base642 {
    public static final Base642 UNINITIALIZED = new Base642();
    public static final ProtocolChecks anyOverlap = new ProtocolChecks((byte) 0);

    private Base642() {
    }
}
