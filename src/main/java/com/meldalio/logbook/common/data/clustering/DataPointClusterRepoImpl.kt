/*
 * Turns stored logbook records into clusters. For a fixed set of record types it queries Dawn once
 * per type and keeps only the valid items. It retypes each point to the shared DataPointValue
 * base, merges every type into one list and passes that list to the injected ClusteringAlgorithm.
 * observeAll repeats this whenever any type's query emits, while getAllInRange takes one snapshot
 * over a range the caller gives.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class DataPointClusterRepoImpl @Inject constructor(
    private val dawn: Dawn,
    private val clusteringAlgorithm: ClusteringAlgorithm,
) : DataPointClusterRepo {

    /**
     * Built on first access and kept after that, so the window runs from one year before to two
     * weeks after the moment of first use and is not recomputed for later subscriptions.
     */
    private val defaultObservedTimeRange: TimeRange by lazy {
        val start = CurrentTime.getNowZonedDateTime().minusYears(1).toTimestamp()
        val end = CurrentTime.getNowZonedDateTime().plusWeeks(2).toTimestamp()
        TimeRange(start, end)
    }

    // hard-code possible types
    private val dataTypes: List<KClass<out DataPointValue>> = listOf(
        TemporaryBasalRate::class,
        Ketones::class,
        BloodGlucose::class,
        Carbohydrates::class,
        Insulin::class,
        Pill::class,
        BodyWeight::class,
        HbA1c::class,
        BloodPressure::class,
        Steps::class,
        Exercise::class,
        Note::class,
        ContextTag::class,
    )

    /**
     * The per-type queries are only created when a collector starts, because they sit inside the
     * flow builder.
     */
    override fun observeAll(): Flow<List<DataPointCluster>> = flow {
        val flows = dataTypes.map {
            dawn.observe(
                it,
                timeRange = defaultObservedTimeRange,
                completenessRequirement = CompletenessRequirement.BestEffort.recent,
            )
                .map(::convertToDataPoints)
        }
        // combine emits nothing until every per-type flow has emitted at least once, so one type
        // that stays silent holds back all output. After that, any single type's new result
        // re-emits the whole flattened list.
        val dataPointFlow = combine(*flows.toTypedArray()) { flowResults ->
            flowResults.flatMap { it }
        }

        // Clustering is run again over the full merged list on each combined emission, not just
        // over the type that changed.
        emitAll(dataPointFlow.map(clusteringAlgorithm::cluster))
    }

    override suspend fun getAllInRange(start: Instant, end: Instant): List<DataPointCluster> {
        val result = mutableListOf<DataPoint<DataPointValue>>()

        val timeRange = TimeRange(
            start = start.toTimestamp(),
            end = end.toTimestamp()
        )

        // Types are queried one after another, and each waits only for its first emission. The
        // merged list therefore follows the order of dataTypes.
        dataTypes.forEach { type ->
            val observedTypeData = dawn.observe(
                type,
                timeRange,
                CompletenessRequirement.BestEffort.recent
            )
                .first()
                .let(::convertToDataPoints)

            observedTypeData.let(result::addAll)
        }

        // The list may be empty when no type has valid items in the range, and it is still passed
        // to the clustering step.
        return clusteringAlgorithm.cluster(result)
    }

    /**
     * Items that are not QueryItem.Valid are dropped without notice, so a result with only invalid
     * items adds nothing to the list.
     */
    private fun <T : DataPointValue> convertToDataPoints(result: QueryResult<T>): List<DataPoint<DataPointValue>> = result.items
        .filterIsInstance<QueryItem.Valid<T>>()
        .map { it.dataPoint }
        .map {
            // Rebuild each data point so its value is typed as DataPointValue
            DataPoint<DataPointValue>(
                id = it.id,
                start = it.start,
                end = it.end,
                created = it.created,
                modified = it.modified,
                source = it.source,
                value = it.value,
                meta = it.meta,
            )
        }
}
