package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod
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
    // Only the first stored pen with a matching serial number is used.
    return loadFromSdkStorage()
        .find { message ->
            message.serialNumber == deviceId
        }
        ?.let { message ->
            // For example, 10:15:30.987654321 becomes 10:15:30 after the truncation below, never
            // rounded up.
            message.valtaVex.lastValtaVexSynchronization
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
            message.serialNumber == deviceId
        }
        ?.let { message ->
            // A pen without an error dose yields null.
            message.valtaVexErrorDose
        }
        ?.penStatus
}

suspend fun NovoSdkPersistenceManager.retrieveDoses(
    deviceId: String,
): List<RalneNexDose> {
    // Returns an empty list, not null, when no entry matches the deviceId.
    return loadFromSdkStorage()
        .find { message ->
            message.serialNumber == deviceId
        }
        ?.let { message ->
            message.valtaVex.doses
                .map { it.toRalneNexDose() }
        }
        ?: emptyList()
}


/**
 * Retrieves a pen ID's most recent invalidated logs period. Most recency is based on completion time of
 * a series of invalidated logs. Its completion time is represented by its synchronization time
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
            message.serialNumber == deviceId
        }
        ?: return null

    // Null or empty events return null; the series with the latest syncTime is chosen, with the
    // first one winning ties.
    val mostRecentInvalidatedLogsSeries = log.valtaVexInvalidPeriods
        ?.maxByOrNull { it.synchronizationTime }
        ?: return null

    // Only the start and end times are kept; the series' syncTime is dropped.
    return InvalidatedLogsPeriod(
        start = mostRecentInvalidatedLogsSeries.startTime.toInstant(),
        end = mostRecentInvalidatedLogsSeries.stopTime.toInstant(),
    )
}
