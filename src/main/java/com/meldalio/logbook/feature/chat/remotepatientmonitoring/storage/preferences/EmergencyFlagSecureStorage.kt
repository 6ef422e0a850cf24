/*
 * Contract for one stored boolean flag: read it, reset it, or set it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences

interface EmergencyFlagSecureStorage {
    fun readEmergencyMessageFlag(): Boolean
    fun resetEmergencyFlag(): Unit
    fun toggleEmergencyMessageFlag(value: Boolean)
}
