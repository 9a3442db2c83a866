/*
 * Stands in for the image loader's request as an async image compares it (AsyncImageModelEquality):
 * the context, the data to load, the transformations, the size, the scale and the precision.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ImageModel {
    public Context context;
    public Object model;
    public List transformations;
    public Object size;
    public Object scale;
    public Object precision;
}
