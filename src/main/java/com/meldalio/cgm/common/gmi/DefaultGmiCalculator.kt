/*
 * Turns stored CGM readings into a stream of glucose management indicator results for a chosen
 * period. calculate subscribes to the data store from the period start and passes each emitted
 * list through calculateGmi on the IO dispatcher. It wraps each outcome as Success or Error, so a
 * failure becomes a value instead of ending the flow. calculateGmi keeps in-window readings whose
 * concentration is Valid, checks there are enough of them, averages their mg/dL values and applies
 * the linear formula from the companion object.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.gmi.datasufficiency.GmiDataSufficiencyProvider
import com.meldalio.cgm.common.gmi.result.Gmi
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.flowextension.repeatLastAfter
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGmiCalculator(
    private val dataStore: CgmMeasurementDataStore,
    private val dataSufficiencyProvider: GmiDataSufficiencyProvider,
    private val dispatcherProvider: DispatcherProvider,
) : GmiCalculator {

    override fun calculate(period: GmiCalculationPeriod): Flow<GmiComputationResult> {
        // The timeout is passed in milliseconds, so 10 minutes becomes 600000.
        return dataStore
            .between(getSinceInstant(period))
            .repeatLastAfter(MEASUREMENTS_TIMEOUT.inWholeMilliseconds)
            .map {
                // getSinceInstant is called again for each emission, so this filter window moves
                // forward with the clock while the store query keeps the start computed when
                // calculate was called. Any exception, including the two sufficiency ones, becomes
                // GmiComputationResult.Error.
                runCatching { calculateGmi(it, getSinceInstant(period), period) }
                    .fold(
                        onSuccess = { GmiComputationResult.Success(it) },
                        onFailure = { GmiComputationResult.Error(it) },
                    )
            }
            .flowOn(dispatcherProvider.io)
    }

    private suspend fun calculateGmi(data: List<CgmMeasurement>, sinceAt: Instant, period: GmiCalculationPeriod): Gmi {
        val filteredData = data
            .filterValidDays(sinceAt)
            .filterValidGlucoseConcentration()

        // Runs after both filters so the checks see only in-window, Valid readings. It also runs
        // before average, which on an empty list would give NaN.
        validateSufficiency(filteredData, period)

        val meanGlucoseConcentration = filteredData
            .map { it.toGlucoseConcentrationMgDl() }
            .average()

        // For a mean of 154 mg/dL: 0.02392 × 154 = 3.684, plus 3.31 gives about 6.99 percent.
        return GMI_SLOPE
            .times(meanGlucoseConcentration)
            .plus(GMI_INTERCEPT)
            .let(Gmi.Companion::fromPercent)
    }

    /**
     * Keeps readings at or after since; a reading exactly at the boundary instant is included.
     */
    private fun List<CgmMeasurement>.filterValidDays(since: Instant): List<CgmMeasurement> {
        return this.filter { measurement ->
            measurement.time.toInstant() >= since
        }
    }

    private fun List<CgmMeasurement>.filterValidGlucoseConcentration(): List<CgmMeasurement> {
        return this.filter { measurement ->
            measurement.glucoseConcentration is SafeMeasurement.Valid
        }
    }

    private fun getSinceInstant(period: GmiCalculationPeriod) =
        CurrentTime.getNowInstant().minus(period.days.toLong(DurationUnit.DAYS), ChronoUnit.DAYS)

    /**
     * The cast succeeds only for readings already kept by filterValidGlucoseConcentration; an
     * unfiltered non-Valid reading throws ClassCastException. Only channel1 is read.
     */
    private fun CgmMeasurement.toGlucoseConcentrationMgDl() =
        (this.glucoseConcentration as SafeMeasurement.Valid).safeValue.value.channel1.toDouble()

    private suspend fun validateSufficiency(data: List<CgmMeasurement>, period: GmiCalculationPeriod) {
        // Checked first so that an empty list is reported as NoValidMeasurementsException rather
        // than as insufficient data.
        if (data.isEmpty()) {
            throw NoValidMeasurementsException()
        }

        // The sufficiency rule is fetched from the provider for each period and applied to the
        // filtered list.
        if (!dataSufficiencyProvider.provide(period).isMetFor(data)) {
            throw NotEnoughMeasurementsException()
        }
    }

    companion object {

        // GMI (%) = GMI_INTERCEPT + GMI_SLOPE * mean glucose (mg/dL)
        private const val GMI_SLOPE = 0.02392
        private const val GMI_INTERCEPT = 3.31

        private val MEASUREMENTS_TIMEOUT = 10.minutes
    }
}
