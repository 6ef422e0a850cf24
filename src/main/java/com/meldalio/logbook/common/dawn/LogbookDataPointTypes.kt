/*
 * Keeps one fixed list of Dawn data point value classes that the logbook handles. The list is held
 * in a singleton object, so every caller reads the same instance. The classes come from both the
 * logbook's own generated registry packages and the shared Dawn registry packages.
 */
package com.meldalio.logbook.common.dawn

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
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.reflect.KClass

/**
 * The list is built once, when the object is first accessed, and is typed as a read-only List. The
 * upper bound KClass<out DataPointValue> lets only DataPointValue subtypes compile into it.
 * Membership checks such as contains compare exact KClass instances. So a value whose runtime
 * class is a subclass of a listed class does not match. Lookups scan the seventeen entries
 * linearly.
 */
object LogbookDataPointTypes {

    /**
     * Seventeen classes, each listed once. The order is alphabetical except MealDescription, which
     * comes last, so anything relying on position must not assume sorted order. The elements are
     * Dawn value classes, as the clustering and the conflict resolver take them.
     */
    val value: List<KClass<out DataPointValue>> = listOf(
        Activity::class,
        BloodGlucose::class,
        BloodPressure::class,
        BodyWeight::class,
        Carbohydrates::class,
        ContextTag::class,
        HbA1c::class,
        Insulin::class,
        Ketones::class,
        Location::class,
        MealImage::class,
        MealTag::class,
        Note::class,
        Pill::class,
        Steps::class,
        TemporaryBasalRate::class,
        MealDescription::class
    )
}
