/*
 * Turns one DataPointCluster into an EditableEntry by reading its data points once, at
 * construction, into logbook fields. Most single-valued fields take the first data point whose
 * value has the matching registry type, convert it to a logbook unit type and wrap it in a
 * LogValue with a VerificationState. Insulin and bolus fields are copied from a ClusterInsulin
 * built over the same cluster, and both it and the adapter's own helpers get their verification
 * states from one shared VerificationStateFactory. Property initializers run top to bottom, so
 * that factory and the ClusterInsulin must stay declared above every field that uses them. Getters
 * such as bolusTotal, verifications and hasTempBasalRunning are recomputed on each read from the
 * current field values or the cluster, so they follow later edits to the var fields.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.scaleToCentis
import com.meldalio.datatype.number.unscaledValue
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.data.toInsulinAmount
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.asBasalRecordReference
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.BolusAdviceSpecificExtra
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.util.LinkedHashSet
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityIntensity as DawnActivityIntensity

/**
 * Read-only view of a cluster in the editable-entry shape. Values are taken from the cluster when
 * the object is built, and later changes to the cluster's data points are not re-read by the var
 * fields. Only the derived getters further down look at the cluster again.
 */
class DataPointClusterAdapter(
    initialDataPointCluster: DataPointCluster,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
) : EditableEntry {
    /**
     * The same object as initialDataPointCluster, kept so that getters such as id, createdTime and
     * hasTempBasalRunning can read it after construction.
     */
    val dataPointCluster = initialDataPointCluster

    /**
     * Must be the first property: the initializers below call verify and createVerificationState,
     * and a property read before its initializer has run would still be null at runtime.
     */
    private val verification = VerificationStateFactory(
        clusterTime = initialDataPointCluster.zonedDateTime,
        sourceTypeDeviceModelIdMapper = sourceTypeDeviceModelIdMapper,
    )

    /**
     * Built from the same cluster and the same factory, so insulin values and the adapter's own
     * values are verified against one cluster time and one device mapper.
     */
    private val insulin = ClusterInsulin(
        cluster = initialDataPointCluster,
        verification = verification,
    )

    /**
     * The verification comes from the first imported data point's source, checked for DATETIME. If
     * no data point is imported, the time counts as Unverified. The date is the instant of that
     * same cluster time.
     */
    override var dateTime: LogValue<ZonedDateTime> = LogValue(
        value = initialDataPointCluster.zonedDateTime,
        verificationState = initialDataPointCluster.firstImportedDataPoint?.let {
            createVerificationState(VerificationAttribute.DATETIME, it.source)
        } ?: VerificationState.Unverified,
        date = initialDataPointCluster.zonedDateTime.toInstant(),
    )
    /**
     * Only the first BloodGlucose point counts, and its value is read as mg/dL. If
     * GlucoseConcentration.fromMgDl gives null, the field is null even though a reading exists.
     */
    override var bloodGlucose =
        initialDataPointCluster.dataPoints.firstOrNull { it.value is BloodGlucose }?.let {
            GlucoseConcentration.fromMgDl((it.value as BloodGlucose).value.value)?.let { glucose ->
                LogValue(
                    value = glucose,
                    verificationState = verify(
                        it,
                        VerificationAttribute.BLOOD_GLUCOSE
                    ),
                )
            }
        }
    /**
     * The first Carbohydrates amount is read in grams. A null from Carbs.fromG leaves the field
     * null.
     */
    override var carbs =
        dataPointCluster.dataPoints.firstOrNull { it.value is Carbohydrates }?.let {
            Carbs.fromG((it.value as Carbohydrates).amount.value)?.let { carb ->
                LogValue(
                    value = carb,
                    verificationState = verify(it, VerificationAttribute.CARBS),
                )
            }
        }
    /**
     * These insulin fields are read from ClusterInsulin once. Assigning a new value here replaces
     * only the adapter's reference, while bolusTotal and verifications read the adapter's field
     * and so see the new value.
     */
    override var bolusFood: LogValue<FixedPointNumber>? = insulin.bolusFood
    override var bolusCorrection: LogValue<FixedPointNumber>? = insulin.bolusCorrection
    override var pumpProgrammedEventReceived = insulin.pumpProgrammedEventReceived
    override var pumpDeliveredEventReceived = insulin.pumpDeliveredEventReceived
    /**
     * Only the first BolusAdvice data point is used. Its calculator details come from the first
     * BolusAdviceSpecificExtra in its metadata. Without that extra, every correction field is null
     * and agentId falls back to 0. The advice carries food and correction insulin and
     * carbohydrates together, so all three recommendations are filled from it.
     */
    override var bolusCalculatorOutputExtension: BolusCalculatorOutputExtension? =
        dataPointCluster
            .dataPoints
            .filter { it.value is BolusAdvice }
            .firstOrNull()?.let {
                val correction =
                    it.meta.items.filterIsInstance<BolusAdviceSpecificExtra>().firstOrNull()
                val advice = it.value as BolusAdvice

                // No verification state is attached here. The three recommendations become
                // Doubles, insulin via toInsulinAmount. dateOfCalculation is the advice point's
                // own start, which can differ from the cluster time.
                BolusCalculatorOutputExtension(
                    recommendedMealBolus = advice.food.toInsulinAmount().toDouble(),
                    recommendedCorrectionBolus = advice.correction.toInsulinAmount().toDouble(),
                    recommendedCarbohydrates = advice.carbohydrates.value.toDouble(),
                    correctionMealIncrease = correction?.correctionMealIncrease?.value?.toDouble(),
                    correctionDeltaBloodGlucose = correction?.correctionDeltaBloodGlucose?.value?.toDouble(),
                    currentlyAllowedBloodGlucose = correction?.currentlyAllowedBloodGlucose?.value?.toDouble(),
                    currentDeltaBloodGlucose = correction?.currentDeltaBloodGlucose?.value?.toDouble(),
                    maxAllowedBloodGlucose = correction?.maxAllowedBloodGlucose?.value?.toDouble(),
                    currentBloodGlucoseTarget = correction?.currentBloodGlucoseTarget?.value?.toDouble(),
                    agentId = correction?.agentId?.toLong() ?: 0,
                    dateOfCalculation = it.start.toInstant()
                )
            }
    /**
     * Copied once from ClusterInsulin, like the food and correction fields above.
     */
    override var bolusPump: LogValue<FixedPointNumber>? = insulin.bolusPump
    override var bolusPen: LogValue<FixedPointNumber>? = insulin.bolusPen
    override var penBasalInjection: LogValue<FixedPointNumber>? = insulin.penBasalInjection
    /**
     * Uses the first TemporaryBasalRate point. The duration is end minus start, so 10:00 to 11:30
     * gives PT1H30M. The percent is the factor's value as a Double, with no further scaling.
     */
    override var tempBasal =
        dataPointCluster.dataPoints.firstOrNull { it.value is TemporaryBasalRate }?.let {
            LogValue(
                value = TempBasal(
                    duration = Duration.between(it.start, it.end),
                    percent = (it.value as TemporaryBasalRate).factor.value.toDouble(),
                ),
                verificationState = verify(it, VerificationAttribute.TEMP_BASAL_PERCENTAGE),
            )
        }
    /**
     * The registry value is taken as kilograms. A null from Weight.from leaves the field null.
     */
    override var bodyWeight =
        dataPointCluster.dataPoints.firstOrNull { it.value is BodyWeight }?.let {
            Weight.from(
                value = (it.value as BodyWeight).value.toDouble(),
                unit = WeightUnit.KG
            )?.let { weight ->
                LogValue(
                    value = weight,
                    verificationState = verify(it, VerificationAttribute.BODY_WEIGHT),
                )
            }
        }
    /**
     * Both readings from the first blood pressure point are taken as mmHg, and one LogValue holds
     * the pair.
     */
    override var bloodPressureReadings =
        dataPointCluster.dataPoints.firstOrNull { it.value is com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure }?.let {
            LogValue(
                value = BloodPressureReadings(
                    systolic = com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure.from(
                        value = (it.value as com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure).systolic,
                        unit = BloodPressureUnit.MMHG,
                    ),
                    diastolic = com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure.from(
                        value = it.value.diastolic,
                        unit = BloodPressureUnit.MMHG,
                    ),
                ),
                verificationState = if (it.isImported()) {
                    // One state covers both the systolic and the diastolic attribute for the
                    // point's source, unlike the single-attribute verify used elsewhere.
                    createVerificationState(
                        listOf(
                            VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC,
                            VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC,
                        ),
                        it.source
                    )
                } else {
                    // A point that is not imported gets no verification at all, and its source is
                    // not consulted.
                    VerificationState.Unverified
                },
            )
        }
    /**
     * Duration, intensity, type and note all read the first Activity point. A point whose start
     * equals its end gives Duration.ZERO, which takeUnless turns into null, so a zero-length
     * activity has no duration field.
     */
    override var activityDuration =
        dataPointCluster.dataPoints.firstOrNull { it.value is Activity }?.let { dataPoint ->
            Duration.between(dataPoint.start, dataPoint.end).takeUnless {
                it.isZero
            }?.let {
                LogValue(
                    value = it,
                    verificationState = verify(
                        dataPoint,
                        VerificationAttribute.ACTIVITY
                    ),
                )
            }
        }
    /**
     * Intensity goes through the top-level mapper, so a point with no intensity gives a null
     * field. Duration and intensity are verified with the same ACTIVITY attribute.
     */
    override var activityIntensity =
        dataPointCluster.dataPoints.firstOrNull { it.value is Activity }?.let {
            mapDawnActivityIntensityToActivityIntensity(
                (it.value as Activity).intensity
            )?.let { activity ->
                LogValue(
                    value = activity,
                    verificationState = verify(
                        it,
                        VerificationAttribute.ACTIVITY
                    ),
                )
            }
        }
    /**
     * The five registry types with no logbook counterpart map to null, and this field is then null
     * even though the activity exists.
     */
    override var activityType =
        dataPointCluster.dataPoints.firstOrNull { it.value is Activity }?.let {
            mapDawnActivityTypeToActivityType(
                (it.value as Activity).activityType
            )?.let { activityType ->
                LogValue(
                    value = activityType,
                    verificationState = verify(
                        it,
                        VerificationAttribute.ACTIVITY
                    ),
                )
            }
        }
    /**
     * The step count is used as the registry gives it, with no conversion.
     */
    override var steps =
        dataPointCluster.dataPoints.firstOrNull { it.value is Steps }?.let {
            LogValue(
                value = (it.value as Steps).value,
                verificationState = verify(it, VerificationAttribute.STEPS),
            )
        }
    /**
     * The registry's HbA1c value is read as mmol/mol. A null from HbA1c.from leaves the field
     * null.
     */
    override var hbA1C =
        dataPointCluster.dataPoints.firstOrNull { it.value is com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c }?.let {
            HbA1c.from(
                (it.value as com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c).value.toDouble(),
                HbA1cUnit.MMOL_PER_MOL
            )?.let { hbA1c ->
                LogValue(
                    value = hbA1c,
                    verificationState = verify(it, VerificationAttribute.HBA1C),
                )
            }
        }
    /**
     * Ketones are stored as a GlucoseConcentration built from an mmol/L value. A null from
     * fromMmolL leaves the field null.
     */
    override var ketones =
        dataPointCluster.dataPoints.firstOrNull { it.value is Ketones }?.let {
            GlucoseConcentration.fromMmolL(
                (it.value as Ketones).value
            )?.let { ketones ->
                LogValue(
                    value = ketones,
                    verificationState = verify(
                        it,
                        VerificationAttribute.KETONES
                    ),
                )
            }
        }
    /**
     * The first meal description's content is verified under CARBS_NOTE, the same family as the
     * carbs field.
     */
    override var mealDescriptionText =
        dataPointCluster.dataPoints.firstOrNull { it.value is MealDescription }?.let {
            (it.value as MealDescription).content.let { text ->
                LogValue(
                    value = text,
                    verificationState = verify(
                        it,
                        VerificationAttribute.CARBS_NOTE
                    ),
                )
            }
        }
    /**
     * Null when the first Activity point has no description. Otherwise the description is verified
     * under ACTIVITY_NOTE.
     */
    override var activityNote =
        dataPointCluster.dataPoints.firstOrNull { it.value is Activity }?.let {
            (it.value as Activity).description?.let { description ->
                LogValue(
                    value = description,
                    verificationState = verify(
                        it,
                        VerificationAttribute.ACTIVITY_NOTE
                    ),
                )
            }
        }
    /**
     * The first Note's content is verified under GENERAL_NOTE.
     */
    override var note = dataPointCluster.dataPoints.firstOrNull { it.value is Note }?.let {
        (it.value as Note).content.let { text ->
            LogValue(
                value = text,
                verificationState = verify(
                    it,
                    VerificationAttribute.GENERAL_NOTE
                ),
            )
        }
    }
    /**
     * Unlike the single-value fields, every Pill point is kept, in cluster order, with no
     * verification. Each becomes its own object whose name and amount start as the pill's values
     * and can then be changed.
     */
    override var pills: Collection<LogEntryPill> =
        dataPointCluster.dataPoints.mapNotNull { it.value as? Pill }.map {
            object : LogEntryPill {
                override var name: String? = it.name
                override var amount: Float? = it.amount
            }
        }
    /**
     * Each ContextTag whose name equals an ActivityTag entry name, ignoring case, becomes a
     * LogValue. Names with no match are dropped. Duplicates stay, so the same tag from two sources
     * gives two values. The sort is by enum ordinal, and because it is stable, equal tags keep
     * cluster order. The state comes from the tag point's source alone, checked for ACTIVITY.
     */
    override val tagValues: List<LogValue<ActivityTag>> = dataPointCluster.dataPoints.asSequence()
        .mapNotNull { dataPoint ->
            (dataPoint.value as? ContextTag)?.let { tag -> tag.name to dataPoint.source }
        }
        .mapNotNull { (name, source) ->
            ActivityTag.entries.firstOrNull { name.equals(it.name, ignoreCase = true) }?.let { it to source }
        }
        .map { (tag, source) ->
            LogValue(
                value = tag,
                verificationState = createVerificationState(VerificationAttribute.ACTIVITY, source),
            )
        }
        .sortedBy { it.value.ordinal }
        .toList()
    /**
     * Must stay below tagValues so that the list already exists. distinct keeps the first of each
     * tag, so the ordinal order survives.
     */
    override var tags: List<ActivityTag> = tagValues.map { it.value }.distinct()

    // Each meal tag once, in declaration order
    override var mealTags: List<MealTag> = dataPointCluster.dataPoints.asSequence()
        .mapNotNull { it.value as? com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag }
        .mapNotNull { mealTag -> mapDawnMealTagToMealTag(mealTag) }
        .sortedBy { it.ordinal }
        .toSet()
        .toList()
    /**
     * One image per MealImage point, keyed by the image id. takenAt and uploadedAt start as null
     * and have private setters, so nothing outside the image object can fill them.
     */
    override var photos: Collection<LogEntryImage> =
        dataPointCluster.dataPoints.filter { it.value is MealImage }.map {
            object :  LogEntryImage {
                override val id: String = (it.value as MealImage).id
                override var takenAt: Long? = null
                    private set
                override var uploadedAt: Long? = null
                    private set
            }
        }
    /**
     * Only the first Location point is used, and it is converted by convertToLogEntryLocation
     * below.
     */
    override var location =
        dataPointCluster.dataPoints.firstOrNull { it.value is Location }?.let {
            (it.value as Location).convertToLogEntryLocation()
        }
    /**
     * Airshot, delivery, activation, split-bolus and injection values are copied once from
     * ClusterInsulin, like the other insulin fields.
     */
    override var airshotAmount = insulin.airshotAmount
    override var bolusDeliveryType = insulin.bolusDeliveryType
    override var bolusActivationType = insulin.bolusActivationType
    override var bolusImmediateInsulin: FixedPointNumber = insulin.bolusImmediateInsulin
    override var bolusDelayedInsulin: FixedPointNumber = insulin.bolusDelayedInsulin
    override var bolusDelayedDuration: Duration = insulin.bolusDelayedDuration
    override var injectionId: InjectionId? = insulin.injectionId

    /**
     * True only when a food bolus exists and is above zero. A null field or a null value gives
     * false.
     */
    override val isFoodInsulinVisibleToUser: Boolean
        get() = bolusFood?.value?.let { food ->
            food.toFloat() > 0f
        } ?: false

    /**
     * Shown when the correction is above zero, or when it is exactly zero and the food bolus is
     * null or also zero. Correction 0 with food 2 gives false, because the food check yields
     * false. Correction 0 with no food gives null != false, which is true. A null correction
     * always gives false.
     */
    override val isCorrectionInsulinVisibleToUser: Boolean
        get() = bolusCorrection?.value?.let { correction ->
            correction.toFloat() > 0f || (correction.toFloat() == 0f && bolusFood?.value?.let { it.toFloat() == 0f } != false)
        } ?: false

    /**
     * Wraps the cluster's own id, so the entry is identified by its cluster.
     */
    override val id: ReadonlyEntryId
        get() = ReadonlyEntryId.ClusterId(dataPointCluster.id)
    /**
     * Every cluster entry reports that it can be used for bolus advice, whatever it contains.
     */
    override val usableForBolusAdvice: Boolean
        get() = true
    /**
     * Computed on every read, so edits to bolusFood or bolusCorrection show up here. Assignments
     * are ignored because the setter is empty.
     */
    override var bolusTotal: LogValue<FixedPointNumber>?
        get() {
            // Null only when both parts are missing. A missing part counts as 0.
            return if (bolusFood != null || bolusCorrection != null) {
                // Both parts are scaled to hundredths and added as whole numbers. Food 1.25 (125)
                // plus correction 0.5 (50) gives 175 centis, a total of 1.75.
                val food = bolusFood?.value?.scaleToCentis()?.unscaledValue ?: 0
                val correction = bolusCorrection?.value?.scaleToCentis()?.unscaledValue ?: 0

                // The total is dated at the cluster time. It counts as confirmed only when the
                // pump reported delivery.
                LogValue(
                    value = FixedPointNumber.ofCentis(food + correction),
                    verificationState = insulin.getBolusTotalVerificationState(),
                    date = dataPointCluster.zonedDateTime.toInstant(),
                    isConfirmed = pumpDeliveredEventReceived
                )
            } else {
                null
            }
        }
        set(value) { }
    /**
     * These flags are read live from ClusterInsulin on each access rather than copied at
     * construction.
     */
    override val bolusLagTime: Duration? get() = insulin.bolusLagTime
    override val containsEditablePenData: Boolean get() = insulin.containsEditablePenData
    override val containsIncompletePenInjection: Boolean get() = insulin.containsIncompletePenInjection
    override val containsUnsupportedPenData: Boolean get() = insulin.containsUnsupportedPenData
    override val wasImportedAsCompletePenInjection: Boolean get() = insulin.wasImportedAsCompletePenInjection
    override val hasRunningBolus: Boolean get() = insulin.hasRunningBolus
    override val hasLongRunningBolusType: Boolean get() = insulin.hasLongRunningBolusType
    override val hasLaggingBolus: Boolean get() = insulin.hasLaggingBolus
    /**
     * A pen bolus injection or a bolus airshot puts the pen insulin in the bolus category.
     */
    override val penInsulinCategoryIsBolus: Boolean
        get() = insulin.let {
            it.hasPenSourcedBolusInjection || it.isBolusAirshot()
        }
    /**
     * The basal counterpart: a pen basal injection or a basal airshot.
     */
    override val penInsulinCategoryIsBasal: Boolean
        get() = insulin.let {
            it.hasPenSourcedBasalInjection || it.isBasalAirshot()
        }
    override val insulinCategory: InsulinCategory? get() = insulin.insulinCategory
    /**
     * Looks only at the first TemporaryBasalRate point and reads the current time on each call, so
     * the same entry can stop reporting a running basal as time passes.
     */
    override val hasTempBasalRunning: Boolean
        get() {
            val run = dataPointCluster.dataPoints.firstOrNull { it.value is TemporaryBasalRate }
            // Running means the end is now or later (an end exactly at now still counts), the
            // point has a source, and that source's basal record has no end event yet.
            return run != null &&
                    run.end >= CurrentTime.getNowZonedDateTime() &&
                    run.source != null &&
                    run.source?.reference.asBasalRecordReference().endEventId == null
        }
    override val isManuallyChangedPenInjection: Boolean get() = insulin.isManuallyChangedPenInjection()
    override val createdTime: Instant get() = dataPointCluster.createdAt.toInstant()
    override val isPenEntry: Boolean get() = insulin.isPenEntry

    /**
     * Gathers the verifications of the listed fields, in list order. Missing fields are skipped by
     * listOfNotNull. bolusTotal is included through its computed getter.
     */
    override val verifications: Collection<Verification>
        get() {
            // The LinkedHashSet drops repeats, such as the same verification coming from both
            // activity duration and activity intensity, while keeping first-seen order.
            val set = LinkedHashSet<Verification>()
            listOfNotNull(
                bloodGlucose,
                carbs,
                bolusFood,
                bolusCorrection,
                bolusPump,
                bolusPen,
                penBasalInjection,
                bolusTotal,
                tempBasal,
                bodyWeight,
                bloodPressureReadings,
                activityDuration,
                activityIntensity,
                steps,
                hbA1C,
                ketones,
                mealDescriptionText,
                activityNote,
                note,
                airshotAmount,
            ).forEach { value ->
                set.addAll(
                    when (value.verificationState) {
                        // An unverified value adds nothing. A verified one adds every verification
                        // of each of its descriptions.
                        VerificationState.Unverified -> emptyList()
                        is VerificationState.Verified ->
                            value.verificationState.descriptions.flatMap { it.verifications }
                    }
                )
            }
            return set
        }

    /**
     * Both checks are delegated to isEntryValid and isEntryEmpty and are evaluated on each read.
     */
    override val isValid: Boolean get() = isEntryValid()
    override val isEmpty: Boolean get() = isEntryEmpty()

    /**
     * Named gives only a name, Coordinates only a latitude and longitude pair, and Enriched gives
     * both. The coordinates are narrowed to Float. Every variant gets LocationType.UNKNOWN.
     */
    private fun Location.convertToLogEntryLocation(): LogEntryLocation =
        when (val location = this) {
            is Location.Named -> LogEntryLocation(
                name = location.description,
                latitudeLongitude = null,
                type = LocationType.UNKNOWN
            )

            is Location.Coordinates -> LogEntryLocation(
                name = null,
                latitudeLongitude = Pair(
                    first = location.coordinates.latitude.toFloat(),
                    second = location.coordinates.longitude.toFloat()
                ),
                type = LocationType.UNKNOWN
            )

            is Location.Enriched -> LogEntryLocation(
                name = location.description,
                latitudeLongitude = Pair(
                    first = location.coordinates.latitude.toFloat(),
                    second = location.coordinates.longitude.toFloat()
                ),
                type = LocationType.UNKNOWN
            )
        }

    /**
     * The when is an expression over the registry enum with no else branch, so it must stay
     * exhaustive. A new registry value will not compile until it is mapped here or sent to null.
     */
    internal fun mapDawnActivityTypeToActivityType(
        activityType: com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType
    ) =
        when (activityType) {
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.AMERICAN_FOOTBALL -> ActivityType.AMERICAN_FOOTBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.ARCHERY -> ActivityType.ARCHERY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.AUSTRALIAN_FOOTBALL -> ActivityType.AUSTRALIAN_FOOTBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BADMINTON -> ActivityType.BADMINTON
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BARRE -> ActivityType.BARRE
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BASEBALL -> ActivityType.BASEBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BASKETBALL -> ActivityType.BASKETBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BOOTCAMP -> ActivityType.BOOTCAMP
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BOWLING -> ActivityType.BOWLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.BOXING -> ActivityType.BOXING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CALISTHENICS -> ActivityType.CALISTHENICS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CARDIO -> ActivityType.CARDIO
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CLIMBING -> ActivityType.CLIMBING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.COOLDOWN -> ActivityType.COOLDOWN
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CORE_TRAINING -> ActivityType.CORE_TRAINING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CRICKET -> ActivityType.CRICKET
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CROSS_TRAINING -> ActivityType.CROSS_TRAINING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CURLING -> ActivityType.CURLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CYCLING -> ActivityType.CYCLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.DANCE -> ActivityType.DANCE
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.DISC_SPORTS -> ActivityType.DISC_SPORTS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.ELLIPTICAL -> ActivityType.ELLIPTICAL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.EQUESTRIAN -> ActivityType.EQUESTRIAN
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.FENCING -> ActivityType.FENCING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.FISHING -> ActivityType.FISHING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.FITNESS_GAMING -> ActivityType.FITNESS_GAMING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.FLEXIBILITY -> ActivityType.FLEXIBILITY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.GOLF -> ActivityType.GOLF
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.GUIDED_BREATHING -> ActivityType.GUIDED_BREATHING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.GYMNASTICS -> ActivityType.GYMNASTICS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HANDBALL -> ActivityType.HANDBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HAND_CYCLING -> ActivityType.HAND_CYCLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HIIT -> ActivityType.HIIT
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HIKING -> ActivityType.HIKING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HOCKEY -> ActivityType.HOCKEY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HUNTING -> ActivityType.HUNTING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.JUMP_ROPE -> ActivityType.JUMP_ROPE
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.KICKBOXING -> ActivityType.KICKBOXING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.LACROSSE -> ActivityType.LACROSSE
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.MARTIAL_ARTS -> ActivityType.MARTIAL_ARTS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.MIND_BODY -> ActivityType.MIND_BODY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.OTHER -> ActivityType.OTHER
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PADDLING -> ActivityType.PADDLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PARAGLIDING -> ActivityType.PARAGLIDING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PICKLEBALL -> ActivityType.PICKLEBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PILATES -> ActivityType.PILATES
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PLAY -> ActivityType.PLAY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.PREPARATION_AND_RECOVERY -> ActivityType.PREPARATION_AND_RECOVERY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.RACQUETBALL -> ActivityType.RACQUETBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.ROWING -> ActivityType.ROWING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.RUGBY -> ActivityType.RUGBY
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.RUNNING -> ActivityType.RUNNING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SAILING -> ActivityType.SAILING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SCUBA_DIVING -> ActivityType.SCUBA_DIVING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SKATING -> ActivityType.SKATING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SKIING -> ActivityType.SKIING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SNOWBOARDING -> ActivityType.SNOWBOARDING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SNOW_SPORTS -> ActivityType.SNOW_SPORTS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SOCCER -> ActivityType.SOCCER
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SOFTBALL -> ActivityType.SOFTBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SQUASH -> ActivityType.SQUASH
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.STAIRS -> ActivityType.STAIRS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.STAIR_STEPPER -> ActivityType.STAIR_STEPPER
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.STEP_TRAINING -> ActivityType.STEP_TRAINING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.STRENGTH_TRAINING -> ActivityType.STRENGTH_TRAINING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SURFING -> ActivityType.SURFING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SWIMMING -> ActivityType.SWIMMING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.SWIM_BIKE_RUN -> ActivityType.SWIM_BIKE_RUN
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.TABLE_TENNIS -> ActivityType.TABLE_TENNIS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.TAI_CHI -> ActivityType.TAI_CHI
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.TENNIS -> ActivityType.TENNIS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.TRACK_FIELD -> ActivityType.TRACK_FIELD
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.TRANSITION -> ActivityType.TRANSITION
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.UNKNOWN -> ActivityType.UNKNOWN
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.VOLLEYBALL -> ActivityType.VOLLEYBALL
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WALKING -> ActivityType.WALKING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WATER_FITNESS -> ActivityType.WATER_FITNESS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WATER_POLO -> ActivityType.WATER_POLO
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WATER_SPORTS -> ActivityType.WATER_SPORTS
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WEIGHT_LIFTING -> ActivityType.WEIGHT_LIFTING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WHEELCHAIR -> ActivityType.WHEELCHAIR
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.WRESTLING -> ActivityType.WRESTLING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.YOGA -> ActivityType.YOGA

            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.HOUSEWORK -> ActivityType.HOUSEWORK
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.GARDENING -> ActivityType.GARDENING
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.ACTIVE_HOBBY -> ActivityType.ACTIVE_HOBBY
            // The registry's activity types below have no logbook activity type of the same name,
            // so they give no value.
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.COOKING,
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.DIY_HOME_IMPROVEMENT,
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.GROCERIES_ERRANDS,
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.MANUAL_LABOR,
            com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.CAREGIVING -> null
        }

    /**
     * One state for several attributes from one source. It is used for the blood pressure pair.
     */
    private fun createVerificationState(
        attributes: List<VerificationAttribute>,
        source: SourceReference?
    ): VerificationState =
        verification.create(attributes, source)

    /**
     * Used where only a source is known rather than a whole data point, as for the date time and
     * the activity tags.
     */
    private fun createVerificationState(
        attribute: VerificationAttribute,
        source: SourceReference?
    ): VerificationState =
        verification.create(attribute, source)

    /**
     * Takes the whole data point, so the factory can look at more than the source. Most
     * single-value fields use this.
     */
    private fun verify(
        dataPoint: DataPoint<*>,
        attribute: VerificationAttribute,
    ): VerificationState =
        verification.verify(dataPoint, attribute)
}

/**
 * Maps each registry intensity to the logbook level of the same name, one to one. Because the
 * parameter is nullable, the when needs a null branch to stay exhaustive.
 */
fun mapDawnActivityIntensityToActivityIntensity(
    dawnActivityIntensity: DawnActivityIntensity?
): com.meldalio.logbook.common.activity.ActivityIntensity? =
    when (dawnActivityIntensity) {
        DawnActivityIntensity.EASY_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_1
        DawnActivityIntensity.EASY_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_2
        DawnActivityIntensity.EASY_3 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_3
        DawnActivityIntensity.MODERATE_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_1
        DawnActivityIntensity.MODERATE_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_2
        DawnActivityIntensity.MODERATE_3 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_3
        DawnActivityIntensity.HARD_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.HARD_1
        DawnActivityIntensity.HARD_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.HARD_2
        DawnActivityIntensity.ALL_OUT_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_1
        DawnActivityIntensity.ALL_OUT_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_2
        // A point with no intensity leaves activityIntensity null.
        null -> null
    }
