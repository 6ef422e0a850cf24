/*
 * Keeps the stored CGM time zone offset, in whole minutes, in line with the device offset while a
 * user is logged in with CGM therapy, and uploads it with the user preferences. On start it saves
 * the current offset once. It then watches login, therapy, connectivity, app foreground state and
 * offset changes together. Each combination saves the offset, and a preference sync runs only when
 * the app is also in the foreground and online.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.duration
import com.meldalio.logbook.common.time.toMinutesRounded
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.time.ZoneOffset

class ZoneOffsetUpdaterUserService(
    connectivityStateProvider: ConnectivityStateProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val sessionProvider: UserSessionProvider,
    private val zoneOffsetListener: ZoneOffsetChangeListener,
    private val syncCoordinator: SyncCoordinator,
    private val appActivationObserver: AppActivationObserver,
    private val cgmSettingsStore: CgmSettingsStore,
    private val userPreferences: UserPreferences,
) : UserServiceStart {

    private val isCgmTherapyFlow = therapyConfigurationProvider.therapyConfiguration.map {
        it == TherapyConfiguration.CGM
    }

    private val isOnlineFlow = connectivityStateProvider.connectivityState.map {
        it.isConnected
    }

    private val isLoggedInFlow = sessionProvider.userSession.map {
        it.isAuthenticated
    }

    /**
     * Each offset is compared with the stored value as it arrives. An offset equal to the saved
     * minutes is dropped, so combine below emits nothing until a differing offset has passed at
     * least once.
     */
    private val zoneOffsetChanged = zoneOffsetListener.zoneOffsetChanged.filter {
        isDifferentThanUserPrefsValue(it)
    }

    /**
     * Reads the current therapy value directly, for the one-off check at start.
     */
    private fun isCgmPaired(): Boolean {
        return therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM
    }

    /**
     * Example: +05:30 gives 330 minutes; with general settings present and 330 stored, this
     * returns false and the offset is dropped.
     */
    internal fun isDifferentThanUserPrefsValue(zoneOffset: ZoneOffset): Boolean {
        // Treated as different as long as the CGM general settings are not available
        val cgmGeneralSettings = userPreferences.getValue<Any?>(UserPreferenceKey.CGM_GENERAL_SETTINGS)
        if (cgmGeneralSettings == null) {
            return true
        }
        // The stored Int is widened to Long to match the minute count.
        return cgmSettingsStore.timeZoneOffset.toLong() !=
                zoneOffset.duration.toMinutesRounded()
    }

    private fun saveZoneOffset(zoneOffset: ZoneOffset) {
        cgmSettingsStore.timeZoneOffset = zoneOffset.duration.toMinutesRounded().toInt()
    }

    private fun updateTimezoneOffsetOnStart() {
        // This runs before combine is collected, so the listener's current offset is stored even
        // if no change is ever emitted.
        if (isCgmPaired() && sessionProvider.isAuthenticated()) {
            saveZoneOffset(zoneOffsetListener.zoneOffsetChanged.value)
        }
    }

    override suspend fun start() {
        // store the current offset once on start
        updateTimezoneOffsetOnStart()
        // combine waits until every source has emitted once, then re-runs on any later emission
        // with the latest offset.
        combine(
            isLoggedInFlow,
            isCgmTherapyFlow,
            zoneOffsetChanged,
            appActivationObserver.foregroundChanges,
            isOnlineFlow,
        ) { isLoggedIn, isCgmTherapy, zoneOffset, foreground, isOnline ->
            if (isLoggedIn && isCgmTherapy) {
                // Saved even when offline or in the background, so a later sync uploads it.
                saveZoneOffset(zoneOffset)
                if (foreground && isOnline) {
                    return@combine zoneOffset
                }
            }
            return@combine null
        }
            .filterNotNull()
            .collectLatest {
                // upload the stored offset with the user preferences
                syncCoordinator.sync(UserPrefsSyncSubject::class.java)
            }
    }
}
