/*
 * Defines two IDE previews of the food-type bottom sheet content, both using DefaultTagProvider
 * and previewFoodTypeItems. The first is expanded and shows mixed selection states, and the second
 * is collapsed with the items left unchanged.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag

@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun renderPreviewWithSelections() {
    FoodTypeBottomSheetContent(
        expanded = true,
        foodTypeItems = previewFoodTypeItems.map { item ->
            when (item.mealTag) {
                // copy changes only selectionState, so VEGETABLE becomes user-selected and
                // POTATOES becomes AI-suggested. Every other tag falls through to else and keeps
                // whatever state previewFoodTypeItems gives it.
                MealTag.VEGETABLE -> item.copy(
                    selectionState = FoodTypeItem.SelectionState.USER_SELECTED
                )
                MealTag.POTATOES -> item.copy(
                    selectionState = FoodTypeItem.SelectionState.AI_SUGGESTED
                )
                else -> item
            }
        },
        tagProvider = DefaultTagProvider()
    )
}

@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun renderPreviewWithoutSelections() {
    FoodTypeBottomSheetContent(
        expanded = false,
        foodTypeItems = previewFoodTypeItems,
        tagProvider = DefaultTagProvider()
    )
}
