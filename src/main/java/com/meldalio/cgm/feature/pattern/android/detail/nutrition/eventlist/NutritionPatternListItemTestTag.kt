/*
 * Builds test tag strings for nutrition pattern rows. Per-row tags append the row key, so each
 * row's checkbox, collapsed content and log entries stay distinct.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

internal object NutritionPatternListItemTestTag {
    fun checkbox(rowKey: String): String = "nutrition_pattern_checkbox_$rowKey"
    fun collapsedContent(rowKey: String): String = "nutrition_pattern_collapsed_content_$rowKey"
    fun logEntries(rowKey: String): String = "nutrition_pattern_log_entries_$rowKey"
    const val MEAL_TAG_ICON = "nutrition_pattern_meal_tag_icon"
    const val MEAL_DESCRIPTION = "nutrition_pattern_meal_description"
    const val INSULIN_PATTERN_ICON = "nutrition_pattern_insulin_pattern_icon"
}
