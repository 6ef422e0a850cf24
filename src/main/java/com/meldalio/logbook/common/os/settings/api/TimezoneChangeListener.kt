package com.meldalio.logbook.common.os.settings.api

import kotlinx.coroutines.flow.Flow

/**
 * Emits Unit only, so collectors must read the new zone themselves.
 */
interface TimezoneChangeListener {
    val timezoneChanged: Flow<Unit>
}
