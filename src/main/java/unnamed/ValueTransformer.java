/*
 * Single-method contract that maps one value to another within a TransformContext.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(TransformContext ctx, Object value);
}
