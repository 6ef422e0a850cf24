/*
 * Compose previews that render the food type bottom sheet content from the shared preview items
 * with a default tag provider, once unchanged and once with some selection states altered.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable

import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag

@Composable
internal fun previewFoodTypeBottomSheet() {

    FoodTypeBottomSheetContent(
        false,
        previewFoodTypeItems,
        DefaultTagProvider(),
    )
}

@Composable
internal fun previewSelectedFoodTypeBottomSheet() {
    // Vegetables become user-selected and potatoes AI-suggested, and all other items keep their
    // state, so both highlighted looks show in one preview.
    val selectedItems = previewFoodTypeItems
        .map {
            when (it.mealTag) {
                MealTag.VEGETABLE -> {
                    it.copy(selectionState = FoodTypeItem.SelectionState.USER_SELECTED)
                }
                MealTag.POTATOES -> {
                    it.copy(selectionState = FoodTypeItem.SelectionState.AI_SUGGESTED)
                }
                else -> {
                    it
                }
            }
        }

    FoodTypeBottomSheetContent(
        true,
        selectedItems,
        DefaultTagProvider(),
    )
}
