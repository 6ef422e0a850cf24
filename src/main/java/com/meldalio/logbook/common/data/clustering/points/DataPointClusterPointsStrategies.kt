/*
 * Maps each logbook data-point type, keyed by its Kotlin class, to the strategy that decides how
 * many points that type adds to a cluster. Most entries award a fixed value from DefaultPoints.
 * Pills and the two tag types score per occurrence, and meal images score the first image
 * differently from later ones. Activity and insulin hand the whole cluster to calculator
 * functions.
 */
package com.meldalio.logbook.common.data.clustering.points

import com.meldalio.logbook.common.data.clustering.points.DataPointPointCalculationStrategy.DefaultPoints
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

/**
 * Keys are exact classes, so a lookup must use the class listed here: a subtype of a listed class,
 * or a class with no entry, gets null from get. Each key appears once, so no entry overrides
 * another. ContextTag and MealTag share the TAG value of 1 per occurrence. MealImage passes
 * FIRST_MEAL_IMAGE 3 and MEAL_IMAGE 1, so the first image is worth three times as much as a later
 * one.
 */
val pointsCalculationStrategies = mapOf(
    Activity::class to DataPointPointCalculationStrategy.Custom(::calculateActivityPoints),
    BloodGlucose::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.BLOOD_GLUCOSE),
    BloodPressure::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.BLOOD_PRESSURE),
    BodyWeight::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.BODY_WEIGHT),
    Carbohydrates::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.CARBOHYDRATES),
    ContextTag::class to DataPointPointCalculationStrategy.CountBased(DefaultPoints.TAG),
    HbA1c::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.HB_A1C),
    Insulin::class to DataPointPointCalculationStrategy.Custom(::calculateInsulinPoints),
    Ketones::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.KETONES),
    Location::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.LOCATION),
    MealDescription::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.MEAL_DESCRIPTION),
    MealImage::class to DataPointPointCalculationStrategy.TieredScoring(DefaultPoints.FIRST_MEAL_IMAGE, DefaultPoints.MEAL_IMAGE),
    MealTag::class to DataPointPointCalculationStrategy.CountBased(DefaultPoints.TAG),
    Note::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.NOTE),
    Pill::class to DataPointPointCalculationStrategy.CountBased(DefaultPoints.PILL),
    Steps::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.STEPS),
    TemporaryBasalRate::class to DataPointPointCalculationStrategy.Fixed(DefaultPoints.TEMPORARY_BASAL_RATE),
)
