/*
 * Maps a ReadonlyEntry into a flat LogEntry by unwrapping each wrapped field to its raw value.
 */
package com.meldalio.logbook.common.monster.tile

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString

import java.time.ZonedDateTime

/**
 * Absent optional fields become null through the safe calls, so the LogEntry holds null rather
 * than a wrapper for each missing value. The id becomes its deep-link string, and tags, mealTags
 * and createdTime are passed as they are.
 */
fun ReadonlyEntry.toMonsterLogEntry() : LogEntry {
    return LogEntry(
        id = id.toDeepLinkString(),
        dateTime = dateTime.value,
        createdTime = createdTime,
        bloodGlucose = bloodGlucose?.value,
        carbs = carbs?.value,
        bolusFood = bolusFood?.value,
        bolusCorrection = bolusCorrection?.value,
        bolusPump = bolusPump?.value,
        bolusPen = bolusPen?.value,
        penBasalInjection = penBasalInjection?.value,
        tempBasal = tempBasal?.value,
        bodyWeight = bodyWeight?.value,
        activityDuration = activityDuration?.value,
        steps = steps?.value,
        mealDescriptionText = mealDescriptionText?.value,
        activityNote = activityNote?.value,
        note = note?.value,
        tags = tags,
        mealTags = mealTags
    )
}
