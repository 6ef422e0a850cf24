/*
 * Watches the user session, the stored devices and time-zone changes together, and shows a dialog
 * when the current UTC offset differs from the one last recorded. Nothing happens unless the user
 * is authenticated and a blood glucose meter is stored. The first qualifying emission only records
 * a baseline offset.
 */
package com.meldalio.logbook.feature.timezonechange

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneId
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class TimeZoneChangeDialogAppService(
    private val appActivationObserver: AppActivationObserver,
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceStore: DeviceStore,
    private val timezoneChangeListener: TimezoneChangeListener,
    private val timeZoneDialogStore: TimezoneDialogDataStore,
    private val timezoneDialogDisplayer: TimezoneDialogDisplayer,
    private val userSessionProvider: UserSessionProvider
) : AppService {

    override suspend fun start() {
        // The zone stream is seeded with the clock's current zone, so the combination emits
        // without waiting for an actual change.
        combine(
            userSessionProvider.userSession,
            deviceStore.devicesFlow,
            timezoneChangeListener.timezoneChanged.onStart { emit(currentTimeProvider.getClock().zone) }
        ) { userSession: UserSession, devices: Set<Device>, zone: ZoneId ->
            Triple(
                userSession,
                devices,
                zone
            )
        }
            .collectLatest { (userSession, devices, zone) ->
                if (!userSession.isAuthenticated) return@collectLatest
                if (devices.none { it is BloodGlucoseMeterDevice }) return@collectLatest
                val lastOffset = timeZoneDialogStore.lastOffsetMilliseconds
                // -1 means no offset has been stored yet
                if (lastOffset == -1) {
                    timeZoneDialogStore.lastOffsetMilliseconds =
                        zone.toOffsetMilliseconds(currentTimeProvider)
                    return@collectLatest
                }
                // Example: with 3600000 (UTC+1) stored, a switch to UTC+2 gives 7200000, which
                // differs, so the dialog path runs.
                val newOffset = zone.toOffsetMilliseconds(currentTimeProvider)
                if (newOffset == lastOffset) return@collectLatest
                // wait until the app is in the foreground
                appActivationObserver.foregroundChanges.first { it }
                timezoneDialogDisplayer.displayDialogIfFragmentActivityIsAvailable()
                // The offset is only saved after the dialog call, so a run cancelled while waiting
                // for the foreground leaves the old value in place and can prompt again.
                timeZoneDialogStore.lastOffsetMilliseconds = zone.toOffsetMilliseconds(currentTimeProvider)
            }
    }
}
