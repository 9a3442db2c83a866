/*
 * Runtime-retained annotation naming a serializer class; if with is unset, it defaults to
 * KSerializer itself.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {

    /**
     * Serializer class to use for the annotated type.
     */
    public abstract Class with() default KSerializer.class;
}
