/*
 * Keeps the working values of LorneLinController.start in public fields while that suspending
 * method is paused, and re-enters it when resumed. invokeSuspend stores the incoming value in
 * result, flags stateBits, and calls start with this same object. That lets start tell a resumed
 * call from a fresh one and read its saved fields back.
 */
package app.sync.dawn;

import androidx.constraintlayout.motion.widget.i0_2;

import app.cache.Editor;

import com.meldalio.dawn.persistence.DawnDaoHost;

import events.MultiTaskHolder;

import pending.PendingTask;

import selection.SelectionNode;

import subscriptions.SubscriptionHub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistStateContinuation extends ContinuationImpl {

   // Values kept alive across suspension points of LorneLinController.start.
   public SelectionNode selectionNode;
   public PendingTask pendingTask;
   public Editor editor;
   public MultiTaskHolder taskHolder;
   public SubscriptionHub subscriptionHub;
   public i0_2 motionWidget;
   public DawnDaoHost daoHost;
   public Object result;
   public int stateBits;
   /**
    * Set once in the constructor; it is the only target invokeSuspend ever re-enters.
    */
   public final LorneLinController tracker;

   public PersistStateContinuation(LorneLinController lorneLinController, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.tracker = lorneLinController;
   }

   @Override
   public final Object invokeSuspend(Object resultObject) {

      this.result = resultObject;
      // Sign bit marks the continuation as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      // Whatever start returns is handed straight back, including the suspended marker if start
      // pauses again.
      return this.tracker.start(this);
   }
}
