/*
 * Supplies sample EditLocationViewModel.State values to Compose previews, so the edit-location UI
 * can be drawn without a running view model. Each sample is built from literal LogEntryLocation
 * entries that have a null second field and the UNKNOWN type.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.feature.location.views.EditLocationViewModel.State

/**
 * values is built once, when the provider is created, and asSequence wraps the array, so previews
 * get the states in the order they are listed.
 */
internal class EditLocationPreviewParameterProvider : PreviewParameterProvider<EditLocationViewModel.State> {

    /**
     * Three previews: several recent locations, a filled address, and loading. Every other State
     * field keeps its default.
     */
    override val values: Sequence<State> =
        arrayOf(
            State(
                recentLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                    LogEntryLocation("Test2", null, LocationType.UNKNOWN),
                    LogEntryLocation("Test3", null, LocationType.UNKNOWN),
                ),
            ),
            State(
                recentLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                ),
                address = "Sample Street 1, 12345 Sampletown",
            ),
            State(
                recentLocations = listOf(
                    LogEntryLocation("Test", null, LocationType.UNKNOWN),
                ),
                isLoadingAddress = true,
            ),
        ).asSequence()
}
