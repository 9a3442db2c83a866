/*
 * A text field's selection prepared for a cursor move (Compose foundation's text prepared
 * selection, internal there): g is the text, f the selection packed as start and end, and b, c, d
 * and e the offsets a move goes to (line end, line start, next word, previous word), null when
 * there is none. The layout that answers them belongs to the subclass.
 */
package unnamed;

public abstract class uy3 {
    public long f;
    public ef g;

    public abstract Integer b();

    public abstract Integer c();

    public abstract Integer d();

    public abstract Integer e();
}
