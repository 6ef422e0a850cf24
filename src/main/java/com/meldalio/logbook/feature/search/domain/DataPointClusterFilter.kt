/*
 * Decides whether a cluster of data points satisfies a search filter. The public matchesFilter
 * hands off to private extension predicates, one per filter option, and a cluster passes only when
 * every active option matches; a filter with no active options passes every cluster. Glucose
 * options compare blood glucose readings in mg/dL against the therapy target range read from the
 * store when the filter is built. Location and time options compare the cluster against
 * coordinates and an instant carried by the option itself.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.logentry.core.dawn.mapDawnMealTagToMealTag
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import java.time.Instant
import kotlin.math.abs

public class DataPointClusterFilter(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {
    /**
     * Captured once at construction and shared by the hyper, hypo and target range checks.
     */
    private val targetRange = glucoseConcentrationMeasurementStore.therapyTargetRange

    /**
     * Matches if any note, meal description, activity description, or named or enriched location
     * description contains the text, ignoring case; other point types never match, and a cluster
     * with no points gives false.
     */
    private fun DataPointCluster.matchesText(text: String): Boolean {
        return dataPoints
            .takeIf { it.isNotEmpty() }
            ?.any { p ->
                when (val content = p.value) {
                    is Note -> content.content
                    is MealDescription -> content.content
                    is Activity -> content.description
                    is Location.Named -> content.description
                    is Location.Enriched -> content.description
                    else -> null
                }?.contains(text, ignoreCase = true) == true
            }
            ?: false
    }

    /**
     * Strictly above the limit: with a target end of 180 mg/dL, a reading of 180 does not count
     * but 181 does. Raw reading values are compared with the limit converted to mg/dL.
     */
    private fun DataPointCluster.matchesHyper(limit: GlucoseConcentration): Boolean {
        return dataPoints
            .takeIf { it.isNotEmpty() }
            ?.filter { it.value is BloodGlucose }
            ?.firstOrNull { (it.value as BloodGlucose).value.value > limit.toMgDL().value }
            ?.let { true }
            ?: false
    }

    /**
     * Strictly below the limit, so a reading equal to the target start counts as in range, not
     * hypo.
     */
    private fun DataPointCluster.matchesHypo(limit: GlucoseConcentration): Boolean {
        return dataPoints
            .takeIf { it.isNotEmpty() }
            ?.filter { it.value is BloodGlucose }
            ?.firstOrNull { (it.value as BloodGlucose).value.value < limit.toMgDL().value }
            ?.let { true }
            ?: false
    }

    /**
     * Points that are not context tags cast to null, and a null name never equals the non-null
     * activity name, so only context tags can match.
     */
    private fun DataPointCluster.matchesActivity(activityTag: ActivityTag): Boolean {
        return dataPoints.any {
            (it.value as? ContextTag)
                ?.name
                .equals(activityTag.name, ignoreCase = true)
        }
    }

    /**
     * Each Dawn meal tag is converted to the app's MealTag before comparing; the fully qualified
     * name keeps it apart from the imported MealTag.
     */
    private fun DataPointCluster.matchesMeal(mealTag: MealTag): Boolean {
        return dataPoints
            .takeIf { it.isNotEmpty() }
            ?.any { (it.value as? com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag)?.let { mapDawnMealTagToMealTag(it) } == mealTag }
            ?: false
    }

    private fun DataPointCluster.matchesCurrentLocation(coordinates: Pair<Double, Double>): Boolean {
        val (lat, long) = coordinates
        // Only the first Location point is examined; if it is a named location without
        // coordinates, the cluster fails even when a later point has coordinates.
        val latLong = this.dataPoints
            .firstOrNull {
                it.value is Location
            }?.let {
                when (val location = it.value) {
                    is Location.Coordinates -> location.coordinates
                    is Location.Enriched -> location.coordinates
                    else -> null
                }
            }

        if(latLong == null){
            return false
        }

        // Each axis is checked on its own, so the match area is a square of 0.02 degrees either
        // way: 52.515 against 52.500 passes on latitude.
        if(abs(latLong.latitude - lat) > CURRENT_LOCATION_RANGE
           || abs(latLong.longitude - long) > CURRENT_LOCATION_RANGE
        ){
            return false
        }
        return true
    }

    /**
     * The window wraps at midnight. With now = 600 (00:10), min is -1200, so clusters from
     * 23:40 to 00:40 match.
     */
    private fun DataPointCluster.matchesCurrentTime(currentTime: Instant): Boolean {
        // Second of the day in the current local offset
        val now = (currentTime.epochSecond + CurrentTime.nowZonedDateTime.offset.totalSeconds) % DAY_IN_SEC
        val time = this.zonedDateTime.toLocalTime().toSecondOfDay().toLong()
        val min = now - CURRENT_TIME_RANGE
        val max = now + CURRENT_TIME_RANGE

        // The second clause catches late-evening times when the window starts before midnight; the
        // third catches early-morning times when it ends after midnight, e.g. now = 86000 gives
        // max 87800, so times up to 1400 (00:23:20) match.
        return (time >= min && time <= max) || time - DAY_IN_SEC >= min || time + DAY_IN_SEC <= max
    }

    private fun DataPointCluster.matchesTargetRange(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    ): Boolean {
        // Inclusive at both ends, complementing the strict comparisons of the hyper and hypo
        // checks.
        return dataPoints
            .takeIf { it.isNotEmpty() }
            ?.filter { it.value is BloodGlucose }
            ?.firstOrNull {
                (range.start.toMgDL().value..range.endInclusive.toMgDL().value).contains((it.value as BloodGlucose).value.value)
            }
            ?.let { true }
            ?: false
    }

    /**
     * Inline with a reified type parameter so the is-check can test T at runtime.
     */
    private inline fun <reified T> DataPointCluster.hasAny(): Boolean =
        dataPoints.any { it.value is T }

    private fun DataPointCluster.matchesActiveFilter(
        filter: Filter,
        targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    ): Boolean = filter.activeOptions
        .takeIf { it.isNotEmpty() }
        ?.all {
            // The when is used as a value and must stay exhaustive, so a new filter option needs a
            // branch here.
            when (it) {
                is Filter.FilterOption.Note -> matchesText(it.value)
                is Filter.FilterOption.Activity -> matchesActivity(it.value)
                is Filter.FilterOption.Meal -> matchesMeal(it.value)
                is Filter.FilterOption.CurrentLocation -> matchesCurrentLocation(it.value)
                is Filter.FilterOption.CurrentTime -> matchesCurrentTime(it.value)
                Filter.FilterOption.Hyper -> matchesHyper(limit = targetRange.endInclusive)
                Filter.FilterOption.Hypo -> matchesHypo(limit = targetRange.start)
                Filter.FilterOption.Ketones -> hasAny<Ketones>()
                Filter.FilterOption.Weight -> hasAny<BodyWeight>()
                Filter.FilterOption.BloodPressure -> hasAny<BloodPressure>()
                Filter.FilterOption.HbA1c -> hasAny<HbA1c>()
                Filter.FilterOption.TargetRange -> matchesTargetRange(range = targetRange)
            }
        }
        ?: true

    fun matchesFilter(cluster: DataPointCluster, filter: Filter): Boolean =
        filter.activeOptions
            .takeIf { it.isNotEmpty() }
            ?.let { cluster.matchesActiveFilter(filter, targetRange) }
            ?: true

    companion object {
        /**
         * Seconds in a day, used to reduce the epoch second to a time of day and to shift times
         * across midnight.
         */
        private const val DAY_IN_SEC = 86400
        private const val CURRENT_LOCATION_RANGE = 0.02
        /**
         * Half-width of the time window in seconds, so a cluster matches within half an hour
         * either side of now.
         */
        private const val CURRENT_TIME_RANGE = 1800L
    }
}
