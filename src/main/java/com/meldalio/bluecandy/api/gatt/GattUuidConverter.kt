/*
 * Turns GATT identifier strings into UUIDs by checking their length. Four characters are a bare
 * assigned number, six must start with "0x", and thirty-six are parsed as a full UUID. The short
 * forms are placed inside the Bluetooth base UUID. A failed parse or any other length throws a
 * BluetoothException that lists the accepted formats.
 */
package com.meldalio.bluecandy.api.gatt

import com.meldalio.bluecandy.api.BluetoothException

import java.util.UUID

public object GattUuidConverter {

    // Expands a 16-bit assigned number into a full UUID based on the Bluetooth base UUID.
    private fun convertAssignedNumberToUuid(assignedNumberWithoutHexPrefix: String): UUID {
        // For example, "2a18" yields 00002a18-0000-1000-8000-00805f9b34fb.
        return "0000$assignedNumberWithoutHexPrefix-0000-1000-8000-00805f9b34fb".convertStringToUuid()
    }

    private fun String.convertStringToUuid(): UUID {
        try {
            return UUID.fromString(this)
        } catch (e: IllegalArgumentException) {
            // NumberFormatException is an IllegalArgumentException, so bad hex digits in a short
            // form also end up here.
            throw createInvalidGattIdentifierException()
        }
    }

    private fun String.createInvalidGattIdentifierException() =
        BluetoothException(
            "Provided GATT Identifier is invalid: $this\n" +
                    "The valid formats are:\n" +
                    "- Full UUID: e.g. \"00002a18-0000-1000-8000-00805f9b34fb\"\n" +
                    "- Assigned Number: e.g. \"2a18\"\n" +
                    "- Assigned Number with hex prefix: e.g. \"0x2a18\""
        )

    public fun toUuid(s: String): UUID {
        when (s.length) {
            4 -> return convertAssignedNumberToUuid(s)
            // For example, "0x2a18" becomes "2a18" and is then expanded. Six characters without
            // the prefix are rejected.
            6 -> {
                val prefix = "0x"
                if (s.startsWith(prefix)) {
                    return convertAssignedNumberToUuid(s.substring(prefix.length))
                } else throw s.createInvalidGattIdentifierException()
            }
            // Only the length is checked here. The dash layout and hex digits are left to
            // UUID.fromString.
            36 -> return s.convertStringToUuid()
            else -> throw s.createInvalidGattIdentifierException()
        }
    }
}
