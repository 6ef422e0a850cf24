/*
 * Holds the string tags for the food-type entry's content, items, item icons and label. Unlike the
 * bottom sheet tag object, this object is public.
 */
package com.meldalio.logbook.features.editentry.foodtype

object FoodTypeEntryTestTag {
    const val FOOD_TYPE_ITEM = "test-tag-meldalio-food-type-entry-item"
    const val FOOD_TYPE_CONTENT = "test-tag-meldalio-food-type-entry-content"
    const val FOOD_TYPE_LABEL = "test-tag-meldalio-food-type-entry-label"
    const val FOOD_TYPE_ITEM_ICON = "test-tag-meldalio-food-type-entry-item-icon"
}
