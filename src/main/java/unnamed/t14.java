package unnamed;

public final class t14 implements d53 {

    public final d53 c;
    public final long b;

    public t14(long timeout, d53 call) {
        boolean result = false;
        if (timeout >= 0L) {
            result = true;
        }
        si3.e("Timeout must be non-negative.", result);
        this.b = timeout;
        c = call;
    }

    @Override
    public final c53 a(q20 context) {
        c53 result = c.a(context);
        long timeout = this.b;
        if ((timeout > 0L) && (context.b >= (timeout - result.a))) {
            return c53.d;
        }
        return result;
    }

    @Override
    public final long b() {
        return b;
    }
}
