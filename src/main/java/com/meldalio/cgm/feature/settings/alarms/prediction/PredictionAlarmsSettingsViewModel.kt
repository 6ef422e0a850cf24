package com.meldalio.cgm.feature.settings.alarms.prediction

import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.notification.android.AreNotificationsEnabledUseCase

/**
 * True only if notifications are on overall and for this channel.
 */
fun AreNotificationsEnabledUseCase.areEnabledFor(channel: CgmChannel): Boolean =
    invoke() && invoke(channel)

/**
 * The overall switch is checked first. Null means nothing needs enabling.
 */
fun AreNotificationsEnabledUseCase.toArgs(): NotificationSettingArgs? = when {
    invoke().not() -> NotificationSettingArgs.All
    invoke(CgmChannel.NightLow).not() -> NotificationSettingArgs.Specific(CgmChannel.NightLow)
    else -> null
}
