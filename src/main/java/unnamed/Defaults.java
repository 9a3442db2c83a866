/*
 * Exposes the shared DefaultValue.INSTANCE as a constant that implementers inherit.
 */
package unnamed;

public interface Defaults {
    public static final DefaultValue DEFAULT = DefaultValue.INSTANCE;
}
