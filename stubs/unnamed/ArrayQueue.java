/*
 * A double-ended queue of pooled arrays (Kotlin's ArrayDeque) under the name the decompiled code keeps it by.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayQueue extends ArrayDeque<Object> {
}
