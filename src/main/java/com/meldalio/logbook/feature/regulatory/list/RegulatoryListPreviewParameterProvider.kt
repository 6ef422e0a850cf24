/*
 * Gives Compose previews a single list state, with both constructor flags set to true.
 */
package com.meldalio.logbook.feature.regulatory.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class RegulatoryListPreviewParameterProvider :
    PreviewParameterProvider<RegulatoryListViewModel.State> {

    override val values = sequenceOf(
        RegulatoryListViewModel.State(
            true,
            true
        )
    )
}
