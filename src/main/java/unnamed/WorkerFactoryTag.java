/*
 * Builds the WorkerFactory log tag once, for shared use as a constant.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkerFactoryTag {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
