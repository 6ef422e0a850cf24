/*
 * Chooses the zone for zone-less meter timestamps: fixed UTC or the clock's current zone.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading

import com.meldalio.time.core.CurrentTime
import java.time.ZoneId

/**
 * How to process the glucose reading's timestamp
 */
sealed interface ImportStrategy {

    val zoneId: ZoneId

    data object Dawn : ImportStrategy {
        override val zoneId: ZoneId = ZoneId.of("UTC")
    }

    data object LogEntry : ImportStrategy {
        /**
         * Evaluated on every access, so later zone changes apply.
         */
        override val zoneId: ZoneId
            get() = CurrentTime.clock.zone
    }
}
