/*
 * Reads pedometer rows from two DAOs and turns them into StepMeasurement lists: the Flow queries
 * use the live DAO and the one-shot suspend queries use the plain DAO. Every path first keeps only
 * the rows of the single source with the highest value, then maps each row to its id, value and
 * time.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.logbook.common.sensormeasurement.zonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime

class SensorMeasurementStepRepo(
    private val sensorMeasurementDao: SensorMeasurementDAO,
    private val liveSensorMeasurementDao: LiveSensorMeasurementDAO,
) : StepRepo {

    /**
     * Instant.MIN gives a very large negative epoch second, so the range has no real lower bound.
     */
    override fun before(until: Instant): Flow<List<StepMeasurement>> =
        between(Instant.MIN, until)

    /**
     * Bounds go to the DAO as whole epoch seconds, which drops any sub-second part.
     */
    override fun between(
        from: Instant,
        until: Instant,
    ): Flow<List<StepMeasurement>> =
        liveSensorMeasurementDao
            .betweenFiltered(
                from.epochSecond,
                until.epochSecond,
                "PEDOMETER",
            ).map { list ->
                list
                    .filterBySourceIdWithMaxValue()
                    .map { it.toStepMeasurement() }
            }

    override suspend fun getBetween(
        from: Instant,
        until: Instant,
    ): List<StepMeasurement> =
        sensorMeasurementDao
            .getItemsBetweenUtcTime(from, until, "PEDOMETER")
            .filterBySourceIdWithMaxValue()
            .map { it.toStepMeasurement() }

    /**
     * Filtering runs per day, so two days may keep different sources, while getBetween picks one
     * source for the whole range.
     */
    override suspend fun getBetweenGrouped(
        from: Instant,
        until: Instant,
        dateOf: (ZonedDateTime) -> LocalDate,
    ): Map<LocalDate, List<StepMeasurement>> =
        sensorMeasurementDao
            .getItemsBetweenUtcTime(from, until, "PEDOMETER")
            .groupBy { dateOf(it.zonedDateTime) }
            .mapValues { (_, measurements) ->
                measurements.filterBySourceIdWithMaxValue().map { it.toStepMeasurement() }
            }

    private fun RealmSensorMeasurement.toStepMeasurement() =
        StepMeasurement(id, value, zonedDateTime)
}
