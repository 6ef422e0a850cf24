/*
 * Contract for suspending conversions that mark a logbook entry as an airshot or as an injection,
 * each returning a ReadonlyEntryId.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

interface AirshotConverter {
    suspend fun markAsAirshot(entry: ReadonlyEntry): ReadonlyEntryId

    suspend fun markAsInjection(entry: ReadonlyEntry): ReadonlyEntryId
}
