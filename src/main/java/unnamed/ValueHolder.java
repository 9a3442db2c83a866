/*
 * Mutable holder with one public map field, null until assigned. Made with a value, it keeps that
 * value in initial (the default of an extras key, a shared default state).
 */
package unnamed;

public final class ValueHolder {
   public IntObjectHashMap value;
   public Object initial;

   public ValueHolder() {
   }

   public ValueHolder(Object initial) {
      this.initial = initial;
   }
}
