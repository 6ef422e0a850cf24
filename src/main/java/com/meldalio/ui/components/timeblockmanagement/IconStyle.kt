package com.meldalio.ui.components.timeblockmanagement

/**
 * Contains all data points that are relevant to style icons.
 *
 * @param icon resource ID of an icon drawable.
 * @param color optional resource ID of an icon color.
 */
data class IconStyle(
    val icon: Int,
    val color: Int? = null
)
