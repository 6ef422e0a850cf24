/*
 * Loads pedometer measurements in a time window, either once through SensorMeasurementDAO or as a
 * live Flow through LiveSensorMeasurementDAO. Both paths use the same sensor type key, pass the
 * rows through StepsFilter, and convert each remaining row to a StepMeasurement, so they return
 * the same shape. Instants are cut to whole epoch seconds before the query.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.logbook.common.sensormeasurement.getZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

/**
 * Sensor type key given to both DAO queries so that only step rows come back.
 */
private const val STEP_SENSOR_TYPE = "PEDOMETER"

class DefaultStepRepo @Inject constructor(
        private val sensorMeasurementDao: SensorMeasurementDAO,
        private val liveSensorMeasurementDao: LiveSensorMeasurementDAO,
        private val stepsFilter: StepsFilter
) : StepRepo {

    /**
     * epochSecond drops the fraction, so an Instant at 10.9 s queries from 10 s.
     */
    override fun getBetween(from: Instant, until: Instant): List<StepMeasurement> =
        sensorMeasurementDao.getItemsBetween(
            from.epochSecond,
            until.epochSecond,
            STEP_SENSOR_TYPE
        ).filterSteps().map {
            it.toStepMeasurement()
        }

    /**
     * The filter and the conversion run again on each list the live query emits.
     */
    override fun between(from: Instant, until: Instant): Flow<List<StepMeasurement>> =
        liveSensorMeasurementDao.betweenFiltered(
            from.epochSecond,
            until.epochSecond,
            STEP_SENSOR_TYPE
        ).map { rawSteps ->
            rawSteps.filterSteps()
        }.map { permanentSteps ->
            permanentSteps.map { rawStepSample ->
                rawStepSample.toStepMeasurement()
            }
        }

    /**
     * Both query paths call this, so a change to StepsFilter affects them alike.
     */
    fun List<RealmSensorMeasurement>.filterSteps(): List<RealmSensorMeasurement> =
        stepsFilter.filterBySourceIdWithMaxValue(this)

    /**
     * The row's id, value and zoned time are copied as they are, with no unit conversion of value.
     */
    fun RealmSensorMeasurement.toStepMeasurement() = StepMeasurement(
        measurementId = this.id,
        steps = this.value,
        time = this.getZonedDateTime()
    )
}
