/*
 * Builds the WorkerFactory log tag once, for shared use as a constant.
 */
package unnamed;

public abstract class WorkerFactoryTag {
    public static final String TAG = LogTags.create("WorkerFactory");
}
