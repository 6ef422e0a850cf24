/*
 * Renders ActivityTirPatternDetailsView in IDE previews with three State values of growing
 * content: subtitle alone, then subtitle with title and a short description, then a longer
 * two-sentence description.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel.State

@Preview
@Composable
private fun previewSubtitleOnly() {
    // Only subtitle is passed, so every other State field takes its constructor default, showing
    // the view in its sparsest form.
    ActivityTirPatternDetailsView(
        state = State(
            subtitle = "24h impact after activity",
        ),
    )
}

@Preview
@Composable
private fun previewShortDescription() {
    ActivityTirPatternDetailsView(
        state = State(
            subtitle = "24h impact after activity",
            title = "Activity - TIR impact",
            description = "Staying active has a positive effect on your Time In Range over the next 24 hours.",
        ),
    )
}

@Preview
@Composable
private fun previewFullDescription() {
    // Same as the short preview but with a second sentence appended, to check the view with longer
    // description text.
    ActivityTirPatternDetailsView(
        state = State(
            subtitle = "24h impact after activity",
            title = "Activity - TIR impact",
            description = "Staying active has a positive effect on your Time In Range over the next 24 hours. This pattern isn\u2019t detected anymore.",
        ),
    )
}
