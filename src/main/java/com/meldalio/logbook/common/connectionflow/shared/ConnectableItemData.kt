/*
 * Plain data implementation of ConnectableItem that maps icon, title and summary onto the
 * interface getters.
 */
package com.meldalio.logbook.common.connectionflow.shared

import androidx.annotation.DrawableRes

data class ConnectableItemData(
    @DrawableRes val icon: Int,
    val title: String,
    val summary: String,
    val hasChevron: Boolean = true,
) : ConnectableItem {

    @get:DrawableRes
    override val iconRes: Int get() = icon

    override val primaryText: String get() = title
    override val secondaryText: String get() = summary

    /**
     * The flag is true unless the caller passes hasChevron = false.
     */
    override fun hasChevron(): Boolean = hasChevron
}
