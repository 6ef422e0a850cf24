/*
 * Converts a logbook entry's fields into Dawn data point values and stores them as one cluster,
 * and reads clusters back as entries. The top-level helpers convert locations, tags, activity
 * intensities and bolus amounts, and DataPointClusterReadonlyEntryRepo.save calls them. Reads go
 * through DataPointClusterRepo on the io dispatcher, and each cluster that comes back is wrapped
 * by dataPointClusterAdapterFactory. A save fills a DataPointOperationsContext set to the entry's
 * time, runs one matching step per value type and marks each existing point a step looked at. It
 * then retimes the unmarked rest, writes the queued changes to Dawn and forces a refresh.
 */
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
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.meldalio.dawn.registry.generated.arithmetic.ratio.Percentage
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.integrity.CorruptedEntryException
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityError
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorReporter
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import java.time.Instant
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Collects the id of every MealImage point in the cluster, in cluster order, or an empty list when
 * there are none; deleteEntry reads them so the removed images can be reported.
 */
internal fun DataPointCluster.mealImageIds(): List<String> {
    return dataPoints.mapNotNull { dataPoint ->
        when (val content = dataPoint.value) {
            is MealImage -> content.id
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
    // Local copies let the null checks in the when smart-cast both values to non-null; the
    // coordinate doubles are narrowed to Float for GeographicalCoordinates.
    val locationName = name
    val latitudeLongitude = latitudeLongitude
    return when {
        locationName != null && latitudeLongitude != null ->
            Location.Enriched(
                description = locationName,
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
 * Rounds at the second decimal with ties away from zero, e.g. 2.345 becomes 2.35 and 2.344 becomes
 * 2.34, so bolus amounts are compared at cent precision.
 */
private fun BigDecimal.roundToTwoDecimals(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

/**
 * Every other logbook tag maps to the Dawn constant with the same name ignoring case, or to null
 * when none exists; save then drops the nulls and duplicates.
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
 * Maps one constant to one constant and keeps null as null; the when has no else branch, so it
 * compiles only while every logbook intensity is listed.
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
 * Returns the first Insulin.Administration point whose brand's category is BOLUS, or null; later
 * bolus points in the cluster are not checked, so save marks only this one as handled.
 */
internal fun findBolus(cluster: DataPointCluster) =
    cluster.dataPoints
        .filter { it.value is Insulin.Administration }
        .firstOrNull {
            val administration = (it.value as Insulin.Administration).dosage
            administration.brand.insulinCategory() == InsulinCategory.BOLUS
        }

/**
 * Same search as findBolus, but for the first BASAL administration.
 */
internal fun findBasal(cluster: DataPointCluster) =
    cluster.dataPoints
        .filter { it.value is Insulin.Administration }
        .firstOrNull {
            val administration = (it.value as Insulin.Administration).dosage
            administration.brand.insulinCategory() == InsulinCategory.BASAL
        }

/**
 * A null food or correction amount becomes zero, so food 3.5 with no correction gives a split of
 * 3.5 and 0.0; each Decimal is built from the double's toString text. Delivery and brand come from
 * existingDosage when one is given, else Immediate delivery and an unknown bolus brand, so an
 * update keeps how and what was given.
 */
internal fun buildBolusInsulin(foodValue: Double?, correctionValue: Double?, existingDosage: InsulinDosage?): Insulin.Administration {
    val zero = InsulinAmount(Decimal(0.0.toString()))
    val foodAmount = foodValue?.let { InsulinAmount(Decimal(it.toString())) } ?: zero
    val correctionAmount = correctionValue?.let { InsulinAmount(Decimal(it.toString())) } ?: zero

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
 * Tells whether new food and correction amounts differ from the stored bolus once both are rounded
 * half up to two decimals; it is false when either new amount is null. A stored single amount
 * counts as all correction with zero food. Example: stored food 2.004 and correction 1 against new
 * 2.0 and 1.0 gives 2.00 vs 2.00 and 1.00 vs 1.00, so no change. The cast expects an
 * Insulin.Administration value.
 */
internal fun isBolusSplitChange(foodInsulin: Double?, correctionInsulin: Double?, oldDataPoint: DataPoint<*>) =
    if (foodInsulin != null && correctionInsulin != null) {
        val (food, correction) = (oldDataPoint.value as Insulin.Administration)
            .dosage
            .amount
            .let {
                when (it) {
                    is InsulinSplit.Single -> BigDecimal.ZERO to it.amount.value.value
                    is InsulinSplit.Split -> it.food.value.value to it.correction.value.value
                }
            }
        // Building BigDecimal from the double's string makes 1.005 round to 1.01, where its binary
        // value would give 1.00; compareTo ignores scale.
        val oldFoodInsulin = BigDecimal(foodInsulin.toString()).roundToTwoDecimals()
        oldFoodInsulin.compareTo(food.roundToTwoDecimals()) != 0 ||
            BigDecimal(correctionInsulin.toString()).roundToTwoDecimals().compareTo(correction.roundToTwoDecimals()) != 0
    }
    else {
        false
    }

/**
 * [ReadonlyEntryRepo] on the Dawn store: entries are the clusters of [DataPointClusterRepo], read
 * through [DataPointClusterAdapter]. A new entry is edited in memory (a [LogEntryAdapter] on an
 * empty [LogEntry]) until it is saved; saving writes the entry's fields as Dawn data points of the
 * logbook component: values that were removed are deleted, changed ones updated and new ones
 * inserted. Imported data points are never changed or deleted. The meal image ids that a save adds
 * or deletes are passed to [OnMealImagesChanged].
 */
class DataPointClusterReadonlyEntryRepo(
    private val dataPointClusterRepo: DataPointClusterRepo,
    val dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
    private val dawn: Dawn,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val onMealImagesChanged: OnMealImagesChanged,
    private val integrityErrorReporter: DawnIntegrityErrorReporter,
    private val logbookComponentPath: ComponentPath,
) : ReadonlyEntryRepo {

    /**
     * Receives the meal image ids a save or delete added and removed; a delete passes an empty
     * added list, and no call happens when both lists would be empty.
     */
    fun interface OnMealImagesChanged {
        fun onChanged(addedImageIds: List<String>, removedImageIds: List<String>)
    }

    /**
     * The one extra buffer slot lets tryEmit succeed without suspending while a collector is busy;
     * later calls before it collects return false, so a burst of refreshes collapses into one.
     * With no collectors the emission is simply lost.
     */
    private val forcedRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits whenever the wrapped cluster observation emits or forceRefresh is called; each get
     * builds a new merged flow.
     */
    override val refreshFlow: Flow<Unit>
        get() = merge(SpecialFlow(dataPointClusterRepo.observeAllClusters()), forcedRefresh)

    override fun forceRefresh() {
        forcedRefresh.tryEmit(Unit)
    }

    /**
     * The range is open-ended: every cluster from since up to Instant.MAX.
     */
    override fun entriesSince(since: Instant): Flow<List<ReadonlyEntry>> =
        EntriesSinceFlow(dataPointClusterRepo.observeClustersInRange(since, Instant.MAX), this)

    /**
     * Only cluster ids can be looked up here; a LogEntryId yields a flow of a single null.
     */
    override fun entryById(id: ReadonlyEntryId): Flow<ReadonlyEntry?> = when (id) {
        is ReadonlyEntryId.ClusterId -> EntryByIdFlow(dataPointClusterRepo.observeClusterWithId(id.value.dataPointIds), this)
        is ReadonlyEntryId.LogEntryId -> flowOf(null)
    }

    /**
     * An entry that is not a DataPointClusterAdapter has no cluster to observe and gets a flow of
     * a single null.
     */
    override fun observeEntryWhileUnchanged(entry: ReadonlyEntry): Flow<ReadonlyEntry?> {
        val cluster = (entry as? DataPointClusterAdapter)?.dataPointCluster ?: return flowOf(null)
        return ObserveEntryWhileUnchangedFlow(dataPointClusterRepo.observeExactClusterWhileUnchanged(cluster), this)
    }

    /**
     * An integrity failure anywhere in the range is reported once with no entry attached and
     * rethrown as CorruptedEntryException, so callers never get a partial list. Hidden clusters
     * are dropped unless includeHidden is set.
     */
    override suspend fun getEntriesBetween(from: Instant, to: Instant, includeDeleted: Boolean, includeHidden: Boolean): List<ReadonlyEntry> =
        withContext(dispatcherProvider.io) {
            val clusters = try {
                dataPointClusterRepo.getClustersInRange(from, to)
            } catch (e: DawnIntegrityException) {
                integrityErrorReporter.report(DawnIntegrityError.from(e, null))
                throw CorruptedEntryException(null, e)
            }
            clusters.filter { includeHidden || it.shouldBeVisibleInUi }
                .map { dataPointClusterAdapterFactory.create(it) }
        }

    /**
     * Non-cluster ids return null without touching the repo; otherwise the result of
     * getExactClusterWithId is wrapped, or null when no cluster matches.
     */
    override suspend fun getExactEntryById(id: ReadonlyEntryId): ReadonlyEntry? {
        if (id !is ReadonlyEntryId.ClusterId) return null
        return withContext(dispatcherProvider.io) {
            dataPointClusterRepo.getExactClusterWithId(id.value.dataPointIds)?.let { dataPointClusterAdapterFactory.create(it) }
        }
    }

    /**
     * Same as getExactEntryById, but resolved through getDirtyClusterWithId.
     */
    override suspend fun getEntryById(id: ReadonlyEntryId): ReadonlyEntry? {
        if (id !is ReadonlyEntryId.ClusterId) return null
        return withContext(dispatcherProvider.io) {
            dataPointClusterRepo.getDirtyClusterWithId(id.value.dataPointIds)?.let { dataPointClusterAdapterFactory.create(it) }
        }
    }

    /**
     * Returns false without deleting when deletion is not allowed, the id is not a cluster id, no
     * cluster is found or entryFilter rejects the wrapped entry; otherwise it returns the repo's
     * delete result.
     */
    override suspend fun deleteEntry(id: ReadonlyEntryId, allowDelete: Boolean, entryFilter: (ReadonlyEntry) -> Boolean): Boolean {
        if (!allowDelete || id !is ReadonlyEntryId.ClusterId) return false
        return withContext(dispatcherProvider.io) {
            val cluster = dataPointClusterRepo.getDirtyClusterWithId(id.value.dataPointIds) ?: return@withContext false
            if (!entryFilter(dataPointClusterAdapterFactory.create(cluster))) return@withContext false
            // Image ids are taken from the cluster fetched before the delete and are reported as
            // removed only when the delete succeeded.
            val deletedMealImageIds = cluster.mealImageIds()
            val deleted = dataPointClusterRepo.deleteEntry(id.value.dataPointIds, true, null)
            if (deleted && deletedMealImageIds.isNotEmpty()) {
                onMealImagesChanged.onChanged(emptyList(), deletedMealImageIds)
            }
            deleted
        }
    }

    /**
     * Builds an in-memory entry with a random UUID id, created at its own dateTime; nothing is
     * written until save.
     */
    override fun newEntry(dateTime: ZonedDateTime): EditableEntry =
        LogEntry(
            id = UUID.randomUUID().toString(),
            dateTime = dateTime,
            createdTime = dateTime.toInstant(),
        ).asEditableEntry(enabledFeatureProvider)

    /**
     * A cluster-backed entry has its points compared against the edited values. Any other entry,
     * such as one from newEntry, has no existing cluster, so every non-null value becomes a new
     * point.
     */
    override suspend fun save(entry: EditableEntry): ReadonlyEntryId = withContext(dispatcherProvider.io) {
        val existingCluster = (entry as? DataPointClusterAdapter)?.dataPointCluster
        // The context's start and end both equal the entry's time, so points are placed or retimed
        // there unless a step passes its own end.
        val context = DataPointOperationsContext(logbookComponentPath, existingCluster, entry.dateTime.value)
        // Holds the ids of existing points matched by a type step; the final sweep retimes only
        // points outside this set.
        val handled = mutableSetOf<DataPointId>()
        with(context) {
            // Handles a type with at most one value and marks the first existing point of that
            // type as handled. A null value deletes that point if it is manual; a value with no
            // existing point is added new; an imported point is left alone; otherwise value and
            // times are updated if any changed. Further points of the same type stay unmarked, so
            // the sweep retimes them.
            fun single(type: (DataPointValue) -> Boolean, value: DataPointValue?, end: ZonedDateTime = this.end) {
                val existing = existingCluster?.dataPoints?.firstOrNull { type(it.value) }
                existing?.let { handled.add(it.id) }
                when {
                    value == null -> deleteIfManual(existing)
                    existing == null -> addNew(value, start, end)
                    existing.isImported() -> Unit
                    else -> addUpdateIfChanged(existing, value, start, end)
                }
            }

            // Matches each existing point to one equal value, and each value is consumed once:
            // existing [A, A] against values [A] retimes the first A and deletes the second if it
            // is manual. Values left unmatched are added as new points at the entry's time.
            fun multiple(type: (DataPointValue) -> Boolean, values: List<DataPointValue>) {
                val existing = existingCluster?.dataPoints?.filter { type(it.value) }.orEmpty()
                val remaining = values.toMutableList()
                existing.forEach { dataPoint ->
                    handled.add(dataPoint.id)
                    if (remaining.remove(dataPoint.value)) {
                        retimeOrDeleteManual(dataPoint, retime = true)
                    } else {
                        // Only removed manual meal images are recorded for the callback, because
                        // imported ones are not deleted.
                        if (!dataPoint.isImported()) (dataPoint.value as? MealImage)?.let { deletedMealImageIds.add(it.id) }
                        deleteIfManual(dataPoint)
                    }
                }
                remaining.forEach { addNew(it) }
            }

            // Each measurement is converted to the unit its Dawn value stores (mg/dL, grams,
            // mmol/L, mmol/mol, kg) and narrowed to Float.
            single({ it is BloodGlucose }, entry.bloodGlucose?.let { BloodGlucose(GlucoseConcentration(it.value.toMgDL().value.toFloat())) })
            single({ it is Carbohydrates }, entry.carbs?.let { Carbohydrates(CarbohydrateAmount(it.value.toGrams().value.toFloat())) })
            single({ it is Ketones }, entry.ketones?.let { Ketones(it.value.toMmolL().value.toFloat()) })
            single({ it is HbA1c }, entry.hbA1C?.let { HbA1c(it.value.toMmolPerMol().value.toFloat()) })
            single({ it is BodyWeight }, entry.bodyWeight?.let { BodyWeight(it.value.toKg().value.toFloat()) })
            // Systolic and diastolic values are converted to mmHg and stored as Int.
            single({ it is BloodPressure }, entry.bloodPressureReadings?.let {
                BloodPressure(systolic = it.value.systolic.toMmHg().value.toInt(), diastolic = it.value.diastolic.toMmHg().value.toInt())
            })
            single({ it is Steps }, entry.steps?.let { Steps(it.value) })
            single({ it is MealDescription }, entry.mealDescriptionText?.let { MealDescription(it.value) })
            single({ it is Note }, entry.note?.let { Note(it.value) })
            // toDawnLocation returns null when the entry has neither name nor coordinates, which
            // deletes a manual location point.
            single({ it is com.meldalio.dawn.registry.generated.context.location.Location }, entry.location?.toDawnLocation())
            // A temporary basal rate spans from the entry's time to that time plus its duration,
            // e.g. 30 minutes after start; with no rate, end falls back to start.
            val tempBasal = entry.tempBasal?.value
            single(
                { it is TemporaryBasalRate },
                tempBasal?.let { TemporaryBasalRate(Percentage(it.percent.toFloat())) },
                tempBasal?.let { start.plus(it.duration) } ?: end,
            )
            // The logbook activity type is matched to the Dawn constant with exactly the same
            // name; with no match there is no Activity value, so note and intensity are not stored
            // and a manual activity point is deleted.
            val activityType = entry.activityType?.value?.let { type ->
                com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.entries.firstOrNull { it.name == type.name }
            }
            // The activity ends at start plus activityDuration, or at start when no duration is
            // set.
            single(
                { it is Activity },
                activityType?.let {
                    Activity(
                        description = entry.activityNote?.value,
                        intensity = mapActivityIntensityToDawnActivityIntensity(entry.activityIntensity?.value),
                        activityType = it,
                    )
                },
                entry.activityDuration?.value?.let { start.plus(it) } ?: end,
            )

            // Bolus insulin: food and correction form one split administration.
            val foodInsulin = entry.bolusFood?.value?.toDouble()
            // A missing amount is passed as zero to the comparison: clearing only the correction
            // on a stored split of 2 and 1 compares (2, 0) with (2, 1), counts as a change and
            // rewrites the split to 2 and 0.
            val correctionInsulin = entry.bolusCorrection?.value?.toDouble()
            val bolus = existingCluster?.let { findBolus(it) }
            bolus?.let { handled.add(it.id) }
            when {
                // With both amounts cleared, a manual bolus is deleted and an imported one stays.
                foodInsulin == null && correctionInsulin == null -> deleteIfManual(bolus)
                bolus == null -> addNew(buildBolusInsulin(foodInsulin, correctionInsulin, null))
                bolus.isImported() -> Unit
                // Only a change in the rounded amounts rewrites the dosage, keeping brand and
                // delivery; otherwise the bolus is just moved to the entry's time.
                isBolusSplitChange(foodInsulin ?: 0.0, correctionInsulin ?: 0.0, bolus) ->
                    addUpdateIfChanged(bolus, buildBolusInsulin(foodInsulin, correctionInsulin, (bolus.value as Insulin.Administration).dosage), start, end)
                else -> retimeOrDeleteManual(bolus, retime = true)
            }

            // Pills without a name are dropped, and a missing amount is stored as 0.
            multiple({ it is Pill }, entry.pills.mapNotNull { pill ->
                pill.name?.let { name -> Pill(name = name, amount = pill.amount ?: 0f) }
            })
            // Logbook tags map to ContextTag constants by name ignoring case; tags without a match
            // are dropped.
            multiple({ it is ContextTag }, entry.tags.mapNotNull { tag ->
                ContextTag.entries.firstOrNull { it.name.equals(tag.name, ignoreCase = true) }
            })
            // distinct keeps one value when several logbook tags map to the same Dawn tag, so only
            // one point is stored for it.
            multiple({ it is MealTag }, entry.mealTags.mapNotNull { mapMealTagToDawnMealTag(it) }.distinct())
            // Each photo becomes a MealImage with the photo's id; images added here are reported
            // through newMealImageIds.
            multiple({ it is MealImage }, entry.photos.map { MealImage(it.id) })

            // Everything else in the cluster (bolus advice, other insulin, ...) moves with the entry.
            existingCluster?.dataPoints?.filter { it.id !in handled }?.forEach { retimeOrDeleteManual(it, retime = true) }
        }

        // existingIds are the cluster's ids before this save, or empty for a new entry.
        val operations = context.toOperations(existingCluster?.id?.dataPointIds.orEmpty())
        // Updates, deletes and inserts go to Dawn in that order, each one skipped when its list is
        // empty; the delete is limited to the logbook component path.
        if (operations.updateDataPoints.isNotEmpty()) dawn.update(operations.updateDataPoints)
        if (operations.deleteDataPointIds.isNotEmpty()) dawn.deleteById(logbookComponentPath, operations.deleteDataPointIds)
        // Only inserted points produce ids here, and they form part of the returned cluster id.
        val newIds = if (operations.newDataPoints.isNotEmpty()) dawn.insert(operations.newDataPoints) else emptyList()
        // The image callback runs after all writes and before the refresh.
        if (operations.newMealImageIds.isNotEmpty() || operations.deletedMealImageIds.isNotEmpty()) {
            onMealImagesChanged.onChanged(operations.newMealImageIds, operations.deletedMealImageIds)
        }
        // Makes refreshFlow emit after the save without waiting on the cluster observation.
        forceRefresh()

        // The saved entry's id is the kept old ids plus the new ones, sorted: old [3, 5, 7] with 5
        // deleted and new 9 gives [3, 7, 9]. A save that deletes every point and adds none gives
        // an empty id list.
        val ids = operations.existingIds.filter { it !in operations.deleteDataPointIds } + newIds
        ReadonlyEntryId.ClusterId(DataPointCluster.Id(ids.sorted()))
    }
}
