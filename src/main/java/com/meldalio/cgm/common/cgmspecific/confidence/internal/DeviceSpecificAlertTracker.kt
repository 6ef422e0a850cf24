/*
 * Works out how long a device specific alert had been active when it is reported cleared at a
 * given time offset, and passes that duration to the device tracker. The work runs in a coroutine
 * on the supplied scope. It reads historic measurements from the measurement service up to the
 * done marker and folds them newest first to find the latest alert-set measurement.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurementQuery
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.tracking.DeviceTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

internal class DeviceSpecificAlertTracker(
    private val scope: CoroutineScope,
    private val measurementService: MeasurementService,
    private val deviceTracker: DeviceTracker,
) {

    /**
     * Returns at once, and the duration is reported later from the launched coroutine.
     */
    internal fun track(timeOffset: UShort) {
        scope.launch {
            // Newest first; keeps the unbroken run of measurements with a device specific alert set
            // that ends at or before timeOffset, every other entry becomes null.
            val previousMeasurements = measurementService.readCgmMeasurements(CgmMeasurementQuery.All)
                .takeWhile { it !is CgmMeasurementEmission.ReadingHistoricMeasurementsDone }
                .filterIsInstance<CgmMeasurementEmission.Measurement>()
                .map { it.measurement }
                .toList()
                .sortedByDescending { it.minutesFromCgmStart }
                .filter { it.minutesFromCgmStart <= timeOffset }
                .fold(mutableListOf<Pair<CgmMeasurement?, Boolean>>(null to false)) { accu, measurement ->
                    val (_, done) = accu.last()
                    // Once one entry fails, done stays true, so later alert-set measurements never
                    // rejoin.
                    if (!done && measurement.status.deviceSpecificAlertSet) {
                        accu.add(measurement to false)
                    } else {
                        accu.add(null to true)
                    }
                    accu
                }
            val lastMeasurementWithDeviceSpecificAlertBefore = previousMeasurements
                .mapNotNull { (measurement) -> measurement }
                .firstOrNull()
            // If the newest measurement at or before timeOffset has no alert, this falls back to
            // timeOffset, giving a duration of 0.
            val timeOffsetMinutesFrom = lastMeasurementWithDeviceSpecificAlertBefore?.minutesFromCgmStart ?: timeOffset
            // This cannot underflow because the filter kept only offsets at or below timeOffset.
            // For example, offset 100 with the newest alerts at 90 and 80 gives 100 − 90 = 10.
            val duration = timeOffset - timeOffsetMinutesFrom
            Track(deviceTracker).deviceSpecificAlertCleared(duration)
        }
    }
}
