/*
 * Holds one shared CompositionLocal, created from a SupplierDispatch built with byte 16.
 */
package unnamed;

public abstract class SharedHolder3 {

    public static final androidx.compose.runtime.CompositionLocal shared =
            CompositionLocalFactoryKt.createLocal(new SupplierDispatch((byte) 16));
}
