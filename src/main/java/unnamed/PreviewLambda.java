/*
 * Holds eighteen fixed behaviours chosen by a byte. Each one takes an f81 object and an Integer
 * flag word and runs a check on the flag bits. When the check passes, it hands the shared action
 * and a case-specific static content value to w30.p. Otherwise it calls U on the same object. The
 * action field is set after construction and read on every call, so it must be assigned before f
 * is invoked, and every branch returns g74.a whatever runs.
 */
package unnamed;

/**
 * Implements the two-argument b71 contract with one variant per instance, so several content
 * choices need several instances built with different bytes.
 */
public final class PreviewLambda implements b71 {
    /**
     * Fixed at construction and the only input that picks the branch: bytes 0 through 16 each have
     * their own case, and any other byte, including 17 and negatives, falls to default.
     */
    public final byte variant;
    /**
     * Public and mutable, assigned by the creator after construction; every case forwards it
     * unchanged as the first argument of w30.p.
     */
    public SuspendBlock action;

    public PreviewLambda(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.b71
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                f81 composer = (f81) obj;
                // The check receives the flag word's low bit and whether its low two bits differ
                // from 2: a flag of 2 gives 0 and false, a flag of 3 gives 1 and true, and a flag
                // of 1 gives 1 and true.
                if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Only case 0 wraps its call between a0 with a fixed key and p(false); every
                    // other case calls w30.p directly.
                    composer.a0(419144890);
                    // The trailing 805306368 and 510 are the same in every case, so across
                    // branches only the content constant varies, plus the extra wrapping calls in
                    // case 0.
                    w30.p(this.action, null, false, null, null, null, xk.k, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    // When the check fails no content value is passed anywhere; only U is called
                    // on the composer.
                    composer.U();
                }
                // Both branches return g74.a, so the caller cannot tell from the result which path
                // ran.
                return g74.a;
            case 1:
                f81 composer2 = (f81) obj;
                if (composer2.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Same shape as case 0 without the a0 and p pair; ComposableLambdas.s is what
                    // sets this variant apart.
                    w30.p(this.action, null, false, null, null, null, ComposableLambdas.s, composer2, 805306368, 510);
                } else {
                    composer2.U();
                }
                return g74.a;
            case 2:
                f81 composer3 = (f81) obj;
                if (composer3.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ImageIcons.h, composer3, 805306368, 510);
                } else {
                    composer3.U();
                }
                return g74.a;
            case 3:
                f81 composer4 = (f81) obj;
                if (composer4.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 0, 3 and 4 all draw content from xk and differ only in the field read:
                    // k, x or u.
                    w30.p(this.action, null, false, null, null, null, xk.x, composer4, 805306368, 510);
                } else {
                    composer4.U();
                }
                return g74.a;
            case 4:
                f81 composer5 = (f81) obj;
                if (composer5.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, xk.u, composer5, 805306368, 510);
                } else {
                    composer5.U();
                }
                return g74.a;
            case 5:
                f81 composer6 = (f81) obj;
                if (composer6.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 5 and 6 both take content from NotifyCard and differ only in reading T
                    // versus V.
                    w30.p(this.action, null, false, null, null, null, NotifyCard.T, composer6, 805306368, 510);
                } else {
                    composer6.U();
                }
                return g74.a;
            case 6:
                f81 composer7 = (f81) obj;
                if (composer7.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, NotifyCard.V, composer7, 805306368, 510);
                } else {
                    composer7.U();
                }
                return g74.a;
            case 7:
                f81 composer8 = (f81) obj;
                if (composer8.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, AppHelpers2.x, composer8, 805306368, 510);
                } else {
                    composer8.U();
                }
                return g74.a;
            case 8:
                f81 composer9 = (f81) obj;
                if (composer9.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, oj2.n, composer9, 805306368, 510);
                } else {
                    composer9.U();
                }
                return g74.a;
            case 9:
                f81 composer10 = (f81) obj;
                if (composer10.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 9 and 10 share CompositionLocalFactoryKt as the source, using o and q
                    // respectively.
                    w30.p(this.action, null, false, null, null, null, CompositionLocalFactoryKt.o, composer10, 805306368, 510);
                } else {
                    composer10.U();
                }
                return g74.a;
            case 10:
                f81 composer11 = (f81) obj;
                if (composer11.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, CompositionLocalFactoryKt.q, composer11, 805306368, 510);
                } else {
                    composer11.U();
                }
                return g74.a;
            case 11:
                f81 composer12 = (f81) obj;
                if (composer12.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 11 and 12 read x and y from ComposeHelpers in the same pattern.
                    w30.p(this.action, null, false, null, null, null, ComposeHelpers.x, composer12, 805306368, 510);
                } else {
                    composer12.U();
                }
                return g74.a;
            case 12:
                f81 composer13 = (f81) obj;
                if (composer13.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ComposeHelpers.y, composer13, 805306368, 510);
                } else {
                    composer13.U();
                }
                return g74.a;
            case 13:
                f81 composer14 = (f81) obj;
                if (composer14.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 13 to 16 and the default all take content from ComposeScreens, each a
                    // different field.
                    w30.p(this.action, null, false, null, null, null, ComposeScreens.i, composer14, 805306368, 510);
                } else {
                    composer14.U();
                }
                return g74.a;
            case 14:
                f81 composer15 = (f81) obj;
                if (composer15.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ComposeScreens.u, composer15, 805306368, 510);
                } else {
                    composer15.U();
                }
                return g74.a;
            case 15:
                f81 composer16 = (f81) obj;
                if (composer16.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ComposeScreens.A, composer16, 805306368, 510);
                } else {
                    composer16.U();
                }
                return g74.a;
            case 16:
                f81 composer17 = (f81) obj;
                if (composer17.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ComposeScreens.n, composer17, 805306368, 510);
                } else {
                    composer17.U();
                }
                return g74.a;
            // Catches every byte outside 0 to 16, so an out-of-range variant still yields
            // ComposeScreens.f rather than an exception.
            default:
                f81 composer18 = (f81) obj;
                if (composer18.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    w30.p(this.action, null, false, null, null, null, ComposeScreens.f, composer18, 805306368, 510);
                } else {
                    composer18.U();
                }
                return g74.a;
        }
    }
}
