/*
 * One-argument converter whose behaviour is picked by kind. It covers night-mode checks on
 * Resources, cursor deltas for a uy3 text state, building objects from list entries, hex
 * formatting, field extraction and a callback-driven update on xb3. Several kinds return g74.a and
 * ignore their input. Kinds not listed fall to the default, which wraps a Float in ue.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ValueConverter implements n61, TwoWayConverter {
    public final byte kind;
    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0:
            case 13:
                return g74.a;
            case 1:
                // A null Resources throws NullPointerException before uiMode is read.
                Objects.requireNonNull((Resources) arg);
                // 0x30 masks the night-mode bits, 32 is the night value
                return (((Resources) arg).getConfiguration().uiMode & 0x30) == 32;
            case 2:
                Objects.requireNonNull((Resources) arg);
                return Boolean.FALSE;
            case 3:
                Objects.requireNonNull((Resources) arg);
                return Boolean.TRUE;
            case 5:
                ((Integer) arg).intValue();
                return gy3.a;
            // The cursor is the low 32 bits of state.f. A null target gives null; otherwise the
            // distance goes in the second slot, so cursor 4 and target 10 give vn0(0, 6).
            case 9: {
                uy3 state = (uy3) arg;
                Number number = state.d();
                vn0 delta = null;
                if (number != null) {
                    int intValue = number.intValue();
                    long selection = state.f;
                    int unused = l04.c;
                    int cursor = (int) (selection & 4294967295L);
                    delta = new vn0(0, intValue - cursor);
                }
                return delta;
            }
            // Here the distance cursor minus target goes in the first slot, so cursor 10 and
            // target 3 give vn0(7, 0).
            case 10: {
                uy3 state = (uy3) arg;
                Number number = state.c();
                vn0 delta = null;
                if (number != null) {
                    int intValue = number.intValue();
                    long selection = state.f;
                    int unused = l04.c;
                    int cursor = (int) (selection & 4294967295L);
                    delta = new vn0(cursor - intValue, 0);
                }
                return delta;
            }
            // Same as kind 9, but the target comes from b().
            case 11: {
                uy3 state = (uy3) arg;
                Number number = state.b();
                vn0 delta = null;
                if (number != null) {
                    int intValue = number.intValue();
                    long selection = state.f;
                    int unused = l04.c;
                    int cursor = (int) (selection & 4294967295L);
                    delta = new vn0(0, intValue - cursor);
                }
                return delta;
            }
            // The list needs at least two entries. Each entry is converted only if it is neither
            // null nor FALSE, and a missing result at either position throws through
            // requireNonNull.
            case 14: {
                Objects.requireNonNull((List) arg);
                List list = (List) arg;
                Object obj = list.get(0);
                xi1 firstConverter = h83.a;
                Boolean bool = Boolean.FALSE;
                ef first = null;
                if (!nl1.g(obj, bool) && obj != null) {
                    first = (ef) ((n61) firstConverter.N).i(obj);
                }
                Objects.requireNonNull(first);
                Object obj2 = list.get(1);
                int unused = l04.c;
                xi1 secondConverter = h83.p;
                l04 second = null;
                if (!nl1.g(obj2, bool) && obj2 != null) {
                    second = (l04) ((n61) secondConverter.N).i(obj2);
                }
                Objects.requireNonNull(second);
                long packed = second.a;
                return new qz3(first, packed, null);
            }
            case 15:
                return g74.a;
            case 19: {
                byte byteValue = ((Byte) arg).byteValue();
                // %x on a Byte formats negative values as unsigned, so 10 gives "0a" and -1 gives
                // "ff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                return format;
            }
            case 23: {
                Map.Entry entry = (Map.Entry) arg;
                Objects.requireNonNull(entry);
                // Builds the key from "err-" and the id of the entry's ServerConfig key.
                return v00.m("err-", ((ServerConfig) entry.getKey()).id);
            }
            case 26:
                Objects.requireNonNull((FormField) arg);
                return ((FormField) arg).M;
            case 27: {
                Objects.requireNonNull((iq0) arg);
                ln2 counter = f93.a;
                // Every call raises the shared f93.a counter by one, even though the argument is
                // only checked for null.
                counter.i(counter.h() + 1);
                return new bb((byte) 6);
            }
            case 4:
            case 28:
                return g74.a;
            // Finds the boundary before the cursor, and there is none at offset 0. Otherwise it
            // asks t22.o()'s breaker from cursor - 1, falling back to one code point back when
            // there is no breaker or it returns a negative value. With "ab" plus one
            // surrogate-pair emoji and the cursor at 4, the fallback gives 2 and the result is
            // vn0(2, 0).
            case 6: {
                uy3 state = (uy3) arg;
                String text = state.g.M;
                long selection = state.f;
                int unused = l04.c;
                int cursor = (int) (selection & 4294967295L);
                int previous;
                if (cursor > 0) {
                    zu0 breaker = t22.o();
                    if (breaker == null) {
                        if (cursor > 0) {
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        previous = breaker.b(text, cursor - 1);
                        if (previous < 0) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                vn0 delta = null;
                if (previous != -1) {
                    int length = (int) (state.f & 4294967295L) - previous;
                    delta = new vn0(length, 0);
                }
                return delta;
            }
            case 7: {
                uy3 state = (uy3) arg;
                String text = state.g.M;
                long selection = state.f;
                int unused = l04.c;
                // A -1 from t22.k gives null; otherwise cursor 2 and next 5 give vn0(0, 3).
                int next = t22.k(text, (int) (selection & 4294967295L));
                vn0 delta = null;
                if (next != -1) {
                    int length = next - (int) (state.f & 4294967295L);
                    delta = new vn0(0, length);
                }
                return delta;
            }
            case 8: {
                uy3 state = (uy3) arg;
                // Works like kind 10, with the target taken from e().
                Number number = state.e();
                vn0 delta = null;
                if (number != null) {
                    int intValue = number.intValue();
                    long selection = state.f;
                    int unused = l04.c;
                    int cursor = (int) (selection & 4294967295L);
                    delta = new vn0(cursor - intValue, 0);
                }
                return delta;
            }
            case 12: {
                List list = (List) arg;
                Object unused = zy3.g;
                Object second = list.get(1);
                Objects.requireNonNull(second);
                // Element 1 is a Boolean that chooses Vertical when true, and element 0 is the
                // Float passed on with it; either being null throws.
                ll2 orientation = ((Boolean) second).booleanValue() ? ll2.Vertical : ll2.Horizontal;
                Object first = list.get(0);
                Objects.requireNonNull((Float) first);
                return new zy3(orientation, ((Float) first).floatValue());
            }
            case 16:
                return g74.a;
            case 17:
                return g74.a;
            case 18:
                return g74.a;
            case 20:
                // Kinds 20, 21, 22 and 24 each return one field of the argument and throw on null.
                Objects.requireNonNull((TrackerInfo) arg);
                return ((TrackerInfo) arg).url;
            case 21:
                Objects.requireNonNull((PeerInfo) arg);
                return ((PeerInfo) arg).address;
            case 22:
                Objects.requireNonNull((TorrentFile) arg);
                return ((TorrentFile) arg).index;
            case 24:
                Objects.requireNonNull((Torrent) arg);
                return ((Torrent) arg).getKey();
            case 25: {
                xb3 state = (xb3) arg;
                // f is read before and after the h callback, and nothing else happens unless the
                // callback changed it.
                long before = state.f;
                wm3 callback = state.h;
                if (callback != null) {
                    callback.e(state, j8.s, state.g);
                }
                long after = state.f;
                if (before != after) {
                    qb3 pending = state.o;
                    if (pending != null) {
                        // With a pending qb3 whose a exceeds the new f, state.x() is called.
                        // Otherwise pending's g takes the new f, and when its b is null, h is
                        // recomputed: e.a(0) = 0.25 and f = 1000 pass 750.0 to y22.y0. Without a
                        // pending qb3, a nonzero f calls state.C().
                        if (pending.a > after) {
                            state.x();
                        } else {
                            pending.g = after;
                            if (pending.b == null) {
                                pending.h = y22.y0((1.0 - pending.e.a(0)) * state.f);
                            }
                        }
                    }
                    else if (after != 0L) {
                        state.C();
                    }
                }
                return g74.a;
            }
            default:
                // Any kind not listed above expects a Float, and another type throws
                // ClassCastException.
                return new ue(((Float) arg).floatValue());
        }
    }
}
