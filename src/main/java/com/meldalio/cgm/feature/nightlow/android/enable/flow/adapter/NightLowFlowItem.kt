/*
 * Defines the pages of the night-low enable flow: an info page with image and text resources, a
 * notification toggle with its change callback, and a time setting. Each page carries an id used
 * as its stable adapter id.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class NightLowFlowItem {
    abstract val id: Long

    data class InfoItem constructor(
        override val id: Long,
        @DrawableRes val image: Int,
        @StringRes val header: Int,
        @StringRes val description: Int,
    ) : NightLowFlowItem()

    data class NotificationSettingItem (
        override val id: Long,
        val onNotificationSettingChanged: (Boolean) -> Unit
    ): NightLowFlowItem()

    data class TimeSettingItem (
        override val id: Long,
    ) : NightLowFlowItem()
}
