/*
 * Computes how a trailing window of CGM readings splits across five glucose bands, as a stream
 * that updates when the therapy settings change. The public flow combines the store's target
 * range, overall range and display unit into one TherapyRanges. Each new TherapyRanges replaces
 * the previous repository query with a new one. Each query result is cut to entries not later than
 * now, then reported as NoData or as fractions per band.
 */
package com.meldalio.logbook.common.timeinrange

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class CgmTimeInRangeCalculator(
    private val cgmRepo: CgmRepo,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val dispatcherProvider: DispatcherProvider,
) : TimeInRangeCalculator {

    private fun calculateTimeInRangePercentages(
        entries: List<CgmEntry>,
        therapyRanges: TherapyRanges
    ): TimeInRangeCalculationResult.Valid {
        // Each entry weighs the same, so results are fractions of the entry count from 0 to 1, not
        // percentages. For example, 3 hyper entries out of 12 gives 0.25.
        val totalLength: Double = entries.size.toDouble()
        return TimeInRangeCalculationResult.Valid(
            therapyRanges = therapyRanges,
            hyperPercentage = entries.filter {
                therapyRanges.isHyper(it.value)
            }.size / totalLength,
            highPercentage = entries.filter {
                therapyRanges.isHigh(it.value)
            }.size / totalLength,
            inRangePercentage = entries.filter {
                therapyRanges.isInTarget(it.value)
            }.size / totalLength,
            lowPercentage = entries.filter {
                therapyRanges.isLow(it.value)
            }.size / totalLength,
            hypoPercentage = entries.filter {
                therapyRanges.isHypo(it.value)
            }.size / totalLength
        )
    }

    private fun calculationFlow(
        consideredWindow: TimeInRangeWindow,
        therapyRanges: TherapyRanges,
    ): Flow<TimeInRangeCalculationResult> {
        // The start is fixed when this flow is built, so the window only moves forward when new
        // therapy ranges rebuild the query.
        val start: Instant = CurrentTime.nowInstant - consideredWindow.window
        return cgmRepo.between(
            start = start
        ).map { entries ->
            val validEntries = entries.filter { it.dateTime <= CurrentTime.nowZonedDateTime }
            // An empty list yields NoData, which also keeps calculateTimeInRangePercentages from
            // dividing by a zero count.
            if (validEntries.isEmpty()) {
                TimeInRangeCalculationResult.NoData
            } else {
                calculateTimeInRangePercentages(
                    entries = validEntries,
                    therapyRanges = therapyRanges,
                )
            }
        }.flowOn(dispatcherProvider.io)
    }

    /**
     * combine emits only after all three store flows have produced a value. flatMapLatest cancels
     * the running query on each settings change.
     */
    override fun timeInRangeFlow(window: TimeInRangeWindow): Flow<TimeInRangeCalculationResult> {
        return combine(
            glucoseConcentrationMeasurementStore.therapyTargetRangeFlow,
            glucoseConcentrationMeasurementStore.therapyRangeFlow,
            glucoseConcentrationMeasurementStore.therapyDisplayUnitFlow,
        ) { therapyGlucoseTargetRange, therapyGlucoseRange, therapyDisplayUnit ->
            TherapyRanges(
                hypoBoundary = therapyGlucoseRange.start,
                lowBoundary = therapyGlucoseTargetRange.start,
                highBoundary = therapyGlucoseTargetRange.endInclusive,
                hyperBoundary = therapyGlucoseRange.endInclusive,
                displayUnit = therapyDisplayUnit,
            )
        }.flatMapLatest { therapyRanges ->
            calculationFlow(
                consideredWindow = window,
                therapyRanges = therapyRanges,
            )
        }.flowOn(dispatcherProvider.ui)
    }
}
