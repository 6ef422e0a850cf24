/*
 * Turns one resolved nutrition observation into an event list row, or null when it has no meal
 * tags. Tags are mapped to UI tags and ordered. The occurrence time is moved into the device's
 * current zone before its calendar date is formatted.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagUi
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.ResolvedNutritionObservation
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.rowKey
import com.meldalio.time.core.CurrentTime

internal class MapLogEntryObservationToListItemUseCase(
    private val nutritionPatternDateFormatter: NutritionPatternDateFormatter,
) {
    operator fun invoke(
        resolvedObservation: ResolvedNutritionObservation,
        isInsulinPattern: Boolean,
    ): EventListItem? {
        // Observations without meal tags produce no row, so callers must drop the nulls.
        if (resolvedObservation.mealTags.isEmpty()) return null

        val mealTags =
            resolvedObservation
                .mealTags
                .map { MealTagUi(type = it.type, isHighlighted = it.isHighlighted) }
                .sortedWith(MEAL_TAG_COMPARATOR)

        val rowKey = resolvedObservation.occurrence.rowKey
        val timestamp = resolvedObservation.occurrence.timestamp

        // Converting zones first matters near midnight: 23:30 at +00:00 is already the next day in
        // a +02:00 zone.
        val date = resolvedObservation.occurrence.timestamp
            .atZoneSameInstant(CurrentTime.nowZonedDateTime.zone)
            .toLocalDate()
        val formattedDate = nutritionPatternDateFormatter.format(date)

        return EventListItem(
            rowKey = rowKey,
            occurrenceTimestamp = timestamp,
            formattedDate = formattedDate,
            mealDescription = resolvedObservation.mealDescription,
            mealTags = mealTags,
            isInsulinPattern = isInsulinPattern,
        )
    }
}

/**
 * Highlighted tags come first, then enum declaration order. Example: unhighlighted A, highlighted
 * C and unhighlighted B (ordinals 0, 2, 1) sort as C, A, B.
 */
private val MEAL_TAG_COMPARATOR: Comparator<MealTagUi> =
    compareByDescending<MealTagUi> { it.isHighlighted }
        .thenBy { it.type.ordinal }
