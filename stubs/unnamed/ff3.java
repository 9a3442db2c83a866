/*
 * Sequence helpers from the Kotlin standard library (kotlin.sequences.SequencesKt) under their
 * obfuscated decompiled names: E turns an iterator into a sequence, H collects a sequence into a
 * list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ff3 {
    private ff3() {
    }

    public static Sequence E(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List H(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
