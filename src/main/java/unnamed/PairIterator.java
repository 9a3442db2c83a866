/*
 * Iterates a flat array of alternating keys and values and returns one MapEntry, tagged with the
 * mapper, for each pair.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends BaseIterator {
   public Mapper mapper;

   @Override
   public final Object next() {
      int position = this.index;
      // At index 0 it reads array[0] and array[1] and then moves index to 2.
      this.index = position + 2;
      Mapper mapper = this.mapper;
      Object[] array = this.array;
      Object key = array[position];
      Object value = array[position + 1];
      MapEntry entry = new MapEntry(key, value);
      entry.mapper = mapper;
      entry.second = value;
      VarHandle.storeStoreFence();
      return entry;
   }
}
