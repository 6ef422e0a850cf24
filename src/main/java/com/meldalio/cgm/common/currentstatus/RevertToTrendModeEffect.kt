/*
 * Effect that dispatches RevertToTrendMode through the effect scope once busyDelay returns for the
 * expected next measurement time.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.common.alarmmanager.busyDelay
import java.time.ZonedDateTime

internal suspend fun EffectActionScope<StatusViewModel.Action>.revertToTrendMode(
    expectedNextMeasurement: ZonedDateTime
) {
    busyDelay(expectedNextMeasurement)
    dispatch(StatusViewModel.Action.RevertToTrendMode)
}
