/*
 * Turns CGM settings and stored measurements into a stream of time-in-range results for one
 * window. Each settings emission becomes a set of therapy boundaries, and flatMapLatest cancels
 * the running calculation and restarts it with the new ranges. The calculation reads measurements
 * from now minus the window, filters them to valid readings still inside the window, and emits
 * percentages only when the sufficiency check passes, otherwise NoData. The whole chain runs on
 * the io dispatcher.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.timeinrange.datasufficiency.TimeInRangeDataSufficiencyProvider
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.flowextension.repeatLastAfter
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CgmTimeInRangeCalculator(
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val cgmSettingsProvider: CgmSettingsProvider,
    internal val timeInRangeDataSufficiencyProvider: TimeInRangeDataSufficiencyProvider,
    private val dispatcherProvider: DispatcherProvider,
) : TimeInRangeCalculator {

    override fun timeInRangeFlow(window: TimeInRangeWindow): Flow<TimeInRangeCalculationResult> {
        // The hypo and hyper bounds come from the ends of hypoHyperRange, while low and high come
        // from the ends of targetRange.
        return cgmSettingsProvider.cgmSettings
            .map { settings ->
                TherapyRanges(
                    hypoBoundary = Boundary.HypoBoundary(settings.hypoHyperRange.start),
                    lowBoundary = Boundary.LowBoundary(settings.targetRange.start),
                    highBoundary = Boundary.HighBoundary(settings.targetRange.endInclusive),
                    hyperBoundary = Boundary.HyperBoundary(settings.hypoHyperRange.endInclusive),
                    displayUnit = settings.gcDisplayUnit,
                )
            }
            .flatMapLatest { calculationFlow(window, it) }
            .flowOn(dispatcherProvider.io)
    }

    internal fun calculationFlow(
        window: TimeInRangeWindow,
        ranges: TherapyRanges,
    ): Flow<TimeInRangeCalculationResult> {
        // The query start is fixed once, when this flow is built, so later emissions can still
        // hold readings that have aged out of the window.
        val rawMeasurementFlow = cgmMeasurementDataStore
            .between(
                CurrentTime.nowZonedDateTime.minus(window).toInstant()
            )

        // Re-emits the last measurements after the timeout so the window start moves on
        val measurementFlow = rawMeasurementFlow.repeatLastAfter(
            TIR_MEASUREMENTS_TIMEOUT.minutes.inWholeMilliseconds
        )

        return measurementFlow
            .map { rawMeasurements ->
                val consideredMeasurements = filterValidMeasurementsIn(rawMeasurements, window)
                // A checker is fetched on every emission, and only readings that passed filtering
                // are checked.
                val sufficiencyChecker = timeInRangeDataSufficiencyProvider.provide(window)
                val hasSufficientMeasurements = sufficiencyChecker.isMetFor(consideredMeasurements)

                if (hasSufficientMeasurements) {
                    consideredMeasurements.calculateTimeInRangePercentages(ranges)
                } else {
                    TimeInRangeCalculationResult.NoData
                }
            }
    }

    internal fun filterValidMeasurementsIn(
        measurements: List<CgmMeasurement>,
        consideredWindow: TimeInRangeWindow
    ): List<CgmMeasurement> {
        // The start is computed again on each call and is inclusive: for a 24 hour window at
        // 12:00, a reading at 12:00 the day before is kept and one at 11:59 is dropped.
        val start = CurrentTime.nowZonedDateTime.minus(consideredWindow)
        return measurements
            .filter { measurement -> measurement.time >= start }
            .filter { it.glucoseConcentration is SafeMeasurement.Valid }
    }

    private fun ZonedDateTime.minus(windowDuration: TimeInRangeWindow): ZonedDateTime {
        return minus(windowDuration.window)
    }

    private companion object {
        /**
         * This value is in minutes, so calculationFlow passes 600000 ms to repeatLastAfter.
         */
        private const val TIR_MEASUREMENTS_TIMEOUT = 10L
    }
}
