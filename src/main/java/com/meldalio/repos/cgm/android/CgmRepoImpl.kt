/*
 * Serves CGM sensor readings as CgmEntry values from two DAOs. The live queries go through the
 * live DAO and are wrapped in the flow adapters, which call back into the toCgmEntry member
 * extension for conversion. The one-shot range query uses the other DAO directly. close closes
 * only the live DAO.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.repos.cgm.CgmRepo
import com.meldalio.time.core.CurrentTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import java.time.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class CgmRepoImpl @Inject constructor(
    private val dao: LiveSensorMeasurementDAO,
    private val sensorMeasurementDao: SensorMeasurementDAO,
) : CgmRepo {
    override fun last(): Flow<CgmEntry> {
        // query the last two days (no upper limit) and pick the last item that doesn't point to the future
        val measurements = dao.betweenFiltered(CurrentTime.nowInstant.minus(Duration.ofDays(2)).epochSecond, null, "CGM")
        // then convert to CgmEntry
        return LastEntryFlow(LastMeasurementFlow(measurements), this)
    }

    override fun between(since: Instant, until: Instant?): Flow<List<CgmEntry>> {
        // Both bounds are cut to whole epoch seconds, so sub-second parts are dropped, and a null
        // until is passed on as null.
        return BetweenFlow(dao.betweenFiltered(since.epochSecond, until?.epochSecond, "CGM"), this)
    }

    override fun getBetween(since: Instant, until: Instant): List<CgmEntry> {
        // Rebuilds java.time Instants from the threeten ones and keeps the nanoseconds, unlike
        // between.
        return sensorMeasurementDao.getItemsBetweenUtcTime(
            java.time.Instant.ofEpochSecond(since.epochSecond, since.nano.toLong()),
            java.time.Instant.ofEpochSecond(until.epochSecond, until.nano.toLong()),
            "CGM"
        ).map { it.toCgmEntry() }
    }

    override fun close() {
        dao.close()
    }

    internal fun RealmSensorMeasurement.toCgmEntry(): CgmEntry {
        return CgmEntry(
            id,
            BloodGlucose.from(value, BloodGlucoseConcentration.MG_DL),
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(startDate), ZoneOffset.ofTotalSeconds(dateUtcOffsetSeconds)),
            Instant.ofEpochSecond(modifiedAt.toLong())
        )
    }
}
