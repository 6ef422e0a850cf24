/*
 * Alarm callback that dispatches PredictedEol to the view model with the status given at
 * construction; it does the same as PredictedEolAlarm.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.alarmmanager.AlarmCallback
import com.meldalio.cgm.common.service.status.CgmStatus

internal class PredictedEolCallback(
    private val model: StatusViewModel,
    private val predictedEolCgmStatus: CgmStatus
) : AlarmCallback {
    override fun onAlarm() {
        model.dispatch(StatusViewModel.Action.PredictedEol(predictedEolCgmStatus))
    }
}
