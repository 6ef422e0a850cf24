/*
 * Finds the latest known device date from history syncs: the newer of the most recent successful,
 * date-time-corrected sync's device time and the corrected logged time of the newest sane event
 * recorded up to that sync. The one-argument overload looks that sync up in the DAO and passes it
 * to the two-argument overload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import com.meldalio.time.core.extensions.newestOrNull
import java.time.ZonedDateTime

suspend fun lastSuccessfulSyncDate(dao: HistoryDao): ZonedDateTime? {
    return lastSuccessfulSyncDate(dao, dao.getMostRecentSuccessfulDateTimeCorrectedSync())
}

suspend fun lastSuccessfulSyncDate(dao: HistoryDao, mostRecentSuccessfulSync: HistorySync?): ZonedDateTime? {
    // Without any qualifying sync there is nothing to compare, so the result is null.
    if (mostRecentSuccessfulSync == null) return null

    require(mostRecentSuccessfulSync.completedSuccessfully) {
        "mostRecentSyncToConsider needs to be completed successfully"
    }
    require(mostRecentSuccessfulSync.dateTimeCorrectionComplete) {
        "mostRecentSyncToConsider needs to be date and time corrected"
    }

    val lastSyncDeviceDateTime = mostRecentSuccessfulSync.deviceDateTime
    val mostRecentSaneEvent = dao.getMostRecentSaneEventUpToSyncId(mostRecentSuccessfulSync.id)
        ?: return newestOrNull(lastSyncDeviceDateTime, null)
    val mostRecentSyncContainingEvent = dao.getSync(mostRecentSaneEvent.syncId)
        ?: error("Sync with id ${mostRecentSaneEvent.syncId} doesn't exist")
    val lastSyncDateForLastEvent = mostRecentSyncContainingEvent.deviceDateTime

    // The event's time takes its zone from the sync that recorded it, not from the latest sync.
    val zoneId = lastSyncDateForLastEvent.zone
    val lastEventDateTime = mostRecentSaneEvent.safeCorrectedLoggedDateTime(zoneId)

    // Always compare the previous successful sync with the most recent sane event.
    return newestOrNull(lastSyncDeviceDateTime, lastEventDateTime)
}
