/*
 * Treats a work spec as constrained exactly when its constraints carry a network request, and
 * observes constraints through a ConstraintTask built with final argument 4 and passed to v_2.h.
 */
package app.constraints

import android.net.ConnectivityManager
import app.controllers.WorkConstraintController
import app.core.MetadataEntity
import app.work.ConstraintTask
import app.work.WorkConstraints
import my.c_2
import my.v_2

class NetworkConstraintController(@JvmField val connectivityManager: ConnectivityManager) :
  WorkConstraintController {
  override fun isConstrained(workSpec: MetadataEntity): Boolean {
    return workSpec.constraints.networkRequest() != null
  }

  override fun observeConstraints(constraints: WorkConstraints): c_2 {
    return v_2.h(ConstraintTask(constraints, this, null, 4))
  }
}
