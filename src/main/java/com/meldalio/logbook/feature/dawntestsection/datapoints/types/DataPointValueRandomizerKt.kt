/*
 * Maps a data point value's Kotlin class to the randomizer objects that produce sample values for
 * it. randomizer() picks the one default randomizer for each of the 24 listed classes and throws
 * DataPointValueRandomizerMissingException for any other class. additionalRandomizerOptions()
 * offers labelled alternatives that a caller can pick instead of the default.
 */
@file:JvmName("DataPointValueRandomizerKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.context.location.Location
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.registry.generated.debug.TestZonedTime
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.dawn.registry.generated.diagnostic.vitals.HeartRate
import com.meldalio.dawn.registry.generated.medication.Pill
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import kotlin.reflect.KClass

/**
 * Only Insulin has alternatives, and every other class gets an empty map. The null key labelled
 * "Default" means no override. It fits the nullable randomizer parameter of randomNewDataPoint and
 * randomUpsertDataPoint, where null falls back to randomizer().
 */
internal fun KClass<*>.additionalRandomizerOptions(): Map<DataPointValueRandomizer?, String> = when (this) {
    Insulin::class -> {
        mapOf(
            InsulinAirshotRandomizer to "Airshot",
            InsulinBolusRandomizer to "Bolus",
            InsulinBasalRandomizer to "Basal",
            null to "Default",
        )
    }
    else -> mapOf()
}

/**
 * Matching is on exact class identity, so a subclass of a listed type falls through to the else
 * branch. A new value type needs its own branch here, or generating a data point for it fails at
 * runtime with DataPointValueRandomizerMissingException.
 */
internal fun KClass<*>.randomizer(): DataPointValueRandomizer = when (this) {
    CgmCalibration::class -> CgmCalibrationRandomizer
    CgmCommunicationInterval::class -> CgmCommunicationIntervalRandomizer
    CgmMeasurement::class -> CgmMeasurementRandomizer
    PumpBasalDelivery::class -> PumpBasalDeliveryRandomizer
    Steps::class -> StepsRandomizer
    TestMessage::class -> TestMessageRandomizer
    TestZonedTime::class -> TestZonedTimeRandomizer
    BloodGlucose::class -> BloodGlucoseRandomizer
    Carbohydrates::class -> CarbohydratesRandomizer
    BodyWeight::class -> BodyWeightRandomizer
    Insulin::class -> InsulinRandomizer
    BloodPressure::class -> BloodPressureRandomizer
    ContextTag::class -> ContextTagRandomizer
    Activity::class -> ActivityRandomizer
    HbA1c::class -> HbA1cRandomizer
    HeartRate::class -> HeartRateRandomizer
    Location::class -> LocationRandomizer
    Ketones::class -> KetonesRandomizer
    MealDescription::class -> MealDescriptionRandomizer
    MealTag::class -> MealTagRandomizer
    Note::class -> NoteRandomizer
    Pill::class -> PillRandomizer
    TemporaryBasalRate::class -> TemporaryBasalRateRandomizer
    MealImage::class -> MealImageRandomizer
    else -> throw DataPointValueRandomizerMissingException(this)
}
