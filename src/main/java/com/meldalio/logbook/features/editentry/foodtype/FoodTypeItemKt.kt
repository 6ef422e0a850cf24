/*
 * Query helpers over food type items. Any state other than UNSELECTED counts as selected, so
 * AI-suggested tags are included alongside user picks.
 */
@file:JvmName("FoodTypeItemKt")

package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.logbook.common.tag.MealTag

internal fun Collection<FoodTypeItem>.selectedItems(): Collection<FoodTypeItem> = filter {
    it.selectionState != FoodTypeItem.SelectionState.UNSELECTED
}

/**
 * Items that share a tag collapse into one set entry. For example, two VEGETABLE items give a
 * one-element set.
 */
internal fun Collection<FoodTypeItem>.selectedMealTags(): Set<MealTag> =
    selectedItems().map { it.mealTag }.toSet()

internal fun Collection<FoodTypeItem>.aiSuggestedCount(): Int =
    count { it.selectionState == FoodTypeItem.SelectionState.AI_SUGGESTED }

internal fun Collection<FoodTypeItem>.userSelectedCount(): Int =
    count { it.selectionState == FoodTypeItem.SelectionState.USER_SELECTED }
