package com.meldalio.logbook.features.cgm.notification.tracking

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.core.extensions.withCurrentTimeZone

import javax.inject.Inject

/**
 * Triggers a statistical calculation and the tracking for CGM sync delay
 * for the entries of the previous day, once the day of the last tracking is yesterday or earlier.
 *
 * This is done by storing information about the first call and the last tracking time and checking each call against that.
 */
class CgmSyncDelayTrackingUseCase @Inject constructor(
    private val syncInformationStore: CgmSyncInformationStore,
    private val calculator: CgmSyncDelayCalculator
) {
    /**
     * Called when CgmEntries have been loaded.
     * Records the received time of new entries and triggers the tracking when the last tracking time (in the current time zone) was yesterday or earlier.
     */
    fun onCgmEntriesReceived(cgmEntries: List<CgmEntry>) {
        val info = syncInformationStore.load() ?: CgmSyncInformation(null, null, mutableMapOf())
        // The first call only stores the baseline times and records none of its entries.
        if (info.timeOfFirstCall == null) {
            updateSyncInformationForFirstCall(info)
        } else {
            // Only entries measured after the first call are kept. This keeps entries that existed
            // before tracking started from inflating the delays.
            updateReceivedTimeStampOfNewEntries(info, cgmEntries)
            trackWhenNextDayHasStarted(info)
        }
    }

    private fun updateSyncInformationForFirstCall(syncInfo: CgmSyncInformation) {
        val information = syncInfo.copy(
            timeOfFirstCall = CurrentTime.nowInstant,
            lastTrackingTime = CurrentTime.nowInstant,
        )
        syncInformationStore.save(information)
    }

    private fun updateReceivedTimeStampOfNewEntries(syncInfo: CgmSyncInformation, cgmEntries: List<CgmEntry>) {
        cgmEntries
            .filter { it.dateTime.toInstant() > syncInfo.timeOfFirstCall!! }
            .forEach { entry ->
                syncInfo.map[entry.id.toString()] ?: run {
                    // The received time is the time of this call, not the time of the measurement.
                    syncInfo.map[entry.id.toString()] = toTrackedEntry(entry, CurrentTime.nowZonedDateTime)
                }
            }
        syncInformationStore.save(syncInfo)
    }

    private fun trackWhenNextDayHasStarted(syncInfo: CgmSyncInformation) {
        // Both times are set together on the first call, so this value is present whenever
        // timeOfFirstCall is.
        val lastTrackingTime = syncInfo.lastTrackingTime ?: error("LastTrackingTime is set, when timeOfFirstCall is set")
        if (lastTrackingTime.withCurrentTimeZone.toLocalDate() < CurrentTime.nowZonedDateTime.toLocalDate()) {
            triggerTrackingForEntriesOfYesterday(syncInfo)
        }
    }

    private fun triggerTrackingForEntriesOfYesterday(syncInfo: CgmSyncInformation) {
        val entriesFromYesterday = syncInfo.map.values.filter { it.isYesterday() }
        calculateAndTrackForType(entriesFromYesterday, Type.OVERALL)
        calculateAndTrackForType(entriesFromYesterday, Type.FRONT_END)

        // Moving lastTrackingTime to now means the next report waits until this day has become
        // yesterday.
        val information = syncInfo.copy(lastTrackingTime = CurrentTime.nowInstant)
        syncInformationStore.save(information)
    }

    private fun calculateAndTrackForType(entriesFromYesterday: List<TrackedCgmEntry>, type: Type) {
        val delay = calculator.calculateCgmDelay(entriesFromYesterday, type)
        // No entries from yesterday gives a null delay, and then nothing is tracked for that type.
        delay?.toTrackingParameters(type)?.let {
            Track.trackCgmDelay(it)
        }
    }
}
