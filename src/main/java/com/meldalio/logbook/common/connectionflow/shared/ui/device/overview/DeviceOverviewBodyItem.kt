/*
 * Describes the rows of a device overview body as a sealed set of immutable items, each holding a
 * string resource id with integer format arguments, and some holding drawable icons or a click
 * callback. The base constructor takes a flag marking rows that are shown only while a device is
 * connected. Each subtype overrides that flag as a property, defaulting to false, and passes it
 * up. The two clickable types replace the generated equality and hashing.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class DeviceOverviewBodyItem(
    open val onlyVisibleWhenDeviceConnected: Boolean,
) {
    data class SectionTitle(
        @StringRes val text: Int,
        val textFormatArgs: List<Int> = emptyList(),
        override val onlyVisibleWhenDeviceConnected: Boolean = false,
    ) : DeviceOverviewBodyItem(onlyVisibleWhenDeviceConnected)

    data class SectionAction(
        @DrawableRes val startIcon: Int,
        @StringRes val text: Int,
        @DrawableRes val endIcon: Int,
        val textFormatArgs: List<Int> = emptyList(),
        override val onlyVisibleWhenDeviceConnected: Boolean = false,
        val clickAction: () -> Unit,
    ) : DeviceOverviewBodyItem(onlyVisibleWhenDeviceConnected) {

        // Equality ignores onlyVisibleWhenDeviceConnected and clickAction.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null and any other subtype, so a DescriptionLink never equals a
            // SectionAction.
            if (javaClass != other?.javaClass) return false
            // Two actions with the same icons, text and args are equal even when they hold
            // different lambdas.
            other as SectionAction
            if (startIcon != other.startIcon) return false
            if (text != other.text) return false
            if (endIcon != other.endIcon) return false
            if (textFormatArgs != other.textFormatArgs) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, so equal items hash alike. For example, icons 1 and
            // 3, text 2 and empty args (list hash 1) give 1, then 33, then 1026, then 31807.
            var result = startIcon
            result = 31 * result + text
            result = 31 * result + endIcon
            result = 31 * result + textFormatArgs.hashCode()
            return result
        }
    }

    data class DescriptionTitle(
        @StringRes val text: Int,
        val textFormatArgs: List<Int> = emptyList(),
        override val onlyVisibleWhenDeviceConnected: Boolean = false,
    ) : DeviceOverviewBodyItem(onlyVisibleWhenDeviceConnected)

    data class DescriptionText(
        @StringRes val text: Int,
        val textFormatArgs: List<Int> = emptyList(),
        override val onlyVisibleWhenDeviceConnected: Boolean = false,
    ) : DeviceOverviewBodyItem(onlyVisibleWhenDeviceConnected)

    data class DescriptionLink(
        @StringRes val text: Int,
        val textFormatArgs: List<Int> = emptyList(),
        override val onlyVisibleWhenDeviceConnected: Boolean = false,
        val clickAction: () -> Unit,
    ) : DeviceOverviewBodyItem(onlyVisibleWhenDeviceConnected) {

        // Equality ignores onlyVisibleWhenDeviceConnected and clickAction.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // A smart cast after the class check, so this cast cannot throw.
            other as DescriptionLink
            if (text != other.text) return false
            if (textFormatArgs != other.textFormatArgs) return false
            return true
        }

        override fun hashCode(): Int {
            // For example, text 5 with args [7] (list hash 31*1+7=38) gives 31*5+38=193.
            var result = text
            result = 31 * result + textFormatArgs.hashCode()
            return result
        }
    }
}
