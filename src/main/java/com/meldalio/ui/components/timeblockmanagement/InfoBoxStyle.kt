package com.meldalio.ui.components.timeblockmanagement

/**
 * Contains all data points that are relevant to style info boxes.
 * @param title title of the info box.
 * @param message message text of the info box.
 * @param background optional resource ID of a custom background color.
 */
data class InfoBoxStyle(
    val title: CharSequence,
    val message: CharSequence,
    val background: Int? = null
)
