/*
 * Mutable holder with one public map field, null until assigned.
 */
package unnamed;

public final class ValueHolder {
   public IntObjectHashMap value;
}
