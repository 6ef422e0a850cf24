package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.logbook.common.sensormeasurement.filterValid
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.datapoint.DataPoint
import data.source.BestEffort
import data.source.CompletenessMode
import data.source.LocalStore
import data.source.QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import observation.observeDataType
import app.time.TimeRange
import app.time.Timestamp
import timestamp.toTimestamp
import java.time.Duration
import java.time.Instant

internal class DawnCgmRepo(
    private val dawn: LocalStore,
) : CgmRepo {
    @Suppress("ktlint:standard:max-line-length")
    private fun Flow<QueryResult>.toCgmEntriesFlow() = this
        .map { it.items.filterValid() }
        .map {
            it.map {
                it.toCgmEntry()
            }
        }

    /**
     * The cast holds only for data points from CgmMeasurement queries. Any other payload throws
     * ClassCastException.
     */
    fun DataPoint<*>.toCgmEntry(): CgmEntry {
        return CgmEntry(
            dpId = this.dpId.hashCode().toString(),
            glucoseConcentration =
                GlucoseConcentration.fromMgDl(
                    valueMgDl =
                        (dataPoint as CgmMeasurement)
                            .value,
                ),
            measuredOn = this.start,
            queriedOn = this.created.dateTime.toInstant(),
        )
    }

    /**
     * A null until leaves the range open up to Timestamp.MAX_MILLIS.
     */
    override fun between(
        since: Instant,
        until: Instant?,
    ): Flow<List<CgmEntry>> =
        dawn
            .observeDataType<CgmMeasurement>(
                timeRange =
                    TimeRange(
                        since.toTimestamp(),
                        until?.toTimestamp() ?: Timestamp.MAX_MILLIS,
                    ),
                bestEffort = BestEffort(Duration.ofMinutes(5), CompletenessMode.PARALLEL),
            ).toCgmEntriesFlow()

    override suspend fun getBetween(
        since: Instant,
        until: Instant,
    ): List<CgmEntry> {
        // Takes only the first emission, so this returns one snapshot rather than observing later
        // changes.
        return dawn
            .observeDataType<CgmMeasurement>(
                timeRange =
                    TimeRange(
                        since.toTimestamp(),
                        until.toTimestamp(),
                    ),
                bestEffort = BestEffort(Duration.ofMinutes(5), CompletenessMode.SERIAL),
            ).first()
            .items
            .filterValid()
            .map { it.toCgmEntry() }
    }

    /**
     * Looks back only two days from now, with no end. Lists with no valid entries are filtered
     * out, so nothing is emitted until a valid entry exists in that window. The result is the
     * final element in query order.
     */
    override fun last(): Flow<CgmEntry> =
        between(since = CurrentTime.nowInstant - Duration.ofDays(2), until = null)
            .filter { it.isNotEmpty() }
            .map { it.last() }
}
