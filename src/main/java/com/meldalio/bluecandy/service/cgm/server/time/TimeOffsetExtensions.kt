package com.meldalio.bluecandy.service.cgm.server.time

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import java.time.Duration

/**
 * Zero-extends the Short, so an offset of -1 becomes 65535 minutes.
 */
val TimeOffset.runtime: Runtime
    get() {
        // The offset in minutes is read as an unsigned 16-bit value
        val duration = Duration.ofMinutes(this.minutes.toInt().shl(16).ushr(16).toLong())
        return Runtime(duration.toMillis())
    }
