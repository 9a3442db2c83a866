/*
 * Stands in for the kotlinx.serialization.Serializable annotation under the name Serializable: marks a
 * class that has a generated serializer.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
}
