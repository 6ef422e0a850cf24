/*
 * Watches the user session, the stored devices and the time zone together, and shows a one-time
 * notice when the zone's UTC offset differs from the last recorded one. This only happens while
 * the user is signed in and has a blood glucose meter stored. combine emits a Triple whenever any
 * source changes. collectLatest cancels a check that is still running, including one waiting for
 * the foreground, when a newer value arrives. The first qualifying run only records the offset.
 * Later runs wait for the app to come to the foreground, show the dialog and then store the new
 * offset.
 */
package com.meldalio.logbook.feature.timezonechange

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class TimeZoneChangeDialogUserService(
    private val appActivationObserver: AppActivationObserver,
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceStore: DeviceStore,
    private val timezoneChangeListener: TimezoneChangeListener,
    private val timeZoneDialogStore: TimezoneDialogDataStore,
    private val timezoneDialogDisplayer: TimezoneDialogDisplayer,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    override suspend fun start() {
        combine(
            userSessionProvider.userSession,
            deviceStore.devicesFlow,
            timezoneChangeListener.timezoneChanged.onStart {
                // Seeds the zone flow with the clock's current zone, so combine can emit before
                // any change event arrives.
                emit(currentTimeProvider.getClock().zone)
            }
        ) { userSession, devices, zone -> Triple(userSession, devices, zone) }
            .collectLatest { (userSession, devices, zone) ->
                if (userSession.isAuthenticated.not()) return@collectLatest
                if (devices.find { it is BloodGlucoseMeterDevice } == null) return@collectLatest

                val lastZoneOffsetMilliseconds = timeZoneDialogStore.lastOffsetMilliseconds
                // With no stored baseline there is nothing to compare against, so the current
                // offset is recorded and no dialog is shown.
                if (lastZoneOffsetMilliseconds == TimezoneDialogDataStore.INITIAL_LAST_OFFSET) {
                    timeZoneDialogStore.lastOffsetMilliseconds =
                        zone.toOffsetMilliseconds(currentTimeProvider)
                    return@collectLatest
                }

                // The comparison uses offsets, not zone ids, so moving between two zones with the
                // same current offset shows nothing.
                if (zone.toOffsetMilliseconds(currentTimeProvider) == lastZoneOffsetMilliseconds) return@collectLatest

                /*
                 *  If app wasn't used since the last timezone change event,
                 *  it will be counted as if it already happened with the latest timezone.
                 */

                appActivationObserver.foregroundChanges.first { it }
                timezoneDialogDisplayer.displayDialogIfFragmentActivityIsAvailable()
                // The offset is stored only after the dialog is shown, so a run cancelled by a
                // newer emission leaves the old baseline in place.
                timeZoneDialogStore.lastOffsetMilliseconds =
                    zone.toOffsetMilliseconds(currentTimeProvider)
            }
    }
}
