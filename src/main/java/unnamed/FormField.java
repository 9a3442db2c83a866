/*
 * Two values kept together (the first is M, the second N): the animation defaults pair each value
 * converter with its visibility threshold this way, and the qBittorrent client's form posts keep a
 * field's name and value (read as name and value).
 */
package unnamed;

public final class FormField {
    public final Object M;
    public final Object N;

    public FormField(Object first, Object second) {
        this.M = first;
        this.N = second;
    }

    public String getName() {
        return (String) M;
    }

    public String getValue() {
        return (String) N;
    }
}
