/*
 * Read-only view of a job spec, deadline and retry count.
 */
package unnamed;

public interface TimedJobInfo {
   JobSpec getSpec();

   long getDeadline();

   int getRetryCount();
}
