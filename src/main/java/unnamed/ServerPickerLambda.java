/*
 * Carries five strings and, when invoked with a composer and an Integer, renders
 * TorrentUiUtils.ServerPicker with them and returns g74.a; the fields must be assigned before
 * invoke, and both switch branches make the same call.
 */
package unnamed;

public final class ServerPickerLambda implements SuspendFunction2 {
    public String title;
    public String subtitle;
    public String author;
    public String source;
    public String category;
    /**
     * Selects the switch branch in invoke; since both branches are identical, every value gives
     * the same rendering.
     */
    public final byte something;

    public ServerPickerLambda(byte b) {
        this.something = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.something) {
            case 0: {
                final String title;
                final String subtitle;
                final String author;
                final String source;
                final String category;
                final f81 composer;
                final Integer n;
                final int changed;
                title = this.title;
                subtitle = this.subtitle;
                author = this.author;
                source = this.source;
                category = this.category;
                // The casts throw ClassCastException if p1 is not an f81 or p2 is not an Integer,
                // and intValue throws NullPointerException on a null p2; the value itself is
                // otherwise unused.
                composer = (f81) p1;
                n = (Integer) p2;
                n.intValue();
                // The flags come from the constant 1, never from p2.
                changed = TraceFlags.changedFlags(1);
                TorrentUiUtils.ServerPicker(title, subtitle, author, source, category, composer, changed);
                break;
            }
            default: {
                final String title;
                final String subtitle;
                final String author;
                final String source;
                final String category;
                final f81 composer;
                final Integer n;
                final int changed;
                title = this.title;
                subtitle = this.subtitle;
                author = this.author;
                source = this.source;
                category = this.category;
                composer = (f81) p1;
                n = (Integer) p2;
                n.intValue();
                changed = TraceFlags.changedFlags(1);
                TorrentUiUtils.ServerPicker(title, subtitle, author, source, category, composer, changed);
                break;
            }
        }
        return g74.a;
    }
}
