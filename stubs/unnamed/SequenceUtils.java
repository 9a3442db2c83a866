/*
 * Stands in for the kotlin stdlib's generateSequence (SequencesKt) under the name the code calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence generate(Object seed, Object nextFunction) {
        return SequencesKt.generateSequence(seed, (Function1) nextFunction);
    }
}
