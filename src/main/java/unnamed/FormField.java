/*
 * A key and a value kept together (the first is M, the second N): the animation defaults pair each
 * value converter with its visibility threshold this way.
 */
package unnamed;

public final class FormField {
    public final Object M;
    public final float N;

    public FormField(Object key, float value) {
        this.M = key;
        this.N = value;
    }
}
