/*
 * Decides whether to show the prompt asking the user to enable notifications. This happens only on
 * Android 13 (Tiramisu) or later, only while some notifications are disabled, and only if the user
 * has not seen the prompt.
 */
package com.meldalio.logbook.common.notification.ui

import android.os.Build
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider

class ShouldShowEnableNotificationsMessageUseCase(
    private val apiVersionProvider: ApiVersionProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val enableNotificationsStore: EnableNotificationsStore
) {
    operator fun invoke(): Boolean {
        val apiVersion = apiVersionProvider.buildSdkVersion()
        if (apiVersion < Build.VERSION_CODES.TIRAMISU) return false

        return when (areNotificationsEnabled()) {
            AreNotificationsEnabledUseCase.EnabledState.AllEnabled -> false
            // Either app-wide or channel-level disablement qualifies; the stored seen flag keeps
            // the message from repeating.
            AreNotificationsEnabledUseCase.EnabledState.MainDisabled,
            AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled,
            -> !enableNotificationsStore.hasUserSeenEnableNotificationsMessage
        }
    }
}
