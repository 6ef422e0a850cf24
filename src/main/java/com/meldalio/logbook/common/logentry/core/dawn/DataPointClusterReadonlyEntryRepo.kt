package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.insulinCategory
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.dawn.registry.generated.context.location.GeographicalCoordinates
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityIntensity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import datapoint.DataPoint
import decimal.toDecimal
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Image ids of every MealImage in the cluster, in data point order; empty when the cluster has
 * none.
 */
internal fun DataPointCluster.mealImageIds(): List<String> {
    return dataPoints.mapNotNull { dataPoint ->
        when (val content = dataPoint.content) {
            is MealImage -> content.imageId
            else -> null
        }
    }
}

/**
 * Builds the [Location] for the given [LogEntryLocation]:
 * - name + coordinates: [Location.Enriched] (name + lat/lng)
 * - coordinates only: [Location.Coordinates] (lat/lng)
 * - name only: [Location.Named] (name)
 * - neither: null
 */
internal fun LogEntryLocation.toDawnLocation(): Location? {
    // Copied into locals so the null checks below smart-cast them to non-null.
    val locationName = name
    val latitudeLongitude = latitudeLongitude
    return when {
        // This branch must come before the coordinates-only one, or a location with a name would
        // lose it.
        locationName != null && latitudeLongitude != null ->
            Location.Enriched(
                name = locationName,
                coordinates = GeographicalCoordinates(
                    latitudeLongitude.first.toFloat(),
                    latitudeLongitude.second.toFloat(),
                ),
            )

        latitudeLongitude != null ->
            Location.Coordinates(
                GeographicalCoordinates(
                    latitudeLongitude.first.toFloat(),
                    latitudeLongitude.second.toFloat(),
                ),
            )

        locationName != null ->
            Location.Named(locationName)

        else -> null
    }
}

/**
 * HALF_UP at two places: 1.005 becomes 1.01 and 1.004 becomes 1.00.
 */
private fun BigDecimal.roundToTwoDecimals(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

/**
 * Tags other than BEVERAGES match a Dawn tag by name, ignoring case; null when no Dawn tag has
 * that name.
 */
internal fun mapMealTagToDawnMealTag(mealTag: com.meldalio.logbook.common.tag.MealTag): MealTag? {
    return when (mealTag) {
        // Beverages are mapped to water
        com.meldalio.logbook.common.tag.MealTag.BEVERAGES -> MealTag.WATER
        else -> MealTag.entries
            .find { it.name.equals(mealTag.name, ignoreCase = true) }
    }
}

/**
 * Every constant is listed without an else branch, so adding a constant to the source enum breaks
 * compilation until it is mapped here.
 */
internal fun mapActivityIntensityToDawnActivityIntensity(activityIntensity: com.meldalio.logbook.common.activity.ActivityIntensity?): ActivityIntensity? {
    return when (activityIntensity) {
        com.meldalio.logbook.common.activity.ActivityIntensity.EASY_1 -> ActivityIntensity.EASY_1
        com.meldalio.logbook.common.activity.ActivityIntensity.EASY_2 -> ActivityIntensity.EASY_2
        com.meldalio.logbook.common.activity.ActivityIntensity.EASY_3 -> ActivityIntensity.EASY_3
        com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_1 -> ActivityIntensity.MODERATE_1
        com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_2 -> ActivityIntensity.MODERATE_2
        com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_3 -> ActivityIntensity.MODERATE_3
        com.meldalio.logbook.common.activity.ActivityIntensity.HARD_1 -> ActivityIntensity.HARD_1
        com.meldalio.logbook.common.activity.ActivityIntensity.HARD_2 -> ActivityIntensity.HARD_2
        com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_1 -> ActivityIntensity.ALL_OUT_1
        com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_2 -> ActivityIntensity.ALL_OUT_2
        null -> null
    }
}

/**
 * The filter runs before the cast, so the cast always succeeds. Returns null when no
 * administration has a bolus brand.
 */
internal fun findBolus(cluster: DataPointCluster) =
    cluster.dataPoints
        .filter { it.content is Insulin.Administration }
        .firstOrNull {
            val administration = (it.content as Insulin.Administration).dosage
            administration.brand.insulinCategory() == InsulinCategory.BOLUS
        }

internal fun findBasal(cluster: DataPointCluster) =
    cluster.dataPoints
        .filter { it.content is Insulin.Administration }
        .firstOrNull {
            val administration = (it.content as Insulin.Administration).dosage
            administration.brand.insulinCategory() == InsulinCategory.BASAL
        }

/**
 * A missing food or correction value becomes 0, so the split always has both parts. Delivery and
 * brand come from existingDosage, else Immediate and UNKNOWN_BOLUS.
 */
internal fun buildBolusInsulin(foodValue: Double?, correctionValue: Double?, existingDosage: InsulinDosage?): Insulin.Administration {
    val zero = InsulinAmount(0.0.toDecimal())
    val foodAmount = foodValue?.let { InsulinAmount(it.toDecimal()) } ?: zero
    val correctionAmount = correctionValue?.let { InsulinAmount(it.toDecimal()) } ?: zero

    val split = InsulinSplit.Split(
        food = foodAmount,
        correction = correctionAmount,
    )
    return Insulin.Administration(
        InsulinDosage(
            amount = split,
            delivery = existingDosage?.delivery ?: InsulinDeliveryDetails.Immediate,
            brand = existingDosage?.brand ?: InsulinBrand.BolusBrand(InsulinBolusBrand.UNKNOWN_BOLUS),
        ),
    )
}

/**
 * Returns false unless both values are given. oldDataPoint must hold an Insulin.Administration, or
 * the cast throws.
 */
internal fun isBolusSplitChange(foodInsulin: Double?, correctionInsulin: Double?, oldDataPoint: DataPoint) =
    if (foodInsulin != null && correctionInsulin != null) {
        val (food, correction) = (oldDataPoint.content as Insulin.Administration)
            .dosage
            .amount
            .let {
                // A single amount counts as all correction with zero food.
                when (it) {
                    is InsulinSplit.Single -> BigDecimal.ZERO to it.amount.value
                    is InsulinSplit.Split -> it.food.value to it.correction.value
                }
            }
        // Going through toString keeps 0.1 as 0.1 rather than its binary expansion. compareTo
        // ignores scale, so 2.0 and 2.00 compare equal.
        val oldFoodInsulin = BigDecimal(foodInsulin.toString()).roundToTwoDecimals()
        oldFoodInsulin.compareTo(food.roundToTwoDecimals()) != 0 ||
            BigDecimal(correctionInsulin.toString()).roundToTwoDecimals().compareTo(correction.roundToTwoDecimals()) != 0
    }
    else {
        false
    }
