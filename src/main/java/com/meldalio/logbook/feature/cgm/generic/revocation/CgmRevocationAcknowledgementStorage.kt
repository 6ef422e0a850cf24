/*
 * Stores, per CGM device model, whether the user has acknowledged its revocation. The flag is a
 * boolean in SharedPreferences under the key PREF_PREFIX plus the model id.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel

class CgmRevocationAcknowledgementStorage(
    private val sharedPreferences: SharedPreferences
) {

    fun acknowledgeRevocation(cgmDeviceModel: CgmDeviceModel) {
        val key = PREF_PREFIX + cgmDeviceModel.id
        sharedPreferences.edit {
            putBoolean(key, true)
        }
    }

    fun clearAcknowledgedRevocation(cgmDeviceModel: CgmDeviceModel) {
        val key = PREF_PREFIX + cgmDeviceModel.id
        sharedPreferences.edit {
            remove(key)
        }
    }

    fun isRevocationAcknowledged(cgmDeviceModel: CgmDeviceModel): Boolean {
        val key = PREF_PREFIX + cgmDeviceModel.id
        // A model with no stored key reads false, so clearing an acknowledgement makes it count as
        // unacknowledged again.
        return sharedPreferences.getBoolean(key, false)
    }

    companion object {
        private const val PREF_PREFIX = "PREF_CGMMODEL_REVOKE_ACKNOWLEDGED_"
    }
}
