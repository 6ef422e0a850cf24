/*
 * Holds fixed test tag strings for the nutrition pattern details screen, so UI tests can find its
 * back button, subtitle, loading indicator and list.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

internal object NutritionPatternDetailsViewTestTag {
    const val BACK_BUTTON = "nutrition_pattern_details_view_back_button"
    const val SUBTITLE = "nutrition_pattern_details_view_subtitle"
    const val LOADING_INDICATOR = "nutrition_pattern_details_view_loading_indicator"
    const val LIST = "nutrition_pattern_details_view_list"
}
