package com.meldalio.ui.components.timeblockmanagement

/**
 * Contains all data points that are relevant to style an item of the Overview screen.
 *
 * @param backgroundRes Optional custom background color.
 * @param startIconStyle optional style of a custom start icon.
 * @param valueTextColor Optional custom text color of time block values.
 * @param timeTextColor Optional custom text color of time block times.
 * @param endIconStyle optional style of a custom end icon.
 * @param additionalText Optional additional text.
 */
data class OverviewItemStyle(
    val backgroundRes: Int? = null,
    val startIconStyle: IconStyle? = null,
    val valueTextColor: Int? = null,
    val timeTextColor: Int? = null,
    val endIconStyle: IconStyle? = null,
    val additionalText: CharSequence? = null
)
