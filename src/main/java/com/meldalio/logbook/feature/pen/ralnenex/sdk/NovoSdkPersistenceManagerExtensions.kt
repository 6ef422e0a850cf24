package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod
import valtavex.DeviceLogEntry
import valtavex.DoseEntry
import valtavex.SyncWindow
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Retrieves the sync time of the pen with the provided [deviceId] from the [NovoSdkPersistenceManager].
 *
 * @param deviceId The pen's deviceId.
 *
 * @return The latest sync time truncated at the seconds level, or `null` if there are no series of logs
 * with the provided deviceId.
 */
suspend fun NovoSdkPersistenceManager.retrieveLastSyncTime(
    deviceId: String,
): Instant? {
    // Only the first stored entry with a matching deviceId is used; a non-DeviceLogEntry message
    // reached before the match throws ClassCastException.
    return loadFromSdkStorage()
        .find { message ->
            message as DeviceLogEntry
            message.deviceId == deviceId
        }
        ?.let { message ->
            message as DeviceLogEntry
            // For example, 10:15:30.987654321 becomes 10:15:30 after the truncation below, never
            // rounded up.
            message.history.lastSyncTime
        }
        ?.toInstant()
        /**
         * The sync time has higher precision (nanoseconds) than what we use
         * all over the app (seconds level).
         *
         * This field is persisted in SDK's storage, so either we mix things up
         * and compare different formats all over the app or we just fix the
         * precision once.
         */
        ?.truncatedTo(ChronoUnit.SECONDS)
}

/**
 * Retrieves the dose log import error flag associated with the pen's [deviceId] if there is one.
 *
 * @param deviceId The pen's deviceId.
 *
 * @return The dose log import error flag or null if there is no import error flag saved.
 */
suspend fun NovoSdkPersistenceManager.retrieveValtaVexImportErrorFlag(
    deviceId: String,
): Int? {
    return loadFromSdkStorage()
        .find { message ->
            message as DeviceLogEntry
            message.deviceId == deviceId
        }
        ?.let { message ->
            message as DeviceLogEntry
            // The cast is to a nullable type, so an entry without a dose yields null instead of
            // throwing.
            message.dose as DoseEntry?
        }
        ?.penStatus
}

suspend fun NovoSdkPersistenceManager.retrieveDoses(
    deviceId: String,
): List<RalneNexDose> {
    // Returns an empty list, not null, when no entry matches the deviceId.
    return loadFromSdkStorage()
        .find { message ->
            message as DeviceLogEntry
            message.deviceId == deviceId
        }
        ?.let { message ->
            message as DeviceLogEntry
            message.history.doses
                .map { it.toRalneNexDose() }
        }
        ?: emptyList()
}


/**
 * Retrieves a pen ID's most recent invalidated logs period. Most recency is based on completion time of
 * a series of invalidated logs. Its completion time is represented by it field [SyncWindow.syncTime]
 *
 * @param deviceId
 *
 * @return [InvalidatedLogsPeriod] or null if there is no series of invalidated logs with the requested
 * device ID.
 */
suspend fun NovoSdkPersistenceManager.retrieveMostRecentInvalidatedLogsPeriod(
    deviceId: String,
): InvalidatedLogsPeriod? {

    val log = loadFromSdkStorage()
        .find { message ->
            message as DeviceLogEntry
            message.deviceId == deviceId
        }
        ?: return null

    // Null or empty events return null; the series with the latest syncTime is chosen, with the
    // first one winning ties.
    val mostRecentInvalidatedLogsSeries = (log as DeviceLogEntry).events
        ?.filterIsInstance<SyncWindow>()
        ?.maxByOrNull { it.syncTime }
        ?: return null

    // Only the start and end times are kept; the series' syncTime is dropped.
    return InvalidatedLogsPeriod(
        start = mostRecentInvalidatedLogsSeries.startTime.toInstant(),
        end = mostRecentInvalidatedLogsSeries.endTime.toInstant(),
    )
}
