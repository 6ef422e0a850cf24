/*
 * Collects data points of a fixed set of value types from Dawn and groups them with the injected
 * ClusteringAlgorithm. The one-shot path queries each type in turn over the caller's range and
 * clusters the merged list once. The observing path combines one live query per type over a fixed
 * window and clusters again on every update. Both paths keep only valid query items.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.observe
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

public class DataPointRepoImpl(
    private val dawn: Dawn,
    private val clusteringAlgorithm: ClusteringAlgorithm
) : DataPointRepo {

    // From one year ago until two weeks ahead
    private val defaultObservedTimeRange: TimeRange by lazy {
        // The lazy block runs once, on first access, so the window is anchored to that moment and
        // never slides afterwards.
        val start = CurrentTime.getNowZonedDateTime()
            .minusYears(1)
            .toTimestamp()
        val end = CurrentTime.getNowZonedDateTime()
            .plusWeeks(2)
            .toTimestamp()
        TimeRange(start, end)
    }

    /**
     * Both query paths read this list, so a type added here is fetched by both, and its position
     * sets where its points sit in the merged list.
     */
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
        MealTag::class,
        MealImage::class,
    )

    private fun <T : DataPointValue> convertToDataPoints(
        queryResult: QueryResult<T>
    ): List<DataPoint<T>> {
        // Items that are not QueryItem.Valid are silently dropped, so a result with no valid items
        // yields an empty list rather than an error.
        return queryResult.items
            .filterIsInstance<QueryItem.Valid<T>>()
            .map { it.dataPoint }
    }

    override suspend fun getClustersInRange(start: Instant, end: Instant): List<DataPointCluster> {
        val dataPoints = getDataPointsInRange(start, end)
        return clusteringAlgorithm.cluster(dataPoints)
    }

    override suspend fun getDataPointsInRange(
        start: Instant,
        end: Instant
    ): List<DataPoint<out DataPointValue>> {
        val clusteringTimeRange = TimeRange(
            start.toTimestamp(),
            end.toTimestamp()
        )
        val dataPoints = mutableListOf<DataPoint<out DataPointValue>>()
        // Types are queried one after another, each suspending until its first result arrives, so
        // the total wait is the sum of all fifteen queries.
        for (dataTypeClass in dataTypes) {
            val result = dawn.observe(
                dataTypeClass,
                clusteringTimeRange,
                CompletenessRequirement.BestEffort.recent
            ).first()
            dataPoints.addAll(convertToDataPoints(result))
        }
        return dataPoints
    }

    override fun observeAllClusters(): Flow<List<DataPointCluster>> {
        // The flow is cold: nothing is observed until it is collected, and each collector opens
        // its own set of subscriptions.
        return flow {
            val flows = dataTypes.map { dataTypeClass ->
                dawn.observe(
                    dataTypeClass,
                    defaultObservedTimeRange,
                    CompletenessRequirement.BestEffort.recent
                ).map { queryResult ->
                    convertToDataPoints(queryResult)
                }
            }
            // combine emits nothing until every type's flow has emitted at least once; after that,
            // an update to any single type re-emits using the latest lists of all types,
            // concatenated in dataTypes order.
            combine(flows) { it.flatMap { item -> item } }
                .map {
                    // Each emission clusters the whole merged list from scratch.
                    clusteringAlgorithm.cluster(it)
                }.also { emitAll(it) }
        }
    }
}
