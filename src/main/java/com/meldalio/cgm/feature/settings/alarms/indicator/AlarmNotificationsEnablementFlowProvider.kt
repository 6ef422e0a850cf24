/*
 * Reports whether notifications are allowed on all three alarm channels (high, low and very low),
 * either as a single synchronous check or as a flow. permissionFlow builds a new flow on each
 * access. It emits the current result when collection starts and repeats the check on every move
 * to the foreground, emitting only when the result changes.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class AlarmNotificationsEnablementFlowProvider @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
) {
    /**
     * True only if every channel is enabled; a disabled high-alarm channel short-circuits, so the
     * other two are not queried.
     */
    fun areAllChannelsEnabled(): Boolean = areNotificationsEnabledUseCase(CgmChannel.HighAlarm) &&
            areNotificationsEnabledUseCase(CgmChannel.LowAlarm) &&
            areNotificationsEnabledUseCase(CgmChannel.VeryLowAlarm)

    // Re-checks the alarm channels each time the app comes to the foreground.
    val permissionFlow: Flow<Boolean>
        get() = appActivationObserver.foregroundChanges
            .filter { it }
            .map { areAllChannelsEnabled() }
            .onStart { emit(areAllChannelsEnabled()) }
            .distinctUntilChanged()
}
