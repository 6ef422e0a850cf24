/*
 * Defines the tag for constraint-tracking logs and an extension that starts tracking one work
 * spec's constraints on a given dispatcher, returning the job that DispatchRunnable's type 1
 * stores.
 */
package app.constraints

import app.core.MetadataEntity
import app.tracking.ConstraintsTracker
import app.work.ConstraintTask
import app.work.WorkLogger
import jy.a2_2
import jy.e0_2
import jy.y_2

@JvmField
val TAG: String = WorkLogger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.launchTracking(workSpec: MetadataEntity?, dispatcher: y_2, listener: SemanticsReceiver): a2_2 {
  return e0_2.C(e0_2.a(dispatcher), null, null, ConstraintTask(this, workSpec, listener, null, 5), 3)
}
