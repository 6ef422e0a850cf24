/*
 * Describes one styled run: style and color resources, the text to find, and a bold flag.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

internal data class StyleItem(
    val style: Int,
    val color: Int,
    val text: String,
    val bold: Boolean = false,
)
