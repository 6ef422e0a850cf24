/*
 * Keeps the emergency-message flag as one boolean in the injected secure storage; all three
 * methods use the same key.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences

import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.setBoolean

class EmergencyFlagSecureStorageImpl(
    private val storage: RemotePatientMonitoringSecureStorage
) : EmergencyFlagSecureStorage{
    companion object {
        /**
         * Renaming this key makes earlier saved values unreachable.
         */
        const val SHOW_EMERGENCY_MESSAGE_FLAG = "show_emergency_message_shared_preferences"
    }

    override fun readEmergencyMessageFlag(): Boolean {
        // Unset reads as true, the same value reset writes.
        return storage.getBooleanOrDefault(SHOW_EMERGENCY_MESSAGE_FLAG, true)
    }

    override fun resetEmergencyFlag(): Unit {
        storage.setBoolean(SHOW_EMERGENCY_MESSAGE_FLAG, true)
    }

    override fun toggleEmergencyMessageFlag(value: Boolean) {
        storage.setBoolean(SHOW_EMERGENCY_MESSAGE_FLAG, value)
    }
}
