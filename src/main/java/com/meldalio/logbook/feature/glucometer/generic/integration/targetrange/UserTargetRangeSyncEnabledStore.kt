/*
 * Persists in SharedPreferences the clock time, in milliseconds, at which target range sync was
 * switched on. The on/off state is derived from whether that stored value differs from the
 * sentinel 0L, and disabling overwrites the value with the sentinel.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.time.core.CurrentTimeProvider

/**
 * Stores the time when the user has enabled the "PREF_TARGET_RANGE_SYNC" setting.
 * [TARGET_RANGE_NOT_ENABLED_DATE] is stored while the setting is disabled.
 */
class UserTargetRangeSyncEnabledStore internal constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * A missing key reads as the sentinel, so a store that was never written reports sync as
     * disabled.
     */
    private var targetRangeSyncConsentDate: Long
        get() {
            return sharedPreferences.getLong(PREF_CONSENT_TARGET_RANGE_SYNC, TARGET_RANGE_NOT_ENABLED_DATE)
        }

        private set(userTargetRangeEnabledTs) {
            sharedPreferences.edit {
                putLong(PREF_CONSENT_TARGET_RANGE_SYNC, userTargetRangeEnabledTs)
            }
        }

    fun isTargetRangeSyncEnabled(): Boolean {
        return targetRangeSyncConsentDate != TARGET_RANGE_NOT_ENABLED_DATE
    }

    fun setTargetRangeSyncEnabled(syncTargetRange: Boolean) {
        if (syncTargetRange) {
            val enabled = isTargetRangeSyncEnabled()
            if (!enabled) {
                // Written only on the off-to-on transition, so enabling at 1000 and again at 2000
                // keeps 1000 as the stored time.
                targetRangeSyncConsentDate = currentTimeProvider.getClock().millis()
            }
        } else {
            targetRangeSyncConsentDate = TARGET_RANGE_NOT_ENABLED_DATE
        }
    }

    companion object {

        internal val TARGET_RANGE_NOT_ENABLED_DATE = 0L
        internal const val PREF_CONSENT_TARGET_RANGE_SYNC = "PREF_TARGET_RANGE_SYNC"
    }
}
