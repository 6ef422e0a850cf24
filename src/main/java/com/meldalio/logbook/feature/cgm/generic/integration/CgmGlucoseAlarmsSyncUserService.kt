/*
 * While started, it watches saves of the CGM glucose alarm profiles preference and runs a
 * preferences sync after a save only if unsynchronized changes remain. start suspends for as long
 * as the collection runs.
 */
package com.meldalio.logbook.feature.cgm.generic.integration

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.SyncUserPrefsUseCase

@UserScope
class CgmGlucoseAlarmsSyncUserService internal constructor(
    private val userPreferences: UserPreferences,
    private val syncUserPrefsUseCase: SyncUserPrefsUseCase,
) : UserServiceStart {

    override suspend fun start() {
        // Each sync runs inside the collector, so it finishes before the next save is handled.
        userPreferences.onKeySaved<Any?>(UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES, false).collect {
            // A save that left nothing unsynchronized triggers no sync.
            if (userPreferences.hasUnsynchronizedChanges) {
                syncUserPrefsUseCase()
            }
        }
    }
}
