/*
 * Holds a preview lambda that renders TargetRangeView from a fixed mg/dL state with a no-op action
 * handler, so taps in the preview do nothing. The handler is remembered, so recompositions reuse
 * the same lambda instance.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

object ComposableSingletonsTargetRangeView {

    internal val targetRangeViewPreview: @Composable () -> Unit = {
        val uiState = TargetRangeUiState(
            unit = "mg/dL",
            veryHighValue = "180",
            targetRangeValue = "70 - 180",
            hypoglycemiaValue = "70",
            hypoglycemiaNotes = AnnotatedString("Hypoglycemia **threshold cannot be changed."),
        )

        TargetRangeView(
            state = uiState,
            onAction = remember { { _: TargetRangeAction -> } },
        )
    }
}
