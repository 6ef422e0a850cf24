/*
 * Supplies Compose previews with every answer state of the pills page: no answer yet, pills used,
 * and pills not used.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PillsPagePreviewParameterProvider : PreviewParameterProvider<PillsPageViewModel.State> {
    /**
     * The null state shows how the page looks before any selection.
     */
    override val values: Sequence<PillsPageViewModel.State> = sequenceOf(
        PillsPageViewModel.State(
            usePills = null,
        ),
        PillsPageViewModel.State(
            usePills = true,
        ),
        PillsPageViewModel.State(
            usePills = false,
        )
    )
}
