/*
 * Supplies the current zoned date-time by delegating to CurrentTime.getNowZonedDateTime.
 */
package com.meldalio.dawn.android

import com.quanoto.rmf.dawn.time.TimeProvider
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime

class DefaultTimeProvider : TimeProvider {
    override fun now(): ZonedDateTime {
        return CurrentTime.getNowZonedDateTime()
    }
}
