/*
 * Turns data point clusters from a repository into live log entry observations for a list of
 * string ids and a list of requested fields. observeEntry parses the ids and picks a cluster
 * stream: either all clusters of one local day around a given time, or the clusters containing the
 * ids themselves. It maps each emitted cluster to a ResolvedLogEntry holding one field value per
 * request. Each field builder reads the first matching Activity, Location or meal data point in
 * the cluster and tags the value with that data point's id as a string. Exceptions other than
 * cancellation become a Failed emission, and the upstream work runs on the io dispatcher.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.logentry.IdentifiedValue
import com.meldalio.cgm.common.datastore.api.logentry.LocationCoordinates
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldValue
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.common.datastore.api.logentry.MealTag
import com.meldalio.cgm.common.datastore.api.logentry.ResolvedLogEntry
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import java.time.OffsetDateTime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPoint

class DawnLogEntryObserver(
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * The four activity field builders all call this, so their values come from the same data
     * point, the first Activity in cluster order.
     */
    private fun firstActivity(cluster: DataPointCluster): DataPoint<*>? =
        cluster.dataPoints.firstOrNull { it.value is Activity }

    private fun firstLocation(cluster: DataPointCluster): DataPoint<*>? =
        cluster.dataPoints.firstOrNull { it.value is Location }

    /**
     * With one id the repository flow is used as is; with several, combine emits the first
     * non-null cluster in id order, but only after every per-id flow has emitted once. The
     * snapshot found by the loop is emitted only if that flow completes without emitting anything;
     * otherwise it is unused.
     */
    private suspend fun observeClusterByIds(ids: List<DataPointId>): Flow<ResolvedCluster?> {
        // include already existing clusters
        var cluster: ResolvedCluster? = null
        for (id in ids) {
            val existingCluster = dataPointClusterRepo.getClusterContainingDataPoint(id)
            if (existingCluster != null) {
                cluster = ResolvedCluster(id, existingCluster)
                break
            }
        }

        val flows = ids
            .map { id ->
                dataPointClusterRepo
                    .observeClusterContaining(id)
                    .map { it?.let { found -> ResolvedCluster(id, found) } }
            }
        val flow =
            flows.singleOrNull()
                ?: combine(flows) { clusters ->
                    clusters.firstOrNull { it != null }
                }

        return flow.onEmpty { emit(cluster) }
    }

    /**
     * Covers the whole local day, in the clock's zone, that contains time. For example, 23:30 at
     * offset +00:00 with a clock zone of +02:00 is 01:30 local time on the next day, so the window
     * runs from that next day's 00:00 to the 00:00 after it.
     */
    private fun observeClusterInRange(ids: List<DataPointId>, time: OffsetDateTime): Flow<ResolvedCluster?> {
        val zone = CurrentTime.clock.zone
        val start = time.atZoneSameInstant(zone).toLocalDate().atStartOfDay(zone)
        val end = start.plusDays(1)
        return dataPointClusterRepo.observeClustersInRange(
            start.toInstant(), end.toInstant(),
            BestEffort(java.time.Duration.ofMinutes(5), SyncScheduling.SERIAL),
        ).map { clusters ->
            ids.firstNotNullOfOrNull { id ->
                val cluster = clusters.firstOrNull { it.id.dataPointIds.contains(id) }
                cluster?.let { ResolvedCluster(id, it) }
            }
        }
    }

    private fun toActivityDuration(cluster: DataPointCluster): LogEntryFieldValue.ActivityDuration {
        val activityDataPoint = firstActivity(cluster)
        val identifiedValue = activityDataPoint
            ?.let {
                // A zero-length activity gives no value, while any other length is copied into a
                // kotlin Duration by adding whole seconds and nanos. For example, 90.5 s becomes
                // 90.seconds + 500_000_000.nanoseconds.
                val duration = java.time.Duration.between(it.start, it.end)
                    .takeIf { d -> !d.isZero }
                    ?.let { d -> d.seconds.seconds + d.nano.nanoseconds }
                duration?.let { d -> IdentifiedValue(it.id.value.toString(), d) }
            }
        return LogEntryFieldValue.ActivityDuration(identifiedValue)
    }

    private fun toActivityIntensity(cluster: DataPointCluster): LogEntryFieldValue.ActivityIntensity {
        val activityDataPoint = firstActivity(cluster)
        val identifiedValue = activityDataPoint
            ?.let {
                (it.value as Activity)
                    .intensity
                    ?.let { intensity ->
                        ActivityIntensity.entries.find { i -> i.name == intensity.name }
                    }?.let { intensity ->
                        IdentifiedValue(it.id.value.toString(), intensity.value)
                    }
            }
        return LogEntryFieldValue.ActivityIntensity(identifiedValue)
    }

    private fun toActivityNote(cluster: DataPointCluster): LogEntryFieldValue.ActivityNote {
        val activityDataPoint = firstActivity(cluster)
        val identifiedValue = activityDataPoint
            ?.let {
                val activity = (it.value as Activity)
                activity.description
                    ?.let { description -> IdentifiedValue(it.id.value.toString(), description) }
            }
        return LogEntryFieldValue.ActivityNote(identifiedValue)
    }

    private fun toActivityType(cluster: DataPointCluster): LogEntryFieldValue.ActivityType {
        val activityDataPoint = firstActivity(cluster)
        val identifiedValue = activityDataPoint
            ?.let {
                (it.value as Activity)
                    .activityType
                    ?.let { type -> type.toCgmActivityType() }
                    ?.let { type ->
                        IdentifiedValue(it.id.value.toString(), type)
                    }
            }
        return LogEntryFieldValue.ActivityType(identifiedValue)
    }

    private fun toEntryLocationCoordinates(cluster: DataPointCluster): LogEntryFieldValue.EntryLocationCoordinates {
        val locationDataPoint = firstLocation(cluster)
        val identifiedValue = locationDataPoint
            ?.let {
                // The when is used as an expression, so it must cover every Location subtype.
                // Named carries no coordinates, so it yields an empty field.
                val coords = when (val loc = (it.value as Location)) {
                    is Location.Coordinates -> loc.coordinates
                    is Location.Enriched -> loc.coordinates
                    is Location.Named -> null
                }
                coords
                    ?.let { c -> IdentifiedValue(it.id.value.toString(), LocationCoordinates(c.latitude.toDouble(), c.longitude.toDouble())) }
            }
        return LogEntryFieldValue.EntryLocationCoordinates(identifiedValue)
    }

    private fun toEntryLocationName(cluster: DataPointCluster): LogEntryFieldValue.EntryLocationName {
        val locationDataPoint = firstLocation(cluster)
        val identifiedValue = locationDataPoint
            ?.let {
                // Mirrors the coordinates builder: only Named and Enriched carry a description.
                val name = when (val loc = (it.value as Location)) {
                    is Location.Named -> loc.description
                    is Location.Enriched -> loc.description
                    is Location.Coordinates -> null
                }
                name
                    ?.let { n -> IdentifiedValue(it.id.value.toString(), n) }
            }
        return LogEntryFieldValue.EntryLocationName(identifiedValue)
    }

    /**
     * Prefers the first imported data point and falls back to the first data point whose id is in
     * manualDataPointIds. If there is neither, first throws, and observeEntry's catch turns that
     * into a Failed emission.
     */
    private fun toEntryTimestamp(cluster: DataPointCluster): LogEntryFieldValue.EntryTimestamp =
        LogEntryFieldValue.EntryTimestamp(
            (cluster.firstImportedDataPoint
                ?: cluster.dataPoints.first { cluster.manualDataPointIds.contains(it.id) })
                .let {
                    IdentifiedValue(it.id.value.toString(), cluster.zonedDateTime)
                },
        )

    /**
     * Gives one value per request, and toResolvedLogEntry keeps the order of requestedFields.
     */
    private fun toFieldValue(cluster: DataPointCluster, request: LogEntryFieldRequest): LogEntryFieldValue =
        when (request) {
            LogEntryFieldRequest.ActivityDuration -> toActivityDuration(cluster)
            LogEntryFieldRequest.ActivityIntensity -> toActivityIntensity(cluster)
            LogEntryFieldRequest.ActivityNote -> toActivityNote(cluster)
            LogEntryFieldRequest.ActivityType -> toActivityType(cluster)
            LogEntryFieldRequest.EntryLocationCoordinates -> toEntryLocationCoordinates(cluster)
            LogEntryFieldRequest.EntryLocationName -> toEntryLocationName(cluster)
            LogEntryFieldRequest.EntryTimestamp -> toEntryTimestamp(cluster)
            LogEntryFieldRequest.MealDescription -> toMealDescription(cluster)
            LogEntryFieldRequest.MealTags -> LogEntryFieldValue.MealTags(toMealTags(cluster))
        }

    /**
     * Takes the first MealDescription data point only, so a null content there leaves the field
     * empty even if a later description has content.
     */
    private fun toMealDescription(cluster: DataPointCluster): LogEntryFieldValue.MealDescription {
        val description = cluster.dataPoints.firstNotNullOfOrNull { dp ->
            (dp.value as? MealDescription)
                ?.let { dp to it }
        }
        val identifiedValue = description
            ?.let {
                it.second
                    .content
                    ?.let { value -> IdentifiedValue(it.first.id.value.toString(), value) }
            }
        return LogEntryFieldValue.MealDescription(identifiedValue)
    }

    /**
     * The fully qualified name is the registry meal tag, kept apart from the imported cgm MealTag
     * that is built as the output. Every tag data point is kept, in cluster order.
     */
    private fun toMealTags(cluster: DataPointCluster): List<MealTag> =
        cluster.dataPoints
            .mapNotNull { dp ->
                (dp.value as? com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag)
                    ?.let { dp to it }
            }.map { (dp, mealTag) -> MealTag(dp.id.value.toString(), mealTag.toMealTagType()) }

    /**
     * The entry id is the data point id that matched the cluster, not an id of the cluster itself.
     */
    private fun toResolvedLogEntry(
        cluster: DataPointCluster,
        entryId: DataPointId,
        requestedFields: List<LogEntryFieldRequest>,
    ): ResolvedLogEntry =
        ResolvedLogEntry(
            entryId.value.toString(),
            requestedFields.map { request -> toFieldValue(cluster, request) },
        )

    fun observeEntry(
        ids: List<String>,
        requestedFields: List<LogEntryFieldRequest>,
        time: OffsetDateTime? = null,
    ): Flow<LogEntryObservation> =
        flow {
            // Drops ids that do not parse as Long; for example, ["12", "abc"] gives only
            // DataPointId(12).
            val ids = ids.mapNotNull { id -> id.toLongOrNull()?.let { DataPointId(it) } }
            // With no usable id, a single Unresolved is emitted and the flow completes without
            // touching the repository.
            if (ids.isEmpty()) {
                emit(LogEntryObservation.Unresolved)
                return@flow
            }

            // A given time switches lookup to the day window, where any of the ids may match any
            // cluster of that day.
            val clusters =
                if (time != null) {
                    observeClusterInRange(ids, time)
                } else {
                    observeClusterByIds(ids)
                }
            val entries = clusters.map { c ->
                if (c != null) {
                    LogEntryObservation.Resolved(
                        toResolvedLogEntry(
                            c.cluster,
                            c.dataPointId,
                            requestedFields,
                        ),
                    )
                } else {
                    LogEntryObservation.Unresolved
                }
            }.distinctUntilChanged()
            emitAll(entries)
        }.catch { e ->
            if (e is CancellationException) throw e
            // An Exception from upstream ends the stream with one Failed value, while an Error
            // such as an out-of-memory error still propagates.
            if (e is Exception) {
                emit(LogEntryObservation.Failed(e))
            } else {
                throw e
            }
        }.flowOn(dispatcherProvider.io)
}

private data class ResolvedCluster(
    val dataPointId: DataPointId,
    val cluster: DataPointCluster,
)
