/*
 * A closed set of row types for the enable flow, each carrying an id that the adapter reports as
 * its stable id.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class NightLowForecastFlowItem {
    abstract val id: Long

    data class InfoItem(
        override val id: Long,
        @DrawableRes val image: Int,
        @StringRes val header: Int,
        @StringRes val description: Int,
    ) : NightLowForecastFlowItem()

    data class NotificationSettingItem(
        override val id: Long,
        val onNotificationSettingChanged: (isEnabled: Boolean) -> Unit,
    ) : NightLowForecastFlowItem()

    data class TimeSettingItem(
        override val id: Long,
    ) : NightLowForecastFlowItem()
}
