/*
 * Holds the arguments for one of two composable calls in untyped fields and, when invoked with a
 * composer and an Integer, passes them on and returns g74.a. A something of 0 calls
 * TextField.show, and any other value calls NotifyCard.toggleRow. Each branch casts first to fourth to
 * its own types, so the fields must be filled to match the chosen branch before invoke.
 */
package unnamed;

public final class ProcessorTask implements SuspendFunction2 {
    public boolean flag;
    public short count;
    public byte mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final byte something;

    public ProcessorTask(byte b) {
        this.something = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.something) {
            case 0: {
                final pa0 firstContent;
                final ActionCallback action;
                final i62 modifier;
                final pa0 secondContent;
                final boolean flag;
                final short count;
                final byte mode;
                final f81 composer;
                final Integer n;
                final int changed;
                // The order here is first, third, fourth, second, matching the parameter order of
                // TextField.show.
                firstContent = (pa0) this.first;
                action = (ActionCallback) this.third;
                modifier = (i62) this.fourth;
                secondContent = (pa0) this.second;
                flag = this.flag;
                count = this.count;
                mode = this.mode;
                composer = (f81) p1;
                n = (Integer) p2;
                n.intValue();
                // The low bit is always set: a count of 0x10 becomes 0x11 before changedFlags, and
                // the Integer argument has no effect.
                changed = TraceFlags.changedFlags(count | 0x1);
                TextField.show(firstContent, action, modifier, secondContent, flag, composer, changed, mode);
                break;
            }
            default: {
                final String title;
                final String subtitle;
                final Icon2 icon;
                final short count;
                final n61 callback;
                final byte mode;
                final boolean flag;
                final f81 composer;
                final Integer integer;
                final int changed;
                // Here first and second must be Strings, third an Icon2 and fourth an n61, and
                // flag is passed third rather than fifth.
                title = (String) this.first;
                subtitle = (String) this.second;
                flag = this.flag;
                icon = (Icon2) this.third;
                callback = (n61) this.fourth;
                count = this.count;
                mode = this.mode;
                composer = (f81) p1;
                integer = (Integer) p2;
                integer.intValue();
                changed = TraceFlags.changedFlags(count | 0x1);
                NotifyCard.toggleRow(title, subtitle, flag, icon, callback, composer, changed, mode);
                break;
            }
        }
        return g74.a;
    }
}
