/*
 * Stores per-pump-type flags in SharedPreferences that record whether the user has acknowledged
 * revocation and discontinuation. Each flag's key is a prefix followed by pumpType.id, and the two
 * prefixes keep the flag families separate. A missing key reads as false, so clearing a flag makes
 * it read as not acknowledged again.
 */
package com.meldalio.logbook.feature.pump.generic.revocation

import android.content.SharedPreferences
import androidx.core.content.edit

import com.meldalio.logbook.common.pump.api.PumpType

class PumpRevocationChangeAcknowledgementStorage(
    private val sharedPreferences: SharedPreferences
) {
    fun isRevocationAcknowledged(pumpType: PumpType): Boolean {
        val key = PREF_PREFIX + pumpType.id
        return sharedPreferences.getBoolean(key, false)
    }

    fun isDiscontinuationAcknowledged(pumpType: PumpType): Boolean {
        val key = PREF_PREFIX_DISCONTINUED + pumpType.id
        return sharedPreferences.getBoolean(key, false)
    }

    fun clearAcknowledgedRevocation(pumpType: PumpType) {
        val key = PREF_PREFIX + pumpType.id
        sharedPreferences.edit {
            remove(key)
        }
    }

    fun clearAcknowledgedDiscontinuation(pumpType: PumpType) {
        val key = PREF_PREFIX_DISCONTINUED + pumpType.id
        sharedPreferences.edit {
            remove(key)
        }
    }

    /**
     * The KTX edit block applies its change asynchronously by default, yet reads through the same
     * SharedPreferences see the new value at once.
     */
    fun acknowledgeRevocation(pumpType: PumpType) {
        val key = PREF_PREFIX + pumpType.id
        sharedPreferences.edit {
            putBoolean(key, true)
        }
    }

    fun acknowledgeDiscontinuation(pumpType: PumpType) {
        val key = PREF_PREFIX_DISCONTINUED + pumpType.id
        sharedPreferences.edit {
            putBoolean(key, true)
        }
    }

    companion object {
        /**
         * The two prefixes differ, so the revocation and discontinuation flags of one pump type
         * never share a key.
         */
        private const val PREF_PREFIX: String = "PREF_PUMPTYPE_REVOKE_ACKNOWLEDGED_"
        private const val PREF_PREFIX_DISCONTINUED: String = "PREF_PUMPTYPE_DISCONTINUATION_ACKNOWLEDGED_"
    }
}
