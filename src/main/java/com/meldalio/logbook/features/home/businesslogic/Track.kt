/*
 * Sends analytics events for onboarding, entry editing and entry deletion through the inherited
 * track call. Each event is tagged with a tracking bucket. Edit and delete events also carry the
 * modification source's enum name.
 */
package com.meldalio.logbook.features.home.businesslogic

import com.meldalio.core.logbook.enums.EntryModificationSource
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    fun trackConnectEversenseButtonTapped() {
        track(
            event = "Onboarding - Connect Eversense tapped",
            TrackingBucket.OPTIMIZATION
        )
    }

    fun trackEditEntryOpened(
        source: EntryModificationSource,
    ) {
        track(
            event = "Edit entry",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            put("source", source.name)
        }
    }

    fun trackLogEntryDeleted(
        source: EntryModificationSource,
    ) {
        track(
            event = "Delete entry",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            put("source", source.name)
        }
    }

    internal object LogEntryDeletionRequestTrack : BaseTrack() {
        const val DELETION_TRACK_IDENTIFIER = "Verified Entry Deletion Attempt"

        fun trackDeletion(
            verifications: Collection<Verification>
        ) {
            // Duplicate source types collapse here. For example, three verifications from two
            // source types report a two-item list string.
            val sourceTypes = verifications.map { it.sourceType }.distinct()
            // An empty collection, or one whose source types are all absent after mapping, sends
            // no event at all.
            if(sourceTypes.isNotEmpty()) {
                track(
                    event = DELETION_TRACK_IDENTIFIER,
                    TrackingBucket.SERVICE_DELIVERY,
                ) {
                    put("sourcetype(s)", sourceTypes.toString())
                }
            }
        }
    }
}
