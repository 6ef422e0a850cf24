/*
 * Turns one DataPointCluster into the flat list of TileValues that a logbook entry shows. Each
 * private method scans every data point in the cluster and keeps those whose value is one registry
 * type. It then maps each of those to a tile, mostly through an injected converter that also
 * receives whether the data point was imported. fromDataPointCluster joins these per-kind lists in
 * a fixed order, so tiles are grouped by kind and keep the cluster's data point order within each
 * kind. Bolus administrations are split into separate food and correction tiles, and airshot and
 * incomplete pen injection tiles depend on a feature flag that is read again on every call.
 */
package com.meldalio.logbook.common.logentrytile

import com.meldalio.common.entity.insulin.InsulinCategory
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.timeRange
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.time.toDuration
import com.meldalio.logbook.common.data.hasRunningBolus
import com.meldalio.logbook.common.data.insulinCategory
import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.data.toInsulinAmount
import com.meldalio.logbook.common.data.totalAmount
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.merge.pump.basalevent.asBasalRecordReference
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime

/**
 * Holds no state beyond these collaborators; each type-specific converter is called from exactly
 * one mapping method below.
 */
class DataPointClusterTileConverter(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val activityDurationConverter: ActivityDurationConverter,
    private val bloodGlucoseConverter: BloodGlucoseConverter,
    private val bloodPressureConverter: BloodPressureConverter,
    private val bodyWeightConverter: BodyWeightConverter,
    private val bolusInsulinConverter: BolusInsulinConverter,
    private val carbsConverter: CarbsConverter,
    private val hba1cConverter: Hba1cConverter,
    private val ketonesConverter: KetonesConverter,
    private val penBasalInsulinConverter: PenBasalInsulinConverter,
    private val tempBasalConverter: TempBasalConverter,
    private val stepsConverter: StepsConverter,
    private val incompletePenInjectionConverter: IncompletePenInjectionConverter,
    private val airshotInsulinConverter: AirshotInsulinConverter,
) {
    /**
     * The order of this list fixes the order of tile kinds in the result, for example the meal
     * image before glucose and incomplete pen injections last. An empty cluster gives an empty
     * list. Example: a cluster with one glucose reading and one split bolus of food 2 and
     * correction 1 yields the glucose tile, then a food tile for 2, then a correction tile for 1.
     */
    fun fromDataPointCluster(cluster: DataPointCluster): List<TileValue> = listOf(
        mealImages(cluster),
        bloodGlucose(cluster),
        carbs(cluster),
        foodInsulins(cluster),
        correctionInsulins(cluster),
        airshotInsulins(cluster),
        penBasalInsulins(cluster),
        tempBasals(cluster),
        pills(cluster),
        activityDurations(cluster),
        steps(cluster),
        bloodPressure(cluster),
        bodyWeight(cluster),
        activityTags(cluster),
        mealTags(cluster),
        hba1c(cluster),
        ketones(cluster),
        notes(cluster),
        mealDescriptions(cluster),
        activityNotes(cluster),
        incompletePenInjections(cluster),
    ).flatten()

    /**
     * Activities whose time range has zero length give no duration tile, but their description can
     * still become a note in activityNotes.
     */
    private fun activityDurations(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Activity }
        .filter { !it.timeRange.toDuration().isZero }
        .map {
            activityDurationConverter.toDurationTileValue(
                it.timeRange.toDuration(),
                isImported(it)
            )
        }

    /**
     * Activities with a null description are dropped by mapNotNull, so they give no note.
     */
    private fun activityNotes(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Activity }
        .mapNotNull { (it.value as Activity).description }
        .map { TileValue.ActivityNote(it) }

    /**
     * Context tags are matched to ActivityTag by name, ignoring case, and names with no match are
     * dropped. Sorting before toSet matters because Kotlin's toSet keeps insertion order.
     * Duplicate tags collapse to one tile, and the tiles come out in enum ordinal order.
     */
    private fun activityTags(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .mapNotNull { it.value as? ContextTag }
        .mapNotNull { tag -> ActivityTag.entries.firstOrNull { it.name.equals(tag.name, true) } }
        .sortedBy(ActivityTag::ordinal)
        .toSet()
        .map { TileValue.Tag(it) }

    /**
     * Gives no tiles while pen integration is disabled, even if the cluster holds airshots.
     * totalAmount sums the dosage amount whether it is single or split, and the brand decides the
     * insulin category.
     */
    private fun airshotInsulins(cluster: DataPointCluster): List<TileValue> {
        if (!extendedPenFeaturesEnabled) return emptyList()
        return cluster.dataPoints.filter {
            it.value is Insulin.Airshot
        }.map {
            val dosage = (it.value as Insulin.Airshot).value
            airshotInsulinConverter.toAirshotTileValue(
                totalAmount = totalAmount(dosage.amount),
                category = insulinCategory(dosage.brand),
                isImportedDataPoint = isImported(it),
            )
        }
    }

    /**
     * The raw glucose value is taken as mg/dL.
     */
    private fun bloodGlucose(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is BloodGlucose }
        .map {
            bloodGlucoseConverter.toBloodGlucoseTileValue(
                GlucoseConcentration.fromMgDl((it.value as BloodGlucose).value),
                isImported(it),
            )
        }

    /**
     * Both readings are taken as mmHg. The fully qualified name is needed because the imported
     * registry type is also called BloodPressure.
     */
    private fun bloodPressure(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is BloodPressure }
        .map {
            val bloodPressure = it.value as BloodPressure
            bloodPressureConverter.toBloodPressureTileValue(
                bloodPressureReadings = BloodPressureReadings(
                    systolic = com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure.from(
                        bloodPressure.systolic,
                        BloodPressureUnit.MMHG
                    ),
                    diastolic = com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure.from(
                        bloodPressure.diastolic,
                        BloodPressureUnit.MMHG
                    ),
                ),
                isImportedDataPoint = isImported(it),
            )
        }

    /**
     * The raw weight value is taken as kilograms.
     */
    private fun bodyWeight(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is BodyWeight }
        .map {
            bodyWeightConverter.toWeightTileValue(
                bodyWeight = Weight.from(
                    (it.value as BodyWeight).value,
                    WeightUnit.KG
                ),
                isImportedDataPoint = isImported(it),
            )
        }

    /**
     * The raw carbohydrate value is taken as grams.
     */
    private fun carbs(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Carbohydrates }
        .map {
            carbsConverter.toCarbsTileValue(
                Carbs.fromG((it.value as Carbohydrates).value),
                isImported(it),
            )
        }

    /**
     * Only administrations whose brand maps to the bolus category count here. A Single amount is
     * shown whole as a correction tile. For a Split, the correction part gets its own tile when it
     * is positive. Example: a split with food 3 and correction 0 returns null here, and
     * foodInsulins shows the 3. A split with food 0 and correction 0 gives a correction tile of 0.
     */
    private fun correctionInsulins(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Insulin.Administration }
        .filter { insulinCategory((it.value as Insulin.Administration).value.brand) == InsulinCategory.BOLUS }
        .mapNotNull {
            val insulinDosage = (it.value as Insulin.Administration).value
            when (val amount = insulinDosage.amount) {
                is InsulinSplit.Single -> bolusInsulinConverter.toInsulinTileValue(
                    totalAmount(amount),
                    isImported(it),
                    hasRunningBolus(it),
                    getTileValueFactory(insulinDosage)
                )
                is InsulinSplit.Split -> {
                    // && binds tighter than ||, so the check below reads as: correction above
                    // zero, or both parts exactly zero.
                    val correctionAmount = amount.correction.toInsulinAmount()
                    val carbohydrateAmount = amount.food.toInsulinAmount()
                    // A split with neither food nor correction part still shows as a zero correction
                    if (correctionAmount.toFloat() > 0f || correctionAmount.toFloat() == 0f && carbohydrateAmount.toFloat() == 0f) {
                        bolusInsulinConverter.toInsulinTileValue(
                            correctionAmount,
                            isImported(it),
                            hasRunningBolus(it),
                            getTileValueFactory(insulinDosage)
                        )
                    } else {
                        null
                    }
                }
            }
        }

    /**
     * Only Split amounts can give a food tile. Single amounts and food parts of zero give null,
     * which mapNotNull drops. Together with correctionInsulins, a split with food 2 and correction
     * 1 becomes two tiles of 2 and 1, while a Single amount of 4 becomes one correction tile of 4.
     */
    private fun foodInsulins(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Insulin.Administration }
        .filter { insulinCategory((it.value as Insulin.Administration).value.brand) == InsulinCategory.BOLUS }
        .mapNotNull {
            val insulinDosage = (it.value as Insulin.Administration).value
            val carbAmount = (insulinDosage.amount as? InsulinSplit.Split)?.food?.toInsulinAmount()
            if (carbAmount != null && carbAmount.toFloat() > 0f) {
                bolusInsulinConverter.toInsulinTileValue(
                    carbAmount,
                    isImported(it),
                    hasRunningBolus(it),
                    getTileValueFactory(insulinDosage)
                )
            } else {
                null
            }
        }

    /**
     * This is a getter, not a stored value, so the feature state is queried each time a
     * pen-related method runs and a change takes effect on the next conversion.
     */
    private val extendedPenFeaturesEnabled: Boolean
            get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    /**
     * Chooses the bolus tile constructor from the delivery kind. All three factories share one
     * signature, so the callers pass the same arguments whatever the kind. Because this when is an
     * expression with no else branch, a new delivery kind will not compile until it gets a branch
     * here.
     */
    private fun getTileValueFactory(dosage: InsulinDosage): (String, Badgeable.Badge, Boolean, Boolean) -> TileValue.BolusInsulin = when (dosage.delivery) {
        is InsulinDeliveryDetails.Extended -> TileValue.BolusInsulin::ExtendedBolusInsulin
        is InsulinDeliveryDetails.Immediate -> TileValue.BolusInsulin::StandardBolusInsulin
        is InsulinDeliveryDetails.Multiwave -> TileValue.BolusInsulin::MultiwaveBolusInsulin
    }

    /**
     * The raw value is read as mmol/mol. The fully qualified name avoids a clash with the imported
     * registry HbA1c type.
     */
    private fun hba1c(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is HbA1c }
        .map {
            hba1cConverter.toHba1cTileValue(
                com.meldalio.logbook.common.measurement.hba1c.HbA1c.from((it.value as HbA1c).value, HbA1cUnit.MMOL_PER_MOL),
                isImported(it),
            )
        }

    /**
     * Gives no tiles while pen integration is disabled. Amount and brand may each be null, and
     * that null is passed on as a null amount or category. The timestamp argument is the negation
     * of isTimeProvided, so it is true when the injection time is missing. No import flag is
     * passed here.
     */
    private fun incompletePenInjections(cluster: DataPointCluster): List<TileValue> {
        if (!extendedPenFeaturesEnabled) return emptyList()
        return cluster.dataPoints.filter {
            it.value is Insulin.Erroneous
        }.map {
            val erroneous = (it.value as Insulin.Erroneous).value
            incompletePenInjectionConverter.toIncompletePenInjectionTileValue(
                insulinAmount = erroneous.amount?.toInsulinAmount(),
                category = erroneous.brand?.let { brand -> insulinCategory(brand) },
                timestamp = !erroneous.isTimeProvided
            )
        }
    }

    /**
     * Ketone values are read as mmol/L and carried in a GlucoseConcentration.
     */
    private fun ketones(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Ketones }
        .map {
            ketonesConverter.toKetonesTileValue(
                GlucoseConcentration.fromMmolL((it.value as Ketones).value),
                isImported(it),
            )
        }

    /**
     * WATER is mapped to BEVERAGES explicitly. Every other registry tag is matched to a logbook
     * MealTag by name, ignoring case. A tag with no match gives null, which mealTags drops.
     */
    private fun mapDawnMealTagToMealTag(dawnMealTag: com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag): com.meldalio.logbook.common.tag.MealTag? =
        if (dawnMealTag == com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag.WATER) {
            com.meldalio.logbook.common.tag.MealTag.BEVERAGES
        } else {
            com.meldalio.logbook.common.tag.MealTag.entries.firstOrNull { it.name.equals(dawnMealTag.name, true) }
        }

    private fun mealDescriptions(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is MealDescription }
        .map { TileValue.MealDescription((it.value as MealDescription).value) }

    /**
     * Only the first meal image in cluster order becomes a tile, although every image is mapped
     * before take(1) trims the list.
     */
    private fun mealImages(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is MealImage }
        .map { TileValue.Image((it.value as MealImage).value) }
        .take(1)

    /**
     * Uses the same sort-then-set step as activityTags, so each MealTag appears at most once and
     * in ordinal order. For example, WATER plus a tag named BEVERAGES both map to BEVERAGES and
     * give a single tile.
     */
    private fun mealTags(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .mapNotNull { it.value as? com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag }
        .mapNotNull(::mapDawnMealTagToMealTag)
        .sortedBy(MealTag::ordinal)
        .toSet()
        .map { TileValue.MealTag(it) }

    /**
     * Notes with a null value are skipped.
     */
    private fun notes(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .mapNotNull { (it.value as? Note)?.value }
        .map { TileValue.Note(it) }

    /**
     * Administrations in the basal category each become one pen basal tile carrying the total
     * amount. Bolus-category ones are handled by the food and correction methods instead.
     */
    private fun penBasalInsulins(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Insulin.Administration }
        .filter { insulinCategory((it.value as Insulin.Administration).value.brand) == InsulinCategory.BASAL }
        .map {
            penBasalInsulinConverter.toInsulinTileValue(
                totalAmount((it.value as Insulin.Administration).value.amount),
                isImported(it),
            )
        }

    /**
     * Each pill data point becomes the same TileValue.Pill object with no dose data, so two pills
     * give two identical tiles.
     */
    private fun pills(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Pill }
        .map { TileValue.Pill }

    /**
     * The step count is passed through unchanged, together with the import flag.
     */
    private fun steps(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is Steps }
        .map {
            stepsConverter.toStepsTileValue(
                steps = (it.value as Steps).value,
                isImportedDataPoint = isImported(it),
            )
        }

    /**
     * The duration comes from the data point's time range and the rate from its value.
     */
    private fun tempBasals(cluster: DataPointCluster): List<TileValue> = cluster.dataPoints
        .filter { it.value is TemporaryBasalRate }
        .map {
            val tempBasal = TempBasal(
                duration = it.timeRange.toDuration(),
                rate = (it.value as TemporaryBasalRate).value
            )
            // The running state needs all three conditions together. The end must be at or after
            // the current time, a source must exist, and the basal record referenced by that
            // source must have no end event id. A data point without a source is therefore never
            // running, even if its end lies in the future.
            tempBasalConverter.toTempBasalTileValue(
                tempBasal = tempBasal,
                isImportedDataPoint = isImported(it),
                // Still running while it has not ended and the pump record has no end event yet
                isRunning = it.end >= CurrentTime.nowZonedDateTime &&
                        it.source != null &&
                        it.source?.reference.asBasalRecordReference().endEventId == null
            )
        }
}
