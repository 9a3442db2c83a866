/*
 * Mutable holder with one public map field, null until assigned. Made with a value, it keeps that
 * value instead (held): the image loader's extras keys keep their default this way, and the
 * network fetcher factory its client, cache and engine suppliers.
 */
package unnamed;

public final class ValueHolder {
   public IntObjectHashMap value;
   public Object held;

   public ValueHolder() {
   }

   public ValueHolder(Object held) {
      this.held = held;
   }
}
