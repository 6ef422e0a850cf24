/*
 * Turns a click on a view into a call to the activity's onButtonClick, passing the clicked view
 * along.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.view.View

public class CgmSimulatorConnectActivityExternalSyntheticLambda0 public constructor(
    private val activity: CgmSimulatorConnectActivity,
) : View.OnClickListener {
    public override fun onClick(view: View) {
        activity.onButtonClick(view)
    }
}
