/*
 * Accepts three GATT identifier forms and turns them into a java.util.UUID, expanding short
 * assigned numbers into the Bluetooth base UUID. Any other length or a malformed value ends in a
 * BluetoothException that lists the accepted formats.
 */
package com.meldalio.bluecandy.core.gatt

import com.meldalio.bluecandy.api.BluetoothException
import java.util.UUID

/**
 * Converts a String representation of a GUID into a full UUID:
 *      - Full UUID: e.g. 00002a19-0000-1000-8000-00805f9b34fb
 *      - Assigned Number: e.g. 2a19
 *      - Assigned Number with 0x hex prefix: e.g. 0x2a19
 */
object GattUuidConverter {
    fun toUuid(s: String): UUID =
        when (s.length) {
            4 -> convertAssignedNumberToUuid(s)
            6 -> {
                if (s.startsWith("0x")) {
                    convertAssignedNumberToUuid(s.substring(2))
                } else {
                    throw createInvalidGattIdentifierException(s)
                }
            }
            36 -> convertStringToUuid(s)
            else -> throw createInvalidGattIdentifierException(s)
        }

    private fun convertStringToUuid(uuid: String): UUID =
        try {
            UUID.fromString(uuid)
        } catch (e: IllegalArgumentException) {
            throw createInvalidGattIdentifierException(uuid)
        }

    private fun convertAssignedNumberToUuid(uuidValue: String): UUID =
        convertStringToUuid("0000$uuidValue-0000-1000-8000-00805f9b34fb")

    private fun createInvalidGattIdentifierException(uuid: String): BluetoothException {
        return BluetoothException(
            "Provided GATT Identifier is invalid: $uuid" + "\nThe valid formats are:" +
                    "\n- Full UUID: e.g. \"00002a18-0000-1000-8000-00805f9b34fb\"" +
                    "\n- Assigned Number: e.g. \"2a18\"" +
                    "\n- Assigned Number with hex prefix: e.g. \"0x2a18\""
        )
    }
}
