/*
 * Previews the food type tagger screen with a default state.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun screenContent() {
    // Empty lambdas make both callbacks do nothing.
    FoodTypeAiTaggerScreen(
        FoodTypeAiTaggerViewModel.State(),
        {},
        {},
    )
}
