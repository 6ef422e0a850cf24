/*
 * Groups a localised activity type, a selection state and a last-item flag (false by default) into
 * one value for a list-item preview.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.LocalisedActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State

internal data class ActivityListItemPreviewParams(
    val activityType: LocalisedActivityType,
    val state: State,
    val isLastElement: Boolean = false
)
