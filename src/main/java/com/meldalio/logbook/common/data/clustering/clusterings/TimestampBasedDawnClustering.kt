/*
 * Groups data points into time-ordered DataPointClusters in three stages that cluster runs in
 * sequence. First the exclusion rules drop points. Then splitManualAndDataPointsToCluster sorts
 * what is left and separates manual points, grouped by identical instant and offset, from imported
 * points, grouped by instant and source. Finally addRemainingDataPointsToClusters starts from the
 * manual clusters and attaches the leftover manual points and then the imported groups to them, or
 * inserts new clusters between them. Every join is checked against the ClusteringRule list through
 * the imported canAdd, and a join across different timestamps also needs the candidate to lie
 * within clusteringTimeWindow of the cluster's time.
 */
package com.meldalio.logbook.common.data.clustering.clusterings

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.DawnClustering
import com.meldalio.logbook.common.data.clustering.rules.ClusteringExclusionRule
import com.meldalio.logbook.common.data.clustering.rules.ClusteringRule
import com.meldalio.logbook.common.data.clustering.rules.canAdd
import com.meldalio.logbook.common.data.clustering.rules.clustering.InsulinClusterRule
import com.meldalio.logbook.common.data.clustering.rules.clustering.ManualDataPointsAreNotClusteredIfNotSameTimestampRule
import com.meldalio.logbook.common.data.clustering.rules.clustering.NoDuplicateDataPointTypesRule
import com.meldalio.logbook.common.data.clustering.rules.clustering.NoTimeZoneMismatchRule
import com.meldalio.logbook.common.data.clustering.rules.exclusion.ExcludeNonManualStepsRule
import com.meldalio.logbook.common.data.clustering.rules.exclusion.ExcludeUnknownDataPointsRule
import com.meldalio.logbook.common.data.clustering.rules.excludeDataPoints
import com.meldalio.logbook.common.data.isManual
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Clusters data points whose timestamps lie within [clusteringTimeWindow] of each other,
 * as far as the [clusteringRules] allow it.
 */
public class TimestampBasedDawnClustering(
    public override val allowedDataPointValues: List<KClass<out DataPointValue>>,
    private val exclusionRules: List<ClusteringExclusionRule> = listOf(
        ExcludeUnknownDataPointsRule,
        ExcludeNonManualStepsRule,
    ),
    private val clusteringRules: List<ClusteringRule> = listOf(
        NoTimeZoneMismatchRule,
        InsulinClusterRule,
        ManualDataPointsAreNotClusteredIfNotSameTimestampRule,
        NoDuplicateDataPointTypesRule(
            NoDuplicateDataPointTypesRule.Configuration(DuplicationAllowedMapping),
        ),
    ),
    private val clusteringTimeWindow: Duration = defaultClusteringTimeWindow,
) : DawnClustering {

    /**
     * The steps run in this order so that excluded points never reach a grouping key, and so that
     * manual clusters exist before any imported data is matched against them.
     */
    override fun cluster(dataPoints: List<DataPoint<*>>): List<DataPointCluster> {
        // excluding data points
        val filteredDataPoints = dataPoints.excludeDataPoints(
            dependingOn = exclusionRules,
        )

        // clustering data points
        val splitDataPoints = filteredDataPoints.splitManualAndDataPointsToCluster(
            clusteringRules = clusteringRules,
        )

        return splitDataPoints.addRemainingDataPointsToClusters(
            clusteringTimeWindow = clusteringTimeWindow,
            clusteringRules = clusteringRules,
        )
    }

    /**
     * Builds on a mutable copy of the manual clusters. Leftover manual points go in one at a time.
     * Imported groups sharing a cluster's exact time are then merged into that cluster. Only the
     * imported groups still left over go through the time-window search.
     */
    private fun SplitDataPoints.addRemainingDataPointsToClusters(
        clusteringTimeWindow: Duration,
        clusteringRules: List<ClusteringRule>,
    ): List<DataPointCluster> =
        manualDataPointClusters.toMutableList().also { clusters ->
            // manual data points which were not clustered in the first step
            remainingManualDataPoints.forEach { dataPoint ->
                addDataPointToClusters(
                    dataPoints = arrayListOf(dataPoint),
                    zonedDateTime = dataPoint.start,
                    currentClusters = clusters,
                    clusteringTimeWindow = clusteringTimeWindow,
                    clusteringRules = clusteringRules,
                )
            }

            // Only the map is copied, so deleting keys here leaves groupedImportedDataPoints' keys
            // unchanged; the inner group lists are shared.
            val remainingImportedDataPoints = LinkedHashMap(groupedImportedDataPoints)
            // Replacing an element by index keeps the list size, so iterating while assigning is
            // fine; this pass includes clusters created from leftover manual points.
            clusters.forEachIndexed { index, dataPointCluster ->
                clusters[index] = dataPointCluster.mergeExactTimestampImportedGroups(
                    remainingImportedDataPoints = remainingImportedDataPoints,
                    clusteringRules = clusteringRules,
                )
            }

            // Entries come in map insertion order, which follows the ascending start order of the
            // sort in splitManualAndDataPointsToCluster.
            remainingImportedDataPoints.forEach { (key, dataPointGroups) ->
                dataPointGroups.forEach { dataPoints ->
                    addDataPointToClusters(
                        dataPoints = dataPoints,
                        zonedDateTime = key.zonedTime,
                        currentClusters = clusters,
                        clusteringTimeWindow = clusteringTimeWindow,
                        clusteringRules = clusteringRules,
                    )
                }
            }
        }

    /**
     * AddToCluster joins the candidate to the current cluster, CreateNewCluster stops the search
     * because this cluster lies beyond the window and later, and SkipCandidate moves on to the
     * next cluster.
     */
    public enum class ClusteringCandidateResult { AddToCluster, CreateNewCluster, SkipCandidate }

    /**
     * Receiver-first wrapper that passes this list, the cluster and the rules straight to the
     * imported top-level canAdd.
     */
    private fun ArrayList<DataPoint<*>>.canAdd(cluster: DataPointCluster, clusteringRules: List<ClusteringRule>): Boolean =
        canAdd(this, cluster, clusteringRules)

    /**
     * Time is checked before the rules, so rules are only consulted for clusters within the
     * window.
     */
    private fun DataPointCluster.checkClusteringCandidate(
        clusteringTimeWindow: Duration,
        dataPoints: ArrayList<DataPoint<*>>,
        zonedDateTime: ZonedDateTime,
        clusteringRules: List<ClusteringRule>,
    ): ClusteringCandidateResult {
        val clusterZonedDateTime = this.zonedDateTime

        // The gap is made absolute so candidates before and after the cluster are measured alike;
        // with the 10 minute default, a cluster at 12:00 and a candidate at 12:10 give exactly 10
        // minutes, which is not greater and so goes on to the rule check.
        val durationToAdd = Duration.between(
            clusterZonedDateTime,
            zonedDateTime,
        ).abs()

        return when {
            durationToAdd > clusteringTimeWindow -> {
                // Cluster 12:00 and candidate 11:45 gives 15 minutes with the cluster later, so
                // CreateNewCluster; candidate 12:15 instead gives SkipCandidate, since a later
                // cluster may still be close enough.
                if (clusterZonedDateTime.isAfter(zonedDateTime)) {
                    ClusteringCandidateResult.CreateNewCluster // new cluster
                } else {
                    ClusteringCandidateResult.SkipCandidate // next cluster/ create new cluster
                }
            }

            // Within the window the rules decide; if they reject, the candidate still gets a
            // chance at later clusters.
            dataPoints.canAdd(this, clusteringRules) -> {
                ClusteringCandidateResult.AddToCluster // add to current cluster
            }

            else -> {
                ClusteringCandidateResult.SkipCandidate // next cluster/ create new cluster
            }
        }
    }

    /**
     * Adds [dataPoints] at [zonedDateTime] to the first fitting cluster of [currentClusters], or
     * inserts them as a new cluster before the first cluster that lies later in time.
     */
    private fun addDataPointToClusters(
        dataPoints: ArrayList<DataPoint<*>>,
        zonedDateTime: ZonedDateTime,
        currentClusters: MutableList<DataPointCluster>,
        clusteringTimeWindow: Duration,
        clusteringRules: List<ClusteringRule>,
    ) {
        // find best fitting cluster
        for ((index, cluster) in currentClusters.withIndex()) {
            // Clusters are tried front to back, so a candidate that fits several joins the first
            // one in list order.
            when (cluster.checkClusteringCandidate(
                clusteringTimeWindow = clusteringTimeWindow,
                dataPoints = dataPoints,
                zonedDateTime = zonedDateTime,
                clusteringRules = clusteringRules,
            )) {
                ClusteringCandidateResult.AddToCluster -> {
                    // A new DataPointCluster replaces the old one in place rather than mutating
                    // it; return prevents the fallback insertion below.
                    currentClusters[index] = DataPointCluster(
                        dataPoints = cluster.dataPoints + dataPoints,
                    )
                    return
                }

                // Breaking here and finishing the loop both lead to the same insertion step.
                ClusteringCandidateResult.CreateNewCluster -> break // new cluster
                ClusteringCandidateResult.SkipCandidate -> continue // next cluster/ create new cluster
            }
        }

        // no fitting cluster, so create a new one
        val indexToInsert = currentClusters.indexOfFirst { cluster ->
            cluster.zonedDateTime > zonedDateTime
        }
        // The comparison is strictly greater, so a new cluster whose time equals an existing one
        // goes after it; -1 means no later cluster exists and it is appended.
        if (indexToInsert != -1) {
            currentClusters.add(indexToInsert, DataPointCluster(dataPoints))
        } else {
            currentClusters.add(DataPointCluster(dataPoints))
        }
    }

    /**
     * Folds imported groups whose key time equals this cluster's time into the cluster and removes
     * them from the map. The equality compares local date-time, offset and zone, so a group at the
     * same instant but written in another zone is not merged here and later goes through the
     * time-window search instead.
     */
    private fun DataPointCluster.mergeExactTimestampImportedGroups(
        remainingImportedDataPoints: LinkedHashMap<ImportedGroupingKey, ArrayList<ArrayList<DataPoint<*>>>>,
        clusteringRules: List<ClusteringRule>,
    ): DataPointCluster {
        // The cluster grows as groups are accepted, so each later group element is checked against
        // everything merged before it.
        var cluster = this

        // filter builds a separate key list first, which lets keys be removed from the map inside
        // forEach without disturbing the iteration.
        remainingImportedDataPoints
            .keys
            .filter { it.zonedTime == this.zonedDateTime }
            .forEach { key ->
                val group = remainingImportedDataPoints[key] ?: return@forEach
                // Indexes are collected rather than removed immediately, because removing inside
                // forEachIndexed would shift the elements still being visited.
                val groupIndexesToRemove = mutableListOf<Int>()

                group.forEachIndexed { groupIndex, groupElement ->
                    val newCluster = DataPointCluster(cluster.dataPoints + groupElement)
                    // newCluster is only kept when the rules accept the group element; otherwise
                    // the cluster stays as it was.
                    if (ArrayList(groupElement).canAdd(cluster, clusteringRules)) {
                        groupIndexesToRemove.add(groupIndex)
                        cluster = newCluster
                    }
                }

                // remove from the back so that the remaining indexes stay valid
                groupIndexesToRemove.sortedDescending().forEach { group.removeAt(it) }
                // Dropping emptied keys keeps them out of the final placement loop in
                // addRemainingDataPointsToClusters.
                if (group.isEmpty()) {
                    remainingImportedDataPoints.remove(key)
                } else {
                    remainingImportedDataPoints[key] = group
                }
            }

        return cluster
    }

    /**
     * Identifies imported points that share a start instant and a source type and instance; a null
     * source gives both fields null, so all points without a source at one instant share a key.
     */
    data class ImportedGroupingKey(
        val zonedTime: ZonedDateTime,
        val importedType: SourceType?,
        val importedInstance: String?,
    ) {
        // ZonedDateTime.equals also compares the zone, so the time is compared by its instant:
        // the same moment in different zones gives equal keys
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImportedGroupingKey) return false

            // For example 12:00+01:00 and 11:00Z with the same source are equal keys.
            return zonedTime.toInstant() == other.zonedTime.toInstant() &&
                importedType == other.importedType &&
                importedInstance == other.importedInstance
        }

        override fun hashCode(): Int {
            // Hashing the instant rather than the ZonedDateTime keeps hashCode consistent with the
            // instant-based equals, which LinkedHashMap lookups depend on.
            var result = zonedTime.toInstant().hashCode()
            result = 31 * result + (importedType?.hashCode() ?: 0)
            result = 31 * result + (importedInstance?.hashCode() ?: 0)
            return result
        }

        constructor(
            zonedTime: ZonedDateTime,
            sourceReference: SourceReference?,
        ) : this(
            zonedTime = zonedTime,
            importedType = sourceReference?.type,
            importedInstance = sourceReference?.instance,
        )
    }

    /**
     * The data points are separated into manual data point clusters, the manual data points that
     * could not be added to those clusters and the grouped imported data points.
     *
     * The manual data points have been grouped by the same [ManualGroupingKey] and were clustered.
     */
    data class SplitDataPoints(
        val manualDataPointClusters: List<DataPointCluster>,
        val remainingManualDataPoints: List<DataPoint<*>>,
        val groupedImportedDataPoints: LinkedHashMap<ImportedGroupingKey, ArrayList<ArrayList<DataPoint<*>>>>,
    )

    /**
     * Manual points only share a group when both the instant and the offset match, so 10:00+02:00
     * and 08:00Z fall into separate groups although they are the same moment.
     */
    data class ManualGroupingKey(
        val instant: Instant,
        val offset: ZoneOffset,
    ) {
        constructor(zonedDateTime: ZonedDateTime) : this(
            instant = zonedDateTime.toInstant(),
            offset = zonedDateTime.offset,
        )
    }

    private fun List<DataPoint<*>>.splitManualAndDataPointsToCluster(
        clusteringRules: List<ClusteringRule>,
    ): SplitDataPoints {
        // mutableMapOf keeps insertion order, so manual clusters come out in order of the first
        // point of each key.
        val manualDataPointsGroupedByTime = mutableMapOf<ManualGroupingKey, DataPointCluster>()
        // Holds manual points that share a key with an existing group but were rejected by the
        // rules; they are placed later by the time-window search.
        val noMatchingDataPointClusters = mutableListOf<DataPoint<*>>()
        val importedDataPointsFlatMapped = linkedMapOf<ImportedGroupingKey, ArrayList<ArrayList<DataPoint<*>>>>()

        // Sorting by start and then id makes grouping order deterministic: earlier points seed
        // groups, and points at the same start are tried in id order.
        this.sortedWith(compareBy({ it.start }, { it.id })).forEach { dataPoint2: DataPoint<*> ->
            if (!dataPoint2.isManual()) {
                addImportedDataPoint(dataPoint2, importedDataPointsFlatMapped)
            } else {
                val zonedDateTime = dataPoint2.start
                val key = ManualGroupingKey(zonedDateTime)
                val foundClusterForCurrentDataPoint = manualDataPointsGroupedByTime[key]
                when (foundClusterForCurrentDataPoint) {
                    // The first manual point for a key always starts the group without a rule
                    // check.
                    null -> manualDataPointsGroupedByTime[key] = DataPointCluster(dataPoint2)
                    else -> when (arrayListOf(dataPoint2).canAdd(
                        cluster = foundClusterForCurrentDataPoint,
                        clusteringRules = clusteringRules,
                    )) {
                        // The cluster is rebuilt with the new point appended and stored under the
                        // same key.
                        true -> manualDataPointsGroupedByTime[key] = DataPointCluster(
                            dataPoints = foundClusterForCurrentDataPoint.dataPoints + dataPoint2,
                        )

                        false -> noMatchingDataPointClusters.add(dataPoint2)
                    }
                }
            }
        }

        return SplitDataPoints(
            manualDataPointClusters = manualDataPointsGroupedByTime.values.toList(),
            remainingManualDataPoints = noMatchingDataPointClusters,
            groupedImportedDataPoints = importedDataPointsFlatMapped,
        )
    }

    /**
     * Within one key a point joins the first existing group whose rules accept it, and otherwise
     * opens a new group. The check uses the class's clusteringRules property, so points from one
     * source at one instant end up split into rule-compatible groups.
     */
    private fun addImportedDataPoint(
        dataPoint: DataPoint<*>,
        importedDataPoints: LinkedHashMap<ImportedGroupingKey, ArrayList<ArrayList<DataPoint<*>>>>,
    ) {
        val key = ImportedGroupingKey(
            zonedTime = dataPoint.start,
            sourceReference = dataPoint.source,
        )
        // A missing key starts an empty list; the assignment at the end stores it, while an
        // existing list is changed in place.
        val dataPoints = importedDataPoints[key] ?: arrayListOf()

        var isAdded = false
        // Within one key, a point joins the first existing group whose rules accept it.
        dataPoints.forEachIndexed { index, dataPointGroup ->
            val cluster = DataPointCluster(dataPoints = dataPointGroup)
            // isAdded stops a point from joining more than one group once the first match is
            // found, although the loop still visits the remaining groups.
            if (!isAdded && arrayListOf(dataPoint).canAdd(
                    cluster = cluster,
                    clusteringRules = clusteringRules,
                )
            ) {
                dataPoints[index].add(dataPoint)
                isAdded = true
            }
        }
        // A point rejected by every group, or the first point for a key, becomes a group of its
        // own.
        if (!isAdded) {
            dataPoints.add(arrayListOf(dataPoint))
        }
        importedDataPoints[key] = dataPoints
    }

    companion object {
        /**
         * Ten minutes is the default gap allowed between a candidate's time and a cluster's time.
         */
        internal val defaultClusteringTimeWindow: Duration = Duration.ofMinutes(10)

        /**
         * Passed through NoDuplicateDataPointTypesRule.Configuration into the default
         * clusteringRules; ContextTag, Insulin.Administration, MealImage, MealTag and Pill are
         * mapped to true and every other listed class to false.
         */
        internal val DuplicationAllowedMapping = mapOf(
            Activity::class to false,
            BloodGlucose::class to false,
            BloodPressure::class to false,
            BodyWeight::class to false,
            Carbohydrates::class to false,
            ContextTag::class to true,
            HbA1c::class to false,
            Insulin.Administration::class to true,
            Insulin.Airshot::class to false,
            Insulin.Erroneous::class to false,
            Ketones::class to false,
            Location.Named::class to false,
            Location.Coordinates::class to false,
            Location.Enriched::class to false,
            MealImage::class to true,
            MealTag::class to true,
            Note::class to false,
            Pill::class to true,
            Steps::class to false,
            TemporaryBasalRate::class to false,
            MealDescription::class to false,
        )
    }
}
