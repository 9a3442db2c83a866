/*
 * Compares and hashes image request models. Two ImageModel values are equal when their context,
 * model, transformations, size, scale and precision match, and other objects fall back to
 * FloatArrays.areEqual.
 */
package unnamed;

import android.content.Context;

public final class AsyncImageModelEquality {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final AsyncImageModelEquality INSTANCE = new AsyncImageModelEquality();

    public final boolean isEqual(Object obj1, Object obj2) {
        if (this == obj2) {
            return true;
        }
        if ((obj1 instanceof ImageModel) && (obj2 instanceof ImageModel)) {
            ImageModel first = (ImageModel) obj1;
            Context context = first.context;
            ImageModel second = (ImageModel) obj2;
            // scale and precision are compared with != by identity, while the other fields are
            // compared by value.
            if ((!FloatArrays.areEqual(context, second.context)) || (!FloatArrays.areEqual(first.model, second.model)) || (!first.transformations.equals(second.transformations)) || (!FloatArrays.areEqual(first.size, second.size)) || ((first.scale != second.scale) || (first.precision != second.precision))) {
                return false;
            }
            return true;
        } else if (!FloatArrays.areEqual(obj1, obj2)) {
            return false;
        }
        return true;
    }

    public final int hashOf(Object obj) {
        if (!(obj instanceof ImageModel)) {
            return obj == null ? 0 : obj.hashCode();
        }

        ImageModel model = (ImageModel) obj;
        // Hashes the same six fields that isEqual compares, mixing them with the factors 31 and
        // 961 (31 squared). Values that are not ImageModel use their own hashCode, and null gives
        // 0.
        return model.precision.hashCode() + ((model.scale.hashCode() + ((model.size.hashCode() + ((model.transformations.hashCode() + (((model.context.hashCode() * 31) + model.model.hashCode()) * 961)) * 961)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
