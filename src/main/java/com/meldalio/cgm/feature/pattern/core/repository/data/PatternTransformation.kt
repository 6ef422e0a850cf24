/*
 * Converts a stored pattern row and its joined occurrence rows into the domain Pattern. toPattern
 * derives a PatternType from the stored code and uses it to choose which of the three occurrence
 * lists to map and whether decoded meta is kept. Each occurrence kind has its own mapper. Activity
 * meta becomes a time-in-range pair only when both values are numeric.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

import com.meldalio.cgm.common.connector.pattern.api.PatternCategory
import com.meldalio.cgm.common.connector.pattern.api.PatternMetaEntry
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.cgm.common.pattern.api.db.patternMetaJson
import com.meldalio.cgm.common.pattern.api.db.patternMetaSerializer
import com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.EventEntity
import com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceWithEvents
import com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceWithTags
import com.meldalio.cgm.common.pattern.api.db.entities.PatternWithOccurrences
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

internal fun PatternWithOccurrences.toPattern(): Pattern {
    // The type is derived once and steers both the occurrence branch and the meta branch, so a
    // code that maps to UNKNOWN yields no occurrences and no meta.
    val patternType = PatternType.fromPatternCode(pattern.code)
    return Pattern(
        uuid = pattern.uuid,
        isActive = pattern.isActive,
        isReoccurring = pattern.isReoccurring,
        lastModified = pattern.lastModified,
        patternStart = pattern.patternStart,
        patternEnd = pattern.patternEnd,
        code = PatternCode.fromCode(pattern.code),
        category = PatternCategory.fromPatternCode(pattern.code),
        periodName = pattern.periodName,
        periodStart = pattern.periodStart,
        periodEnd = pattern.periodEnd,
        upperTarget = pattern.upperTarget,
        lowerTarget = pattern.lowerTarget,
        fastingUpperTarget = pattern.fastingUpperTarget,
        fastingCarbThreshold = pattern.fastingCarbThreshold,
        mealCarbThreshold = pattern.mealCarbThreshold,
        isReminderSet = pattern.isReminderSet,
        scheduledTimestamp = pattern.scheduledTimestamp,
        occurrences = when (patternType) {
            // Only the list that matches the type is read; the other two lists on the row are
            // ignored even if they hold entries.
            PatternType.GLUCOSE -> glucoseOccurrences.map {
                it.toPatternOccurrence()
            }
            PatternType.ACTIVITY -> activityOccurrences.map {
                it.toPatternOccurrence()
            }
            PatternType.NUTRITION -> nutritionOccurrences.map {
                it.toPatternOccurrence()
            }
            PatternType.UNKNOWN -> emptyList()
        },
        repeatDays = pattern.repeatDays,
        meta = pattern.metaJson?.let {
            // Meta JSON is decoded for every type, though only activity keeps it; a null metaJson
            // skips decoding, and malformed JSON makes decodeFromString throw.
            val entries = patternMetaJson.decodeFromString(
                patternMetaSerializer,
                it
            )
            when (patternType) {
                PatternType.ACTIVITY -> entries.toTimeInRangeMetaOrNull()
                else -> null
            }
        },
        patternType = patternType
    )
}

// Glucose
internal fun EventEntity.toPatternEvent(): PatternEvent = PatternEvent(
    start = start,
    end = end
)

/**
 * Keeps the occurrence date and maps each joined event row to a start/end pair in list order.
 */
internal fun GlucoseOccurrenceWithEvents.toPatternOccurrence(): PatternOccurrence.Glucose =
    PatternOccurrence.Glucose(
        date = occurrence.date,
        events = events.map {
            it.toPatternEvent()
        }
    )

// Activity
private fun List<PatternMetaEntry>.toTimeInRangeMetaOrNull(): PatternMeta? {
    // Only the first entry for each key is used, so later duplicates are ignored; a missing key
    // gives null.
    val baseline = firstOrNull { it.key == "baseline" }?.value
    val fluctuation = firstOrNull { it.key == "fluctuation" }?.value
    // An object or array for either key fails this check and leads to null.
    if (baseline is JsonPrimitive && fluctuation is JsonPrimitive) {
        // doubleOrNull parses the primitive's content, so a quoted "0.7" still yields 0.7, while
        // text like "high" yields null.
        val baselineValue = baseline.doubleOrNull
        val fluctuationValue = fluctuation.doubleOrNull
        if (baselineValue != null && fluctuationValue != null) {
            return PatternMeta.TimeInRange(
                baseline = baselineValue,
                fluctuationAverage = fluctuationValue
            )
        }
    }
    // Any failed check falls through to here, so an activity pattern with partial meta still
    // converts but carries no meta.
    return null
}

/**
 * Copies field for field, and a null tirFluctuation stays null.
 */
internal fun ActivityOccurrenceEntity.toPatternOccurrence(): PatternOccurrence.Activity =
    PatternOccurrence.Activity(
        timestamp = timestamp,
        activityId = activityId,
        tirFluctuation = tirFluctuation
    )

// Nutrition
internal fun NutritionOccurrenceWithTags.toPatternOccurrence(): PatternOccurrence.Nutrition =
    PatternOccurrence.Nutrition(
        timestamp = occurrence.timestamp,
        tags = tags.map { it.tagId }
    )
