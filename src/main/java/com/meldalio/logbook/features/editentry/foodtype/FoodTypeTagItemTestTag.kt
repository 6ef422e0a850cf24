/*
 * Holds constant tag strings, visible only within this module, for a bottom-sheet food tag item
 * and its icon and text.
 */
package com.meldalio.logbook.features.editentry.foodtype

internal object FoodTypeTagItemTestTag {

    const val BOTTOM_SHEET_TAG_ITEM = "test-tag-meldalio-food-bottomsheet-tag-item"
    const val BOTTOM_SHEET_TAG_ITEM_ICON = "test-tag-meldalio-food-bottomsheet-tag-item-icon"
    const val BOTTOM_SHEET_TAG_ITEM_TEXT = "test-tag-meldalio-food-bottomsheet-tag-item-text"
}
