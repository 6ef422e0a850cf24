/*
 * Decides whether and how to warn that notifications are disabled, then shows the alert in the
 * current fragment activity. It checks the app-wide state first and then each required channel,
 * and the result chooses between app-level and single-channel settings. If no fragment activity is
 * current, nothing is shown.
 */
package com.meldalio.logbook.common.notification.ui

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.getCurrentFragmentActivity
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.notification.api.ChannelId

class NotificationsDisabledAlertNavigator(
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val currentActivityProvider: CurrentActivityProvider,
) {
    fun showIfNeeded(
        message: CharSequence,
        vararg requiredChannel: ChannelId,
    ) {
        // App-wide disablement takes precedence: the alert links to app settings and channels are
        // not checked.
        when (areNotificationsEnabled()) {
            AreNotificationsEnabledUseCase.EnabledState.MainDisabled -> {
                currentActivityProvider.getCurrentFragmentActivity()?.let {
                    it.showNotificationsDisabledAlert(message)
                }
            }
            else -> {
                // Only channels reporting ChannelDisabled count; with no channels passed, the list
                // is empty and no alert shows.
                val disabledChannels = requiredChannel.filter {
                    areNotificationsEnabled(it) == AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled
                }
                // One disabled channel links straight to its settings page; two or more fall back
                // to app settings, since only one channel can be opened.
                if (disabledChannels.size == 1) {
                    currentActivityProvider.getCurrentFragmentActivity()?.let {
                        it.showNotificationsDisabledAlert(message, disabledChannels.first())
                    }
                } else if (disabledChannels.size > 1) {
                    currentActivityProvider.getCurrentFragmentActivity()?.let {
                        it.showNotificationsDisabledAlert(message)
                    }
                }
            }
        }
    }
}
