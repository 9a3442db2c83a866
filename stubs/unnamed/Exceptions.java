/*
 * Kotlin's Throwable.addSuppressed (kotlin.ExceptionsKt) under the name the decompiled code calls it
 * by, and the checkbox's transition calls (updateTransition, animateFloat) handed on to Transitions.
 */
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed, int mask) {
        return new Transition(Transitions.update(targetState, label, composer));
    }

    public static TransitionAnimation animateFloat(Transition transition, Float initial, Float target, FiniteSpec spec,
            TwoWayConverter converter, Composer composer, int changed) {
        return new TransitionAnimation(Transitions.animateFloat(transition.real, initial, target, spec, composer));
    }
}
