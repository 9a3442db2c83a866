/*
 * Applies the outcome of one run of a work spec to the stored state and returns whether the spec
 * was put back to state 1 for another run. For a finished outcome at state 2, a success either
 * resets periodic work or sets state 3, saves the output and re-enqueues waiting dependents. A
 * non-success resets periodic work or records the failure. A failed outcome records the failure
 * directly. A reset outcome moves any unfinished state back to 1 with the given stop reason.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkStateResolver implements Callable {
   public WorkResolution resolution;
   public WorkRunner runner;

   @Override
   public final Object call() {
      WorkResolution resolution = this.resolution;
      WorkRunner runner = this.runner;
      WorkSpecRecord spec = runner.spec;
      String workId = runner.workId;
      WorkSpecStore specStore = runner.specStore;
      boolean finished = resolution instanceof FinishedResolution;
      boolean changed = true;
      boolean result = false;
      if (finished) {
         WorkerResult workerResult = ((FinishedResolution)resolution).result;
         int state = specStore.getState(workId);
         // Progress rows are deleted for every finished outcome, before the stored state is
         // checked.
         runner.database.progressDao().delete(workId);
         // At state 0 nothing is written and the method returns false.
         if (state != 0) {
            if (state == 2) {
               if (workerResult instanceof SuccessResult) {
                  String tag = WorkRunnerLog.TAG;
                  WorkLogger.get();
                  if (spec.isPeriodic()) {
                     runner.resetPeriodic();
                  } else {
                     specStore.setState(workId, 3);
                     WorkData output = ((SuccessResult)workerResult).output;
                     specStore.setOutput(workId, output);
                     // One timestamp is taken before the loop, so every dependent re-enqueued here
                     // gets the same last enqueue time.
                     long currentTimeMillis = System.currentTimeMillis();
                     WebSocketStartTask dependencies = runner.dependencies;
                     ArrayList dependents = dependencies.getDependents(workId);
                     int size = dependents.size();
                     int index = 0;
                     // re-enqueue blocked dependents whose prerequisites have all succeeded
                     while (index < size) {
                        Object item = dependents.get(index);
                        index++;
                        String dependentId = (String)item;
                        // Only dependents at state 5 are examined; dependents in any other state
                        // are left alone.
                        if (specStore.getState(dependentId) == 5) {
                           // COUNT(*)=0 yields 1 when no prerequisite has a state other than 2. A
                           // dependent with two prerequisites, one still at state 1, reads 0 and
                           // stays at state 5, and a dependent with no dependency rows reads 1.
                           SqlQuery query = SqlQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
                                 1);
                           query.bindString(dependentId, 1);
                           WorkDatabase database = (WorkDatabase_Impl)dependencies.factory;
                           database.b();
                           Cursor cursor = database.m(query);
                           int unblocked;
                           try {
                              if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                                 unblocked = 1;
                              } else {
                                 unblocked = 0;
                              }
                           } finally {
                              cursor.close();
                              query.release();
                           }
                           if (unblocked != 0) {
                              String dependentTag = WorkRunnerLog.TAG;
                              WorkLogger.get();
                              specStore.setState(dependentId, 1);
                              specStore.setLastEnqueueTime(dependentId, currentTimeMillis);
                           }
                        }
                     }
                  }
               } else {
                  String tag = WorkRunnerLog.TAG;
                  WorkLogger.get();
                  if (spec.isPeriodic()) {
                     runner.resetPeriodic();
                  } else {
                     // A null worker result is replaced by a new FailureResult, so setFailed
                     // always receives a value.
                     runner.setFailed(workerResult == null ? new FailureResult() : workerResult);
                  }
               }
               // A run that was at state 2 is fully handled here and never counts as re-enqueued.
               changed = false;
            } else if (!WorkStates.isFinished(state)) {
               // Any other unfinished state is set back to 1 with a fresh enqueue time, a reset
               // override and a schedule mark of -1, which is the only finished path that returns
               // true.
               specStore.setState(workId, 1);
               specStore.setLastEnqueueTime(workId, System.currentTimeMillis());
               specStore.resetScheduleOverride(workId, spec.overrideGeneration);
               specStore.markScheduled(workId, -1L);
               specStore.setStopReason(workId, -512);
            } else {
               changed = false;
            }
         } else {
            changed = false;
         }
         result = changed;
      } else if (resolution instanceof FailedResolution) {
         runner.setFailed(((FailedResolution)resolution).result);
      } else {
         if (!(resolution instanceof ResetResolution)) {
            // An outcome of no known type ends in noMatch, and null is returned in place of a
            // boolean.
            WhenBranches.noMatch();
            return null;
         }
         int reason = ((ResetResolution)resolution).reason;
         int state = specStore.getState(workId);
         if (state != 0 && !WorkStates.isFinished(state)) {
            String tag = WorkRunnerLog.TAG;
            WorkLogger.get();
            // Only states 1 to 6 are listed; any other unfinished state reaches throw null, which
            // raises a NullPointerException.
            switch (state) {
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  specStore.setState(workId, 1);
                  specStore.setStopReason(workId, reason);
                  specStore.markScheduled(workId, -1L);
                  break;
               default:
                  throw null;
            }
         } else {
            String tag = WorkRunnerLog.TAG;
            WorkLogger.get();
            // A finished or zero state is only logged, and the method reports false.
            changed = false;
         }
         result = changed;
      }
      return result;
   }
}
