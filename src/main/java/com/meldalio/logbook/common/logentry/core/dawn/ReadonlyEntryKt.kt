/*
 * Derives presence flags and an activity span from a ReadonlyEntry's nullable fields, so callers
 * can test for bolus, glucose, carbs, basal or activity data without unwrapping those fields.
 */
@file:JvmName("ReadonlyEntryKt")

package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.ui.components.therapygraph.activity.ActivitySpan

val ReadonlyEntry.hasBolus: Boolean
    get() =
        hasFoodOrCorrectionBolus
            || bolusPen?.value.isNeitherNullNorZero
            || bolusPump?.value.isNeitherNullNorZero

val ReadonlyEntry.hasFoodOrCorrectionBolus: Boolean
    get() = bolusFood?.value.isNeitherNullNorZero
        || bolusCorrection?.value.isNeitherNullNorZero

val ReadonlyEntry.hasBloodGlucose: Boolean
    get() = bloodGlucose != null

val ReadonlyEntry.hasCarbs: Boolean
    get() = carbs != null

val ReadonlyEntry.hasTempBasal: Boolean
    get() = tempBasal != null

/**
 * An activity counts only when both its duration and its type are present.
 */
val ReadonlyEntry.hasActivity: Boolean
    get() = activityDuration != null && activityType != null

val ReadonlyEntry.hasPenBasalInjection: Boolean
    get() = penBasalInjection != null

/**
 * A type of UNKNOWN is treated as no type.
 */
val ReadonlyEntry.validActivityType: ActivityType?
    get() = activityType?.value?.takeIf { it != ActivityType.UNKNOWN }

val ReadonlyEntry.activitySpan: ActivitySpan?
    get() {
        val duration = this.activityDuration ?: return null
        // Returns null when the type is missing, even if a duration exists; otherwise the span
        // starts at the entry's own time.
        if (!this.hasActivity) return null
        val dateTime = this.dateTime.value.toInstant()
        return ActivitySpan(dateTime, duration.value)
    }
