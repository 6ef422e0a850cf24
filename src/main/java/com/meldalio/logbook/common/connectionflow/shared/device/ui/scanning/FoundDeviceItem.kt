/*
 * Models the rows of a found-devices list: a selectable device entry that also acts as a
 * ConnectableItem, and two fixed placeholder rows, one for an ongoing scan and one for a hint.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.connectionflow.shared.ConnectableItem

sealed class FoundDeviceItem {

    data class Device(
        @DrawableRes val icon: Int,
        val name: String,
        val secondaryInfo: String,
        val device: Any,
        val hasChevron: Boolean = true,
    ) : FoundDeviceItem(), ConnectableItem {
        override val iconRes: Int
            get() = icon
        override val primaryText: String
            get() = name
        override val secondaryText: String
            get() = secondaryInfo

        override fun hasChevron(): Boolean = hasChevron
    }

    object Scanning : FoundDeviceItem()

    object Hint : FoundDeviceItem()
}
