/*
 * Reads CGM sensor measurements through two DAOs and turns each row into a CgmEntry with
 * toCgmEntry. The live DAO backs the flows from last and between, and the other DAO serves the
 * one-shot suspend query getBetween.
 */
package com.meldalio.logbook.common.sensormeasurement

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.threeten.bp.Duration
import java.time.Instant

class CgmRepoImpl @Inject constructor(
    private val dao: LiveSensorMeasurementDAO,
    private val sensorMeasurementDao: SensorMeasurementDAO
) : CgmRepo {

    override fun last(): Flow<CgmEntry> {
        // The query window starts two days before now, in epoch seconds, and has no upper bound.
        val since = CurrentTime.nowInstant.minus(Duration.ofDays(2)).epochSecond
        // When no row in an emitted list has started yet, mapNotNull drops that emission instead
        // of emitting null.
        return dao.betweenFiltered(since, null, "CGM")
            .mapNotNull {
                // latest measurement that has already started
                it.findLast { data -> data.startDate <= CurrentTime.nowInstant.epochSecond }
            }
            .map { it.toCgmEntry() }
    }

    override fun between(since: Instant, until: Instant?): Flow<List<CgmEntry>> {
        // A null until is passed to the DAO as null.
        return dao.betweenFiltered(since.epochSecond, until?.epochSecond, "CGM")
            .map { list -> list.map { it.toCgmEntry() } }
    }

    override suspend fun getBetween(since: Instant, until: Instant): List<CgmEntry> {
        return sensorMeasurementDao.getItemsBetweenUtcTime(since, until, "CGM")
            .map { it.toCgmEntry() }
    }

    /**
     * The stored value is read as mg/dL, and modifiedAt is treated as epoch seconds.
     */
    fun RealmSensorMeasurement.toCgmEntry() =
        CgmEntry(
            id,
            BloodGlucose.from(value, BloodGlucoseConcentration.MG_DL),
            zonedDateTime,
            Instant.ofEpochSecond(modifiedAt.toLong())
        )

    /**
     * Only the live DAO is closed here.
     */
    override fun close() {
        dao.close()
    }
}
