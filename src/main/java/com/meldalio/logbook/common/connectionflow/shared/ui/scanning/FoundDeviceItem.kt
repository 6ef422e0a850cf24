/*
 * Models the entries a device scan shows: a found device, or the singleton Scanning and Hint
 * entries that carry no data.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.connectionflow.shared.ConnectableItem

sealed class FoundDeviceItem{
    data class Device(
        @DrawableRes
        val icon: Int,
        val name: String,
        val secondaryInfo: String,
        val device: Any,
        val hasChevron: Boolean = true,
    ): FoundDeviceItem(), ConnectableItem {
        override val iconRes: Int get() = icon
        override val primaryText: String get() = name
        override val secondaryText: String get() = secondaryInfo
        override fun hasChevron(): Boolean = hasChevron
    }
    object Scanning: FoundDeviceItem()
    object Hint: FoundDeviceItem()
}
