/*
 * The extras key of an image request's transformations.
 */
package unnamed;

import java.util.Collections;

public final class TransformationKeys {
    public static final ExtraKey transformations = new ExtraKey(Collections.emptyList());
}
