/*
 * Job handle that exposes its parent job and can be cancelled with a cause, returning a boolean.
 */
package unnamed;

public interface ParentJob extends JobHandle {
   CoroutineJob getParent();

   boolean cancelWith(Throwable cause);
}
