/*
 * The type under which SupplierDispatch's module registers its path-measure factory; the holders
 * that factory makes are of this type.
 */
package unnamed;

public interface EntryType {
}
