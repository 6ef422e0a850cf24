/*
 * Alarm callback that, when fired, dispatches PredictedEol to the view model, carrying the status
 * captured at construction.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.alarmmanager.AlarmCallback
import com.meldalio.cgm.common.service.status.CgmStatus

internal class PredictedEolAlarm(
    private val model: StatusViewModel,
    private val status: CgmStatus
) : AlarmCallback {

    override fun onAlarm() {
        model.dispatch(StatusViewModel.Action.PredictedEol(status))
    }
}
