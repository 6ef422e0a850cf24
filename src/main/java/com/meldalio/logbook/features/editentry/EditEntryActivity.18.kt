package com.meldalio.logbook.features.editentry

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * True if either the food or the correction bolus is verified; the other need not be.
 */
fun LogEntry?.areFoodAndCorrectionVerified(): Boolean {
    return isAttributeVerified("bolusFoodInsulinUnits") ||
            isAttributeVerified("bolusCorrectionInsulinUnits")
}

/**
 * A negative tag always hides the dialog. Otherwise it shows for an in-range glucose value, a
 * photo, or at least one happy tag.
 */
fun ReadonlyEntry.shouldShowRatingDialog(): Boolean {
    val happyTags = setOf(
        ActivityTag.HAPPY, ActivityTag.PARTY, ActivityTag.VACATION,
        ActivityTag.SPORTS, ActivityTag.EXCITED, ActivityTag.CHILLING
    )
    val negativeTags = setOf(
        ActivityTag.STRESS, ActivityTag.TIRED, ActivityTag.SAD, ActivityTag.SICK,
        ActivityTag.HEADACHE, ActivityTag.HYPOFEELING, ActivityTag.MENSTRUATION, ActivityTag.NERVOUS,
        ActivityTag.PAIN, ActivityTag.ALLERGIES, ActivityTag.PISSEDOFF
    )

    // Converted to mg/dL first, so the same inclusive 90–120 bounds apply whatever unit was
    // entered. A missing glucose value counts as out of range.
    val glucoseInRange = bloodGlucose?.value?.to(GlucoseConcentrationUnit.MG_DL)?.toFloat()?.let {
        it in 90f..120f
    } ?: false

    val hasInterestTags = glucoseInRange || photos.isNotEmpty()
    val hasMatchingPositive = tags.orEmpty().any { it in happyTags }
    val hasMatchingNegative = tags.orEmpty().any { it in negativeTags }
    return (hasInterestTags || hasMatchingPositive) && !hasMatchingNegative
}

private fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
}

fun EditableEntry.areFoodAndCorrectionVerified(): Boolean =
    isVerified(bolusFood) || isVerified(bolusCorrection)
