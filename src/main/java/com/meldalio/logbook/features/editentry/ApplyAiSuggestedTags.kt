/*
 * Forwards the AI-suggested-tags flag to the food type view, if present.
 */
package com.meldalio.logbook.features.editentry

internal suspend fun EditEntryActivity.applyAiSuggestedTags(hasAiSuggestedTags: Boolean) {
    selectedFoodTypeView?.setHasAiSuggestedTags(hasAiSuggestedTags)
}
