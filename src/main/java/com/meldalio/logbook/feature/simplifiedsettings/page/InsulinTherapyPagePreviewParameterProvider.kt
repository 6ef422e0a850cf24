/*
 * Supplies five page states to Compose previews: the default state with no therapy chosen, then
 * one state for each of the four listed InsulinTherapyType values, so every selection can be seen
 * rendered.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.therapy.InsulinTherapyType

class InsulinTherapyPagePreviewParameterProvider :
    PreviewParameterProvider<InsulinTherapyPageViewModel.State> {

    /**
     * The first entry relies on the State default, so its selectedTherapy is null.
     */
    override val values: Sequence<InsulinTherapyPageViewModel.State> =
        sequenceOf(
            InsulinTherapyPageViewModel.State(),
            InsulinTherapyPageViewModel.State(InsulinTherapyType.UNKNOWN),
            InsulinTherapyPageViewModel.State(InsulinTherapyType.PEN),
            InsulinTherapyPageViewModel.State(InsulinTherapyType.PUMP),
            InsulinTherapyPageViewModel.State(InsulinTherapyType.NO_INSULIN),
        )
}
