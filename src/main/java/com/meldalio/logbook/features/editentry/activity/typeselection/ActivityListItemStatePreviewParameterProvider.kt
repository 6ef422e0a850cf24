/*
 * Supplies four ActivityListItemPreviewParams values through Compose's PreviewParameterProvider,
 * so a preview bound to this provider renders once for each value.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.LocalisedActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State

/**
 * Because the class is private, it is visible only inside this file.
 */
private class ActivityListItemStatePreviewParameterProvider:
    PreviewParameterProvider<ActivityListItemPreviewParams> {
    /**
     * Only the Yoga item sets selectedActivityType, and it sets it to its own type. The other
     * three items use the default State(). isLastElement is true for Yoga and Cycling and is left
     * at false for Swimming and Running.
     */
    override val values = sequenceOf(
        ActivityListItemPreviewParams(
            activityType = LocalisedActivityType(ActivityType.YOGA, "Yoga"),
            state = State(selectedActivityType = ActivityType.YOGA),
            isLastElement = true
        ),
        ActivityListItemPreviewParams(
            activityType = LocalisedActivityType(ActivityType.SWIMMING, "Swimming"),
            state = State()
        ),
        ActivityListItemPreviewParams(
            activityType = LocalisedActivityType(ActivityType.RUNNING, "Running"),
            state = State()
        ),
        ActivityListItemPreviewParams(
            activityType = LocalisedActivityType(ActivityType.CYCLING, "Cycling"),
            state = State(),
            isLastElement = true
        ),
    )
}
