/*
 * Defines the row models the settings adapter shows, each tagged with the ViewType that selects
 * its layout and holder.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal sealed class SettingsAdapterItem(val viewType: ViewType) {

    /**
     * A data object, so every Divider equals every other and diffs as unchanged.
     */
    data object Divider : SettingsAdapterItem(viewType = ViewType.DIVIDER)

    data class Header(
        @StringRes val text: Int,
    ) : SettingsAdapterItem(viewType = ViewType.HEADER)

    data class SettingSwitch(
        val value: Boolean,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val icon: Int,
        @ColorRes val iconTintColor: Int,
        val onClick: (isChecked: Boolean) -> Unit,
    ) : SettingsAdapterItem(viewType = ViewType.SETTING_SWITCH)

    enum class ViewType {
        DIVIDER,
        HEADER,
        SETTING_SWITCH,
        ;

        companion object {
            /**
             * Matches viewType to an entry's ordinal; a value outside 0 to 2 matches none, and
             * error throws IllegalStateException.
             */
            fun fromValue(viewType: Int): ViewType =
                ViewType.entries
                    .singleOrNull { it.ordinal == viewType }
                    ?: error("$viewType not defined")
        }
    }
}
