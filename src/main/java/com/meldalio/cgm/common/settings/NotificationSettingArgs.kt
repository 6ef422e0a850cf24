/*
 * Selects either one notification channel's settings screen or the app's general notification
 * settings.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.notification.api.ChannelId

sealed class NotificationSettingArgs {
    data class Specific(val channelId: ChannelId) : NotificationSettingArgs()
    data object All : NotificationSettingArgs()
}
