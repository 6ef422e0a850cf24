/*
 * Previews FoodTypeEntry with no selected food types, an empty handler and a lambda that always
 * returns 0.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun renderEntryPreview() {
    FoodTypeEntry(
        FoodTypeContent(selectedFoodTypes = emptyList()),
        {},
        { 0 }
    )
}
