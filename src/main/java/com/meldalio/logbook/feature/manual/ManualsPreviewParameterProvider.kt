/*
 * Supplies four ManualsViewModel.State values for Compose previews: the default state and each
 * combination of its two positional Boolean arguments.
 */
package com.meldalio.logbook.feature.manual

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ManualsPreviewParameterProvider : PreviewParameterProvider<ManualsViewModel.State> {

    override val values = sequenceOf(
        ManualsViewModel.State(),
        ManualsViewModel.State(true, false),
        ManualsViewModel.State(false, true),
        ManualsViewModel.State(true, true),
    )
}
