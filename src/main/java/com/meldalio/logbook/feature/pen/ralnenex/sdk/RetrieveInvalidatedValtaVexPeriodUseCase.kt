package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.time.core.CurrentTime

/**
 * Decides whether the current sync affected the logs retrieved from the pen
 * and if so the period within which these logs are invalidated:
 * 1) if the downloaded doses contain a memory error, the most recent invalidated logs period
 *    provided by the RalneNex SDK is used (without a start if the pen has never been synced)
 * 2) if a full sync returned no doses, the period reaches from the last sync until now
 * 3) if a full sync returned doses, the period reaches from the last sync until the earliest dose
 * 4) otherwise nothing is invalidated
 */
internal class RetrieveInvalidatedValtaVexPeriodUseCase(
    private val persistenceManager: NovoSdkPersistenceManager,
) {

    /**
     * Throws IllegalArgumentException if the pen has no serial number. Returns null when this sync
     * invalidates nothing.
     */
    suspend operator fun invoke(pen: RalneNex, doses: List<RalneNexDose>, isFullSync: Boolean) =
        requireNotNull(pen.serialNumber).let { serialNumber ->
            val containsError = doses.any { dose ->
                dose.hasFlag(RalneNexStatusFlags.CRC_CORRUPTED_ERROR) ||
                    dose.hasFlag(RalneNexStatusFlags.RECOVERABLE_ERROR)
            }
            // Read on every call, but only the memory-error branch uses it.
            val mostRecentInvalid =
                persistenceManager.retrieveMostRecentInvalidatedLogsPeriod(serialNumber)

            when {
                containsError -> {
                    // A memory error with no stored period fails the whole call instead of
                    // guessing a range.
                    requireNotNull(mostRecentInvalid) {
                        "Downloaded doses indicate a dose memory error, but the RalneNex SDK didn't provide " +
                                "an invalidated logs period."
                    }
                    // Start is dropped for a pen that was never synced, so the period has no lower
                    // bound.
                    DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod(
                        start = mostRecentInvalid.start.takeIf { pen.lastSyncTime != null },
                        end = mostRecentInvalid.end,
                    )
                }

                // Must stay before the next branch, because minOf throws NoSuchElementException on
                // an empty list.
                isFullSync && doses.isEmpty() -> {
                    DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod(
                        start = pen.lastSyncTime?.toInstant(),
                        end = CurrentTime.getNowZonedDateTime().toInstant()
                    )
                }

                // End is the earliest dose. Example: last sync 08:00 and doses at 10:00 and 12:00
                // give 08:00 to 10:00.
                isFullSync -> {
                    DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod(
                        start = pen.lastSyncTime?.toInstant(),
                        end = doses.minOf { it.time }.toInstant()
                    )
                }

                else -> null
            }
        }
}
