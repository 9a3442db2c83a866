/*
 * Wraps a literal string. b checks whether a span of text equals it and marks the g54 matcher, and
 * compile builds an nc2 with an anchored regular expression from it. The String constructor sets
 * kind 4, which toString shows in angle brackets.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class LiteralPattern implements fv0, es3 {
    public final byte kind;
	public String literal;

	public LiteralPattern(String literal) {
        this((byte)4);
		this.literal = literal;
	}

    public LiteralPattern(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this;
    }

    @Override
    public final boolean b(CharSequence sequence, int start, int end, g54 matcher) {
        if(TextUtils.equals(sequence.subSequence(start, end), this.literal)) {
            int caseType = matcher.c;
            // On a match, the low two bits of c are kept and 4 is OR-ed in, so 6 stays 6 and 9
            // becomes 5, and b returns false. Any other span returns true.
            matcher.c = caseType & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public final void f(ds3 flags) {
    }

    @Override
    public final String c() {
        return this.literal;
    }

    public final nc2 compile() {
        Object m = nc2.m;
        String source = this.literal;
        ArrayList args = new ArrayList();
        nc2 nc = new nc2();
        nc.a = source;
        nc.b = args;
        // Each of the seven kc2 initializers points back at nc. Kinds 2 to 5 go through xp1.y with
        // ev1.NONE, and the rest go into zt3.
        kc2 initializer = new kc2((byte)0);
        initializer.M = nc;
        nc.d = new zt3(initializer);
        initializer = new kc2((byte)1);
        initializer.M = nc;
        nc.e = new zt3(initializer);
        initializer = new kc2((byte)2);
        initializer.M = nc;
        nc.f = xp1.y(ev1.NONE, initializer);
        initializer = new kc2((byte)3);
        initializer.M = nc;
        nc.h = xp1.y(ev1.NONE, initializer);
        initializer = new kc2((byte)4);
        initializer.M = nc;
        nc.i = xp1.y(ev1.NONE, initializer);
        initializer = new kc2((byte)5);
        initializer.M = nc;
        nc.j = xp1.y(ev1.NONE, initializer);
        initializer = new kc2((byte)6);
        initializer.M = nc;
        nc.k = new zt3(initializer);
        new zt3(new zb2((byte)2));
        StringBuilder match = new StringBuilder("^");
        // nc2.o's pattern is added after ^ only when nc2.m's pattern finds nothing in the source.
        if (!nc2.m.L.matcher(source).find()) {
            match.append(nc2.o.L.pattern());
        }
        w22 w = kp1.g(Pattern.compile("(\\?|#|$)").matcher(source), 0, source);
        if (w != null) {
            // The source up to w.a().L feeds nc2.a along with args. nc.l is true only when neither
            // nc2.p nor nc2.q finds anything in the pattern built so far.
            nc2.a(source.substring(0, w.a().L), args, match);
            nc.l = !nc2.p.L.matcher(match).find() && !nc2.q.L.matcher(match).find();
            match.append("($|(\\?(.)*)|(#(.)*))");
        }
        nc.c = nc2.h(match.toString());
        return nc;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                break;
            case 4: {
                return "<" + this.literal + ">";
            }
        }
        return super.toString();
    }
}
