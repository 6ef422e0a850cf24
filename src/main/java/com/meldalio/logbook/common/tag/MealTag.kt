/*
 * Defines the fixed set of meal categories. Each entry carries a lowercase tag name that doubles
 * as its string form, and a companion lookup turns a stored string back into an entry.
 */
package com.meldalio.logbook.common.tag

enum class MealTag(override val tagName: String) : Tag {
    BEVERAGES("beverages"),
    VEGETABLE("vegetable"),
    FRUITS("fruits"),
    WHOLE_GRAIN("whole_grain"),
    GRAIN("grain"),
    POTATOES("potatoes"),
    LEGUMES("legumes"),
    EGGS("eggs"),
    DAIRY("dairy"),
    MEAT("meat"),
    FISH("fish"),
    HEALTHY_SNACKS("healthy_snacks"),
    SWEETS_SNACKS("sweets_snacks"),
    NIBBLES("nibbles"),
    FAST_FOOD("fast_food"),
    ALCOHOL("alcohol"),
    ARTIFICIAL_SUGAR("artificial_sugar"),
    SHAKES("shakes"),
    DIET_SODA("diet_soda"),
    SOFT_DRINKS("soft_drinks");

    /**
     * Returning tagName makes string templates and joins yield the stored form, so WHOLE_GRAIN
     * prints as "whole_grain" rather than its enum name.
     */
    override fun toString(): String = tagName

    companion object {
        /**
         * The match ignores case, so "Whole_Grain" resolves to WHOLE_GRAIN; any string with no
         * matching entry throws IllegalStateException through error.
         */
        fun fromDeprecatedTag(tag: String): MealTag =
            entries.firstOrNull { it.tagName.equals(tag, ignoreCase = true) }
                ?: error("Unknown meal tag $tag")
    }
}
