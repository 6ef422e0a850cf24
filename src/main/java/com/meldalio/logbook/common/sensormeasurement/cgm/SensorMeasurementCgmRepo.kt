/*
 * Serves continuous glucose monitor readings from stored sensor measurements, turning each stored
 * record of type "CGM" into a CgmEntry. The live queries come from one data access object as
 * Flows, and the one-shot suspending query comes from the other. Both paths share the same
 * conversion.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.logbook.common.sensormeasurement.zonedDateTime
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import java.time.Duration
import java.time.Instant

class SensorMeasurementCgmRepo(
    private val dao: LiveSensorMeasurementDAO,
    private val sensorMeasurementDao: SensorMeasurementDAO
) : CgmRepo {

    /**
     * The stored value is always read as mg/dL, and modifiedAt is read as epoch seconds.
     */
    private fun RealmSensorMeasurement.toCgmEntry(): CgmEntry =
        CgmEntry(
            id,
            GlucoseConcentration.from(value, GlucoseConcentrationUnit.MG_DL),
            zonedDateTime,
            Instant.ofEpochSecond(modifiedAt),
        )

    /**
     * Both bounds are cut to whole epoch seconds before the query, and each list the Flow emits is
     * converted entry by entry.
     */
    override fun between(since: Instant, until: Instant?): Flow<List<CgmEntry>> =
        dao.betweenFiltered(
            since.epochSecond,
            until?.epochSecond,
            "CGM",
        ).map { it.map { it.toCgmEntry() } }

    /**
     * Unlike between, this passes the Instants to the data access object unchanged.
     */
    override suspend fun getBetween(since: Instant, until: Instant): List<CgmEntry> =
        sensorMeasurementDao.getItemsBetweenUtcTime(
            since,
            until,
            "CGM",
        ).map { it.toCgmEntry() }

    // Latest measurement of the last two days whose start date is not in the future
    override fun last(): Flow<CgmEntry> = dao.betweenFiltered(
        CurrentTime.nowInstant.minus(Duration.ofDays(2))
            .epochSecond,
        null,
        "CGM",
    ).mapNotNull { cgmEntries -> cgmEntries.findLast { it.startDate <= CurrentTime.nowInstant.epochSecond } }
        .map { it.toCgmEntry() }
}
