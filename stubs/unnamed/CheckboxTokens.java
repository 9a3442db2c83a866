/*
 * Material3's checkbox tokens the code reads: the state layer size in dp.
 */
package unnamed;

public final class CheckboxTokens {
    public static final float STATE_LAYER_SIZE = 40.0F;

    private CheckboxTokens() {
    }
}
