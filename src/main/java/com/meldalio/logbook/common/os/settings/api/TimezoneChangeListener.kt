package com.meldalio.logbook.common.os.settings.api

import kotlinx.coroutines.flow.Flow
import java.time.ZoneId

/**
 * Emits the new zone each time the system time zone changes.
 */
interface TimezoneChangeListener {
    val timezoneChanged: Flow<ZoneId>
}
