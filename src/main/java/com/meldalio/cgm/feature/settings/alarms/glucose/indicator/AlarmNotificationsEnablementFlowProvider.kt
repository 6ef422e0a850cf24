/*
 * Checks whether the high, low and very-low alarm notification channels are all enabled, as a
 * one-off value and as a flow that re-checks on each foreground activation and drops repeated
 * equal results.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Holds no state of its own; as a data class, equality comes from the two injected dependencies.
 */
data class AlarmNotificationsEnablementFlowProvider(
    private val appActivationObserver: AppActivationObserver,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
) {
    /**
     * Recomputed on every read; && short-circuits, so a disabled HighAlarm channel returns false
     * without querying the other two.
     */
    val areAllChannelsEnabled: Boolean
        get() =
            areNotificationsEnabledUseCase(CgmChannel.HighAlarm) &&
                    areNotificationsEnabledUseCase(CgmChannel.LowAlarm) &&
                    areNotificationsEnabledUseCase(CgmChannel.VeryLowAlarm)

    // Re-checks the alarm channels whenever the app comes to the foreground, starting with the current state.
    val permissionFlow: Flow<Boolean>
        get() = appActivationObserver.foregroundChanges
            .filter { it }
            .map { areAllChannelsEnabled }
            .onStart { emit(areAllChannelsEnabled) }
            .distinctUntilChanged()
}
