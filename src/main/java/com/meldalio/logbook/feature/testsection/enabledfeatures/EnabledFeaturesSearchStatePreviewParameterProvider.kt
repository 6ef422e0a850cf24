/*
 * Supplies five sample states to Compose previews of the enabled-features search. They cover the
 * default state, mixed recommended, enabled and disabled lists, a search that finds entries, a
 * search that finds nothing, and a state where every entry is recommended. Every sample is built
 * from EnabledFeature.entries.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel.State

private class EnabledFeaturesSearchStatePreviewParameterProvider(
) : PreviewParameterProvider<EnabledFeaturesSearchViewModel.State> {
    override val values = sequenceOf(
        State(),
        State(
            recommended = setOf(EnabledFeature.entries[0], EnabledFeature.entries[2]),
            enabled = EnabledFeature.entries.sortedBy { enabledFeature -> enabledFeature.name },
            disabled = EnabledFeature.entries.take(3),
        ),
        State(
            searchText = "bolus",
            recommended = setOf(EnabledFeature.entries.first { it.name.contains("BOLUS") }),
            enabled = EnabledFeature.entries.filter { it.name.contains("BOLUS", ignoreCase = true) }.sortedBy { enabledFeature -> enabledFeature.name },
        ),
        State(
            searchText = "xyznonexistent",
            enabled = emptyList(),
        ),
        State(
            recommended = EnabledFeature.entries.toSet(),
            enabled = EnabledFeature.entries.take(5).sortedBy { enabledFeature -> enabledFeature.name },
        ),
    )
}
