/*
 * Stands in for kotlinx.serialization.json's JsonNames: the alternative names a property or enum
 * value is also decoded from.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String[] names();
}
