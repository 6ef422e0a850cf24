/*
 * Reads continuous glucose measurements from a Dawn store and turns them into CgmEntry values.
 * Each query observes CgmMeasurement points over a time range, drops points rejected by
 * filterValid and maps the rest to entries carrying the mg/dL value, start time and creation
 * instant. between streams every query result, getBetween returns only the first one, and last is
 * built on between.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.logbook.common.sensormeasurement.filterValid
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant

internal class DawnCgmRepo(
    private val dawn: Dawn,
) : CgmRepo {
    /**
     * Each emitted query result becomes a complete new list, so subscribers receive whole
     * snapshots rather than individual points.
     */
    @Suppress("ktlint:standard:max-line-length")
    private fun Flow<QueryResult<CgmMeasurement>>.toCgmEntriesFlow() = this
        .map { it.items.filterValid() }
        .map {
            it.map {
                it.toCgmEntry()
            }
        }

    /**
     * The cast assumes every point holds a CgmMeasurement; any other value type throws
     * ClassCastException.
     */
    fun DataPoint<*>.toCgmEntry(): CgmEntry {
        return CgmEntry(
            id = this.id,
            value =
                GlucoseConcentration.fromMgDl(
                    value =
                        (this.value as CgmMeasurement)
                            .value.value,
                ),
            dateTime = this.start,
            createdAt = this.created.at.toInstant(),
        )
    }

    /**
     * A null until becomes Timestamp.MAX, leaving the range without an upper bound.
     */
    override fun between(
        since: Instant,
        until: Instant?,
    ): Flow<List<CgmEntry>> =
        dawn
            .observe(
                CgmMeasurement::class,
                observedTimeRange =
                    TimeRange(
                        since.toTimestamp(),
                        until?.toTimestamp() ?: Timestamp.MAX,
                    ),
                completenessRequirement = CompletenessRequirement.BestEffort(Duration.ofMinutes(5), SyncScheduling.PARALLEL),
            ).toCgmEntriesFlow()

    override suspend fun getBetween(
        since: Instant,
        until: Instant,
    ): List<CgmEntry> {
        // Only the first query result is used, so later updates are ignored; this call uses SERIAL
        // scheduling where between uses PARALLEL.
        return dawn
            .observe(
                CgmMeasurement::class,
                observedTimeRange =
                    TimeRange(
                        since.toTimestamp(),
                        until.toTimestamp(),
                    ),
                completenessRequirement = CompletenessRequirement.BestEffort(Duration.ofMinutes(5), SyncScheduling.SERIAL),
            ).first()
            .items
            .filterValid()
            .map { it.toCgmEntry() }
    }

    /**
     * Looks back two days and skips empty results, so nothing is emitted until a point exists; the
     * newest entry is taken as the last element in list order.
     */
    override fun last(): Flow<CgmEntry> =
        between(since = CurrentTime.nowInstant - Duration.ofDays(2), until = null)
            .filter { it.isNotEmpty() }
            .map { it.last() }
}
