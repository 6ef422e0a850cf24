/*
 * Display contract for a connectable entry: a drawable icon, primary and secondary text, and a
 * chevron flag.
 */
package com.meldalio.logbook.common.connectionflow.shared

import androidx.annotation.DrawableRes

interface ConnectableItem {
    @get:DrawableRes
    val iconRes: Int

    val primaryText: String
    val secondaryText: String

    fun hasChevron(): Boolean
}
