/*
 * Keeps a packed long a and an Object b that are used two ways. The static a and the method b
 * treat b as an optional ll2 orientation (ei2 the Offset arithmetic) and a as an accumulated packed offset for a slop check. c
 * instead treats b as an okio source and a as a remaining count, collecting lines into OkHttp's
 * Headers builder.
 */
package unnamed;

public final class ab1 {

    public Object b;

    public long a;

    public ab1() {
    }

    /**
     * Adds delta to the stored total; once the total reaches the slop, it returns the total minus
     * slop along its direction or main axis. E.g. Horizontal with total (10, 3) and slop 8 gives
     * (2, 3).
     */
    public static long a(ab1 detector, long delta, float slop) {
        long total = ei2.f(detector.a, delta);
        detector.a = total;
        float distance;
        if ((ll2)detector.b == null) {
            distance = ei2.d(total);
        } else {
            distance = Math.abs(detector.b(total));
        }
        if (distance > 0.0f && distance >= slop) {
            ll2 orientation = (ll2)detector.b;
            long accumulated = detector.a;
            if (orientation == null) {
                float length = ei2.d(accumulated);
                float unitX = Float.intBitsToFloat((int)(accumulated >> 32)) / length;
                float unitY = Float.intBitsToFloat((int)(accumulated & 0xFFFFFFFFL)) / length;
                long slopOffset = ei2.g(slop, (long)Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xFFFFFFFFL);
                return ei2.e(detector.a, slopOffset);
            }
            float mainAxis = detector.b(accumulated) - Math.signum(detector.b(detector.a)) * slop;
            long current = detector.a;
            ll2 currentOrientation = (ll2)detector.b;
            ll2 horizontal = ll2.Horizontal;
            float crossAxis = Float.intBitsToFloat((int)(currentOrientation == horizontal ? current & 0xFFFFFFFFL : current >> 32));
            if ((ll2)detector.b == horizontal) {
                return (long)Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 0xFFFFFFFFL;
            }
            return (long)Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 0xFFFFFFFFL;
        }
        // Offset with both components NaN
        return 9205357640488583168L;
    }

    public final okhttp3.Headers c() throws java.io.IOException {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

        // Reads lines until an empty one, lowering a by each line's length. A colon found by indexOf
        // splits the line into name and value; a leading colon gives an empty name.
        while (true) {
            String line = ((okio.BufferedSource)this.b).readUtf8LineStrict(this.a);
            this.a -= (long)line.length();
            if (line.length() == 0) break;
            int colon = line.indexOf(':', 1);
            if (colon != -1) {
                String name = line.substring(0, colon);
                colon++;
                String value = line.substring(colon);
                builder.addLenient$okhttp(name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                builder.addLenient$okhttp("", value);
            } else {
                builder.addLenient$okhttp("", line);
            }
        }
        return builder.build();
    }

    /**
     * Horizontal selects the high 32 bits; any other orientation selects the low 32 bits.
     */
    public final float b(long packed) {
        return Float.intBitsToFloat((int)((ll2)this.b == ll2.Horizontal ? packed >> 32 : packed & 0xFFFFFFFFL));
    }

    /**
     * Bit 1 of mask leaves the orientation null.
     */
    public ab1(ll2 orientation, int mask) {
        this(0L, (mask & 1) != 0 ? null : orientation);
    }

    public ab1(long a, ll2 b) {
        this.b = b;
        this.a = a;
    }
}
