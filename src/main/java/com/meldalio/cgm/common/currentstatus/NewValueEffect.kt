package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.time.core.CurrentTime
import java.time.Instant

/**
 * Schedules a resurrection and dispatches the new value, unless determining the measurement
 * interval fails, the expected time has already passed or the sensor is at end of life.
 */
internal suspend fun EffectActionScope<StatusViewModel.Action>.emitNewValue(
    model: StatusViewModel,
    measurement: CgmMeasurement,
    status: CgmStatus?
) {
    // If reading the interval or scheduling throws, the effect ends without dispatching anything.
    val expectedNextMeasurement: Instant = runCatching {
        // Resurrect after one and a half intervals; the value stays valid for two intervals after the measurement
        val measurementInterval = model.connectionService.getMeasurementInterval()
        // With a 5 minute interval, resurrection comes after 7.5 minutes and the value expires 10
        // minutes after its time.
        model.resurrection.scheduleResurrection(measurementInterval + (measurementInterval / 2), model.cgmId)
        (measurement.time + measurementInterval * 2).toInstant()
    }.getOrNull() ?: return

    // Only dispatch while the expected time lies ahead and the sensor is not at end of life
    if (CurrentTime.getNowInstant() < expectedNextMeasurement && status?.deviceState !is DeviceState.EndOfLife) {
        // Skipped when the expected time has passed, or the status says end of life.
        dispatch(StatusViewModel.Action.NewValue(measurement, expectedNextMeasurement))
    }
}
