/*
 * Renders TargetRangeView in a Compose preview from a hand-built TargetRangeUiState.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import coroutines.AnnotatedText

@Preview
@Composable
private fun previewTargetRangeView() {
    val state = TargetRangeUiState(
        unit = "mg/dL",
        targetRangeFormatted = "180",
        targetRangeBloodSugar = "70 - 180",
        enableHyperBloodSugar = "70",
        setupContext = AnnotatedText("Hypoglycemia **threshold cannot be changed.")
    )
    // The empty lambda is the action handler, so taps in the preview do nothing.
    TargetRangeView(state, {})
}
