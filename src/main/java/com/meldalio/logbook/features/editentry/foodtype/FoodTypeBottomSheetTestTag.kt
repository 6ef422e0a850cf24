/*
 * Holds the string tags that identify the food-type bottom sheet's content, close control and
 * tag-confirm control for UI tests.
 */
package com.meldalio.logbook.features.editentry.foodtype

internal object FoodTypeBottomSheetTestTag {
    const val BOTTOM_SHEET_CONTENT = "test-tag-meldalio-food-type-bottomsheet-content"
    const val BOTTOM_SHEET_CLOSE = "test-tag-meldalio-food-bottomsheet-close"
    const val BOTTOM_SHEET_TAG_CONFIRM = "test-tag-meldalio-food-bottomsheet-tag-confirm"
}
