/*
 * Dispatches MeasurementExpired on the view model once busyDelay returns for the given trigger
 * time.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.alarmmanager.busyDelay
import java.time.ZonedDateTime

internal suspend fun StatusViewModel.scheduleMeasurementExpired(
    triggerAt: ZonedDateTime,
) {
    busyDelay(triggerAt)
    dispatch(StatusViewModel.Action.MeasurementExpired)
}
