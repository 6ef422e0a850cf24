/*
 * Pushes the selected meal tags into the food type view, when one exists.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.tag.MealTag

internal suspend fun EditEntryActivity.applySelectedFoodTypes(state: List<MealTag>) {
    selectedFoodTypeView?.setSelectedFoodTypes(state)
}
