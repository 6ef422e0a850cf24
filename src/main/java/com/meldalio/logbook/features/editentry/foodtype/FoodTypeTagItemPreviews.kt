/*
 * Three previews render a single tag item for the vegetable meal tag, each with a default tag
 * provider and an empty lambda. They differ only in selection state: user-selected, AI-suggested
 * and unselected.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.runtime.Composable

import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag

@Composable
internal fun previewUserSelectedTagItem() {

    FoodTypeTagItem(
        DefaultTagProvider(),
        FoodTypeItem(MealTag.VEGETABLE, FoodTypeItem.SelectionState.USER_SELECTED),
        {},
    )
}

@Composable
internal fun previewAiSuggestedTagItem() {

    FoodTypeTagItem(
        DefaultTagProvider(),
        FoodTypeItem(MealTag.VEGETABLE, FoodTypeItem.SelectionState.AI_SUGGESTED),
        {},
    )
}

@Composable
internal fun previewUnselectedTagItem() {

    FoodTypeTagItem(
        DefaultTagProvider(),
        FoodTypeItem(MealTag.VEGETABLE, FoodTypeItem.SelectionState.UNSELECTED),
        {},
    )
}
