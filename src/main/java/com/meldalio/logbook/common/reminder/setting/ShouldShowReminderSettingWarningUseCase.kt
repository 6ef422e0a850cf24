/*
 * Reports whether to warn that reminders can only fire inexactly: true only when the app is
 * foregrounded, the session is authenticated, exact alarms are disallowed and the store marks the
 * warning unseen. The public methods emit a signal that makes the combined check run again.
 */
package com.meldalio.logbook.common.reminder.setting

import android.app.AlarmManager
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class ShouldShowReminderSettingWarningUseCase(
    private val alarmManager: AlarmManager,
    private val appActivationObserver: AppActivationObserver,
    private val userSessionProvider: UserSessionProvider,
    private val reminderStore: ReminderStore,
) {

    /**
     * tryEmit never suspends; the buffer holds signals for slow collectors, and signals sent with
     * no collector are dropped.
     */
    private val _reminderWarningCheck = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    val reminderWarningCheck = _reminderWarningCheck
        .asSharedFlow()
        .onStart { emit(Unit) }

    operator fun invoke(): Flow<Boolean> {
        // combine waits until each source has emitted once; the start emission covers the trigger
        // flow, so the first result comes with the first foreground event, and repeats of the same
        // value are suppressed.
        return combine(
            appActivationObserver.foregroundChanges.filter { isForeground ->
                // we show the warning as soon as the app comes into the foreground
                isForeground
            },
            userSessionProvider.userSession,
            reminderWarningCheck,
        ) { isForeground, session, _ ->
            isForeground && session.isAuthenticated &&
                !alarmManager.canScheduleExactAlarms() && // app is able to schedule inexact reminders, only
                !reminderStore.hasUserSeenReminderSettingDisabledWarningScreen
        }.distinctUntilChanged()
    }

    fun triggerReminderWarningCheck(resetUserHasSeenWarningScreen: Boolean = true) {
        if (resetUserHasSeenWarningScreen) {
            reminderStore.hasUserSeenReminderSettingDisabledWarningScreen = false
        }
        _reminderWarningCheck.tryEmit(Unit)
    }

    fun userHasResolvedIssue() {
        _reminderWarningCheck.tryEmit(Unit)
    }

    fun userHasSeenWarningScreen() {
        reminderStore.hasUserSeenReminderSettingDisabledWarningScreen = true
        _reminderWarningCheck.tryEmit(Unit)
    }
}
