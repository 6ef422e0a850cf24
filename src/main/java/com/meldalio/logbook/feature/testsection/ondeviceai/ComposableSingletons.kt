/*
 * Preview renders the food-type tagger screen with a default state and no-op back and image
 * callbacks.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun FoodTypeAiTaggerScreenPreview() {
    val state = FoodTypeAiTaggerViewModel.State()

    FoodTypeAiTaggerScreen(
        state = state,
        onBack = {},
        onSelectImage = {}
    )
}
