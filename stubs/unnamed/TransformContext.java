/*
 * The scope a ValueTransformer saves a value in: Compose's SaverScope (can a value be stored in
 * the saved-instance state), which this interface extends so that a real scope passes.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface TransformContext extends SaverScope {
}
