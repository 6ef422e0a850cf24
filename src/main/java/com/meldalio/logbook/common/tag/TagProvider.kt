/*
 * Maps activity and meal tags to integer icon and string resource identifiers, with one pair of
 * lookups per tag type.
 */
package com.meldalio.logbook.common.tag

interface TagProvider {
    fun mapActivityTagToIconResource(tag: ActivityTag): Int
    fun mapActivityTagToStringResource(tag: ActivityTag): Int
    fun mapMealTagToIconResource(tag: MealTag): Int
    fun mapMealTagToStringResource(tag: MealTag): Int
}
