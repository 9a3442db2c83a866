/*
 * Single-method interface that combines two longs and takes a Continuation2 as the third argument.
 */
package unnamed;

public interface LongCombiner {
   long combine(long first, long second, Continuation2 continuation);
}
