/*
 * Previews a single food-type tag item once per selection state. The tag stays VEGETABLE and the
 * provider stays DefaultTagProvider, so only selectionState differs between the three renders.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag

/**
 * Each preview passes an empty onClickFoodType, so clicking a rendered item changes nothing.
 */
@Preview
@Composable
private fun renderUserSelectedTagItem() {
    FoodTypeTagItem(
        tagProvider = DefaultTagProvider(),
        foodTypeItem = FoodTypeItem(
            mealTag = MealTag.VEGETABLE,
            selectionState = FoodTypeItem.SelectionState.USER_SELECTED
        ),
        onClickFoodType = {}
    )
}

@Preview
@Composable
private fun renderUnselectedTagItem() {
    FoodTypeTagItem(
        tagProvider = DefaultTagProvider(),
        foodTypeItem = FoodTypeItem(
            mealTag = MealTag.VEGETABLE,
            selectionState = FoodTypeItem.SelectionState.UNSELECTED
        ),
        onClickFoodType = {}
    )
}

/**
 * AI_SUGGESTED is also the state given to POTATOES in the bottom sheet preview.
 */
@Preview
@Composable
private fun renderAiSuggestedTagItem() {
    FoodTypeTagItem(
        tagProvider = DefaultTagProvider(),
        foodTypeItem = FoodTypeItem(
            mealTag = MealTag.VEGETABLE,
            selectionState = FoodTypeItem.SelectionState.AI_SUGGESTED
        ),
        onClickFoodType = {}
    )
}
