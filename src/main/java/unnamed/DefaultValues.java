/*
 * DEFAULT_MODE is zero; class initialization also constructs a LayoutViewHolder.
 */
package unnamed;

public abstract class DefaultValues {


   public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new LayoutViewHolder(0);
    }
}
