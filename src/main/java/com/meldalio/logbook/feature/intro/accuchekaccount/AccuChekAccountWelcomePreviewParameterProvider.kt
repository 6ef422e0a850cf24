/*
 * Feeds Compose previews two welcome-screen states with the same description, differing only in
 * the positional second argument, so both variants of that flag render.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AccuChekAccountWelcomePreviewParameterProvider :
    PreviewParameterProvider<AccuChekAccountWelcomeViewModel.State> {
    /**
     * Sequence order sets preview order; the unnamed argument relies on State's constructor
     * parameter order.
     */
    override val values: Sequence<AccuChekAccountWelcomeViewModel.State> = sequenceOf(
        AccuChekAccountWelcomeViewModel.State(
            description = "Start using meldaLio with your Accu-Chek Account. __Learn More__",
            true,
        ),
        AccuChekAccountWelcomeViewModel.State(
            description = "Start using meldaLio with your Accu-Chek Account. __Learn More__",
            false,
        ),
    )
}
