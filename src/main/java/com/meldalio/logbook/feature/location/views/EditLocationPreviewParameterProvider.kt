package com.meldalio.logbook.feature.location.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.feature.location.views.EditLocationViewModel.State

internal class EditLocationPreviewParameterProvider : PreviewParameterProvider<EditLocationViewModel.State> {

    /**
     * Three previews: several recommendations, a filled search field, and loading. Each sets
     * showAlternativeLocations to true, and every other State field keeps its default.
     */
    override val values: Sequence<State> =
        arrayOf(
            State(
                recommendedLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                    LogEntryLocation("Test2", null, LocationType.UNKNOWN),
                    LogEntryLocation("Test3", null, LocationType.UNKNOWN),
                ),
                showAlternativeLocations = true,
            ),
            State(
                recommendedLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                ),
                searchLocation = "Sample Street 1, 12345 Sampletown",
                showAlternativeLocations = true,
            ),
            State(
                recommendedLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                ),
                loading = true,
                showAlternativeLocations = true,
            ),
        ).asSequence()
}
