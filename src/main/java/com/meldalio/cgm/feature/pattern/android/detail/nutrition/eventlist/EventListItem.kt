/*
 * Holds one row of the nutrition pattern event list: the occurrence's key, time, formatted date,
 * optional meal description, ordered tags and insulin flag.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagUi
import java.time.OffsetDateTime

internal data class EventListItem(
    val rowKey: String,
    val occurrenceTimestamp: OffsetDateTime,
    val formattedDate: String,
    val mealDescription: String?,
    val mealTags: List<MealTagUi>,
    val isInsulinPattern: Boolean,
)
