/*
 * Stands in for WorkManager's WorkTag row under the name the code uses: a tag of a work spec.
 */
package unnamed;

public class WorkTag {
    public String tag;
    public String workSpecId;
}
