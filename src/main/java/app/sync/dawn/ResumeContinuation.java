/*
 * Continuation for SyncJob.runSyncJob: on resume it records the result, sets the sign bit of
 * stateBits, and passes itself back into runSyncJob so that method can continue where it paused.
 */
package app.sync.dawn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public final SyncJob manager;

   public ResumeContinuation(SyncJob syncJob, qu.d_2 continuation) {
      super(continuation);
      this.manager = syncJob;
   }

   @Override
   public final Object invokeSuspend(Object resultObject) {

      this.result = resultObject;
      // Sign bit marks the continuation as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      return this.manager.runSyncJob(this);
   }
}
