/*
 * Renders ActivitySessionDetailView in the IDE preview with hand-built State values. One preview
 * fills only the activity fields, and the other also fills start time, location, address and a
 * Loaded log-entry state.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.strings.R

/**
 * State fields not passed here keep their default values, and no dispatch callback is given, so
 * the view's default is used.
 */
@Preview(showBackground = true)
@Composable
private fun strengthTrainingPreview() {
    ActivitySessionDetailView(
        state = ActivitySessionDetailViewModel.State(
            headerTitle = "Strength Training",
            activityTitle = R.string.CGM_activityType_strengthTraining,
            activityDescription = "Upper body workout and lower 123",
            duration = "0 h 45 min",
            intensity = "8/10 Intense",
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun detailedWithLogEntriesPreview() {
    ActivitySessionDetailView(
        state = ActivitySessionDetailViewModel.State(
            headerTitle = "Strength Training",
            startTime = "Aug 28, 2026 2:30 PM",
            location = "City Gym",
            addressName = "Sample Street 5, 1000 Sample City",
            activityTitle = R.string.CGM_activityType_strengthTraining,
            activityDescription = "Upper body workout",
            duration = "0 h 45 min",
            intensity = "8/10 Intense",
            logEntriesState = ActivitySessionDetailViewModel.LogEntriesState.Loaded(
                ActivitySessionLogEntries(
                    adapterWrapper = PreviewLogEntryAdapterWrapper(),
                ),
            ),
        ),
    )
}
