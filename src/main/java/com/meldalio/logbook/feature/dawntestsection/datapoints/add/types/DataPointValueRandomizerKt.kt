/*
 * Maps a DataPointValue class to the singleton randomizer that fills it with random test data. The
 * JvmName annotation fixes the JVM facade class name to DataPointValueRandomizerKt. Callers pass
 * the KClass of the value type they want, then call random and randomMeta on the returned object.
 */
@file:JvmName("DataPointValueRandomizerKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.context.Note
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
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
 * Matching compares KClass instances for equality, so only the exact class listed is found. A
 * subclass or an unlisted type falls to the else branch and throws
 * DataPointValueRandomizerMissingException naming the type. For example,
 * BloodGlucose::class.randomizer() returns BloodGlucoseRandomizer, whose random gives glucose in
 * 60..159.
 */
internal fun KClass<out DataPointValue>.randomizer(): DataPointValueRandomizer {
    return when (this) {
        // Twenty types are mapped here. A new value type needs both a randomizer object and a
        // branch in this list, or the call throws at runtime.
        BloodGlucose::class -> BloodGlucoseRandomizer
        Carbohydrates::class -> CarbohydratesRandomizer
        BodyWeight::class -> BodyWeightRandomizer
        Insulin::class -> InsulinRandomizer
        BloodPressure::class -> BloodPressureRandomizer
        ContextTag::class -> ContextTagRandomizer
        Exercise::class -> ExerciseRandomizer
        HbA1c::class -> HbA1cRandomizer
        HeartRate::class -> HeartRateRandomizer
        Ketones::class -> KetonesRandomizer
        MealTag::class -> MealTagRandomizer
        Note::class -> NoteRandomizer
        Pill::class -> PillRandomizer
        Steps::class -> StepsRandomizer
        TestMessage::class -> TestMessageRandomizer
        TemporaryBasalRate::class -> TemporaryBasalRateRandomizer
        PumpBasalDelivery::class -> PumpBasalDeliveryRandomizer
        MealImage::class -> MealImageRandomizer
        CgmCalibration::class -> CgmCalibrationRandomizer
        CgmMeasurement::class -> CgmMeasurementRandomizer
        else -> throw DataPointValueRandomizerMissingException(this)
    }
}
