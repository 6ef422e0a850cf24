/*
 * Persists, per pump type, whether the user acknowledged its revocation, as a boolean in the user
 * SharedPreferences keyed by the prefix plus the type id. A missing key reads as false, and
 * clearing removes the key.
 */
package com.meldalio.logbook.feature.pump.safety.revocation

import android.content.SharedPreferences
import com.meldalio.logbook.common.pump.api.PumpType
import javax.inject.Inject
import javax.inject.Named

class PumpRevocationChangeAcknowledgementStorage @Inject constructor(
    @Named("User") private val sharedPreferences: SharedPreferences,
) {
    fun isRevocationAcknowledged(pumpType: PumpType): Boolean {
        return sharedPreferences.getBoolean(PREF_PREFIX + pumpType.id, false)
    }

    fun acknowledgeRevocation(pumpType: PumpType) {
        // apply writes to disk asynchronously, but getBoolean sees the new value at once.
        sharedPreferences.edit().putBoolean(PREF_PREFIX + pumpType.id, true).apply()
    }

    fun clearAcknowledgedRevocation(pumpType: PumpType) {
        sharedPreferences.edit().remove(PREF_PREFIX + pumpType.id).apply()
    }

    companion object {
        private const val PREF_PREFIX = "PREF_PUMPTYPE_REVOKE_ACKNOWLEDGED_"
    }
}
