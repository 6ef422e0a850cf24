/*
 * Holds the test tag that UI tests use to locate the filter bar.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar

object NutritionTagFilterBarTestTag {
    const val FILTER_BAR = "nutrition_tag_filter_bar"
}
