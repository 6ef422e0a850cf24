/*
 * One meal tag with its selection state: picked by the user, suggested by AI, or unselected.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.logbook.common.tag.MealTag

data class FoodTypeItem(
    val mealTag: MealTag,
    val selectionState: SelectionState,
) {
    enum class SelectionState {
        USER_SELECTED,
        AI_SUGGESTED,
        UNSELECTED,
    }
}
