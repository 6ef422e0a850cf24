/*
 * Holds the current zone offset as a state flow for observers.
 */
package com.meldalio.logbook.common.os.settings.api

import java.time.ZoneOffset
import kotlinx.coroutines.flow.StateFlow

interface ZoneOffsetChangeListener {
    val zoneOffsetChanged: StateFlow<ZoneOffset>
}
