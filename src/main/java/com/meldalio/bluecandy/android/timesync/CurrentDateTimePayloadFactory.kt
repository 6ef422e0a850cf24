package com.meldalio.bluecandy.android.timesync

import java.time.LocalDateTime

/**
 * Builds the value of the Bluetooth Current Time characteristic (0x2A2B) from the phone's local
 * time: year (uint16, little endian), month, day, hours, minutes, seconds, day of week (Monday 1
 * to Sunday 7), fractions of a second in 1/256 and the adjust reason (none).
 */
class CurrentDateTimePayloadFactory {

    fun createPayload(): ByteArray {
        val now = LocalDateTime.now()
        return byteArrayOf(
            (now.year and 0xFF).toByte(),
            ((now.year shr 8) and 0xFF).toByte(),
            now.monthValue.toByte(),
            now.dayOfMonth.toByte(),
            now.hour.toByte(),
            now.minute.toByte(),
            now.second.toByte(),
            now.dayOfWeek.value.toByte(),
            (now.nano.toLong() * 256 / 1_000_000_000).toByte(),
            ADJUST_REASON_NONE,
        )
    }

    private companion object {
        const val ADJUST_REASON_NONE: Byte = 0
    }
}
