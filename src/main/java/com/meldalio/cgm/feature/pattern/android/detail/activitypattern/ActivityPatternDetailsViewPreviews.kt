/*
 * Compose previews that render the activity pattern details screen from hand-built states, plus a
 * standalone preview of the car icon. Each state is built directly in the preview, with no view
 * model or data store behind it. The two screen previews share a title and subtitle and differ
 * only in whether sessions and possible causes are filled in.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.datastore.api.logentry.ActivityType
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.car
import kotlin.time.Duration.Companion.minutes

@Preview
@Composable
private fun previewIcon() {
    MeldaLioIcon(icon = MeldaLioIcons.Default.car, contentDescription = null)
}

/**
 * Only title and subtitle are set, so every other State field keeps its declared default and the
 * screen shows its plain header case.
 */
@Preview
@Composable
private fun previewHighState() {
    ActivityPatternDetailsView(
        state = ActivityPatternDetailsViewModel.State(
            title = "High after activity",
            subtitle = "Above 250 mg/dL after 3 sessions.",
        )
    )
}

/**
 * Adds one 45-minute strength-training session and three activity-related possible causes, so the
 * session list and cause sections are shown with content.
 */
@Preview
@Composable
private fun previewActivityCauses() {
    ActivityPatternDetailsView(
        state = ActivityPatternDetailsViewModel.State(
            title = "High after activity",
            subtitle = "Above 250 mg/dL after 3 sessions.",
            sessions = listOf(
                ActivityPatternSession(
                    id = "activity-id",
                    type = ActivityType.STRENGTH_TRAINING,
                    time = "Today | 45 min",
                    duration = 45.minutes,
                ),
            ),
            possibleCauses = listOf(
                PossibleCauseExplanation.ACTIVITY_EXERCISE_INDUCED_HIGHS,
                PossibleCauseExplanation.ACTIVITY_HIDDEN_TRIGGERS,
                PossibleCauseExplanation.ACTIVITY_TIPS_FOR_WORKOUT_SPIKES,
            ),
        )
    )
}
