/*
 * Builds a Timestamp from the current zoned time, one small unsigned field each for two-digit
 * year, month, day, hour, minute and second. Years outside 2000..2063 are rejected.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.TimestampProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Timestamp
import com.meldalio.time.core.CurrentTime

internal class DefaultTimestampProvider : TimestampProvider {

    override fun currentTimestamp(): Timestamp {
        val now = CurrentTime.nowZonedDateTime
        // Fails with IllegalArgumentException outside the range, so twoDigitYear always lies
        // within 0..63.
        require(now.year in 2000..2063) { "Year out of range: 2000..2063" }

        // Example: 2024-03-05 14:07:09 becomes year 24, month 3, day 5, hour 14, minute 7, second
        // 9.
        return Timestamp(
            twoDigitYear = (now.year - 2000).toUByte(),
            month = now.monthValue.toUByte(),
            dayOfMonth = now.dayOfMonth.toUByte(),
            hour = now.hour.toUByte(),
            minute = now.minute.toUByte(),
            second = now.second.toUByte()
        )
    }
}
