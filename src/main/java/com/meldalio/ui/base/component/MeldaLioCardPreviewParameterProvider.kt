/*
 * Supplies the card preview's parameter states: every elevation entry, each shown once without and
 * once with the accent-colour indicator.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MeldaLioCardPreviewParameterProvider : PreviewParameterProvider<MeldaLioCardPreviewState> {

    /**
     * Adds the false-indicator state before the true one for each elevation, so three elevation
     * entries give six states.
     */
    override val values = buildList {
        com.meldalio.ui.base.component.MeldaLioCardElevation.entries.forEach {
            addAll(
                arrayOf(
                    MeldaLioCardPreviewState(elevation = it, indicator = false),
                    MeldaLioCardPreviewState(elevation = it, indicator = true),
                )
            )
        }
    }.asSequence()
}
