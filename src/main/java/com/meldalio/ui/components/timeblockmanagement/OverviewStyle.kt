package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator

/**
 * Contains all data points that are relevant to style the Overview screen.
 *
 * @param title Text of the screen title.
 * @param addTimeBlockButtonStyle style of the add time block button.
 * @param itemStyleResolver Lambda to style each time block item separately.
 */
data class OverviewStyle(
    val title: String,
    val addTimeBlockButtonStyle: AddTimeBlockButtonStyle,
    val itemStyleResolver: ((ValueValidator.Result) -> OverviewItemStyle?)? = null
)
