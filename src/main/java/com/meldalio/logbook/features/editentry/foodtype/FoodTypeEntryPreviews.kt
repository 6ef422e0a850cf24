/*
 * Previews the food type entry with no selected tags, an empty lambda and a lambda returning 0.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable

@Composable
public fun previewFoodTypeEntry() {

    FoodTypeEntry(
        FoodTypeContent(
            selectedFoodTypes = listOf(),
        ),
        {},
        { 0 },
    )
}
