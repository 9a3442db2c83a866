/*
 * Stands in for the kotlin stdlib's sequence helpers (kotlin.sequences.SequencesKt) under the
 * name the decompiled code uses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence<Object> asSequence(Iterator<Object> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List<Object> toList(Sequence<Object> sequence) {
        return SequencesKt.toList(sequence);
    }
}
