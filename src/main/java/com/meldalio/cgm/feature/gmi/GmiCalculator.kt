/*
 * Computes the glucose management indicator from the last 14 days of stored CGM readings.
 * calculate turns each list the data store emits into a Result, on the given dispatcher, so an
 * error becomes a failed value instead of ending the flow. calculateGmi keeps in-window, valid
 * first-channel concentrations and requires them to cover 70 percent of possible readings. It then
 * applies the linear GMI formula to their mean.
 */
package com.meldalio.cgm.feature.gmi

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.common.datastore.CgmMeasurementDataStore
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GmiCalculator(
    private val currentTime: CurrentTime,
    private val dataStore: CgmMeasurementDataStore,
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * The window start is recomputed on each call, so the store query and the later filter use
     * different instants.
     */
    private fun getSince() = CurrentTime.nowInstant.minus(DAYS_TO_CONSIDER, ChronoUnit.DAYS)

    fun calculate(pairedCgm: PairedCgm): Flow<Result<Gmi>> {
        return dataStore.between(since = getSince())
            .map {
                // Also catches the require failure, a cast failure, or division by zero from an
                // interval under one minute.
                runCatching {
                    val measurementInterval = pairedCgm.getMeasurementInterval()
                    calculateGmi(it, measurementInterval)
                }
            }
            .flowOn(coroutineDispatcher)
    }

    @Throws(NoValidMeasurementsException::class, NotEnoughMeasurementsException::class)
    internal fun calculateGmi(
        measurements: List<CgmMeasurement>,
        measurementInterval: Duration,
    ): Gmi {
        // Each emission is filtered against a fresh window, so readings that have aged past 14
        // days are dropped.
        val validMeasurements = measurements
            .filterValidDays(since = getSince())
            .filterValidGlucoseConcentration()

        // Runs before averaging, so an empty list never reaches average(), which would return NaN.
        validateSufficiency(validMeasurements, measurementInterval)
        val averageGlucose = validMeasurements.average()
        // For a mean of 150: 0.02392 × 150 + 3.31 ≈ 6.90 percent.
        val percent = GMI_SLOPE * averageGlucose + GMI_INTERCEPT
        return Gmi.fromPercent(percent)
    }

    @Throws(NoValidMeasurementsException::class, NotEnoughMeasurementsException::class)
    private fun validateSufficiency(
        validMeasurements: List<Double>,
        measurementInterval: Duration,
    ) {
        if (validMeasurements.isEmpty()) throw NoValidMeasurementsException()
        if (!validMeasurements.hasEnoughMeasurements(measurementInterval)) {
            throw NotEnoughMeasurementsException()
        }
    }

    private fun List<CgmMeasurement>.filterValidGlucoseConcentration(): List<Double> {
        return this
            .map { it.glucoseConcentration }
            .filterIsInstance<SafeMeasurement.Valid<*>>()
            .map { (it.safeValue as SafeGlucoseConcentration).channel1.toDouble() }
    }

    private fun List<CgmMeasurement>.filterValidDays(since: Instant): List<CgmMeasurement> {
        return this.filter { it.time.toInstant() >= since }
    }

    private fun List<Double>.hasEnoughMeasurements(measurementInterval: Duration): Boolean {
        // The division truncates, so a 5-minute interval gives 12 × 24 × 14 × 0.7 = 2822.4, which
        // needs 2823 readings. An interval over 60 minutes gives 0, so any non-empty list passes.
        val totalPossibleReadings = MINUTES_IN_HOUR / measurementInterval.toMinutes() *
                HOURS_IN_DAY *
                DAYS_TO_CONSIDER *
                SUFFICIENCY_PERCENTAGE

        return this.size >= totalPossibleReadings
    }

    internal suspend fun PairedCgm.getMeasurementInterval(): Duration {
        // Throws IllegalArgumentException for a CGM that cannot connect; the smart cast then
        // exposes connectionService.
        require(this is ConnectionServiceProvider) {
            "CGM needs to be able to connect in order to provide values"
        }
        return connectionService.getMeasurementInterval()
    }

    companion object {
        private const val GMI_INTERCEPT: Double = 3.31
        private const val GMI_SLOPE: Double = 0.02392
        private const val SUFFICIENCY_PERCENTAGE: Double = 0.7
        private const val MINUTES_IN_HOUR: Int = 60
        private const val HOURS_IN_DAY: Int = 24
        private const val DAYS_TO_CONSIDER: Long = 14L
    }
}
