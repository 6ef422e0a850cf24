/*
 * Sends named events to the service-delivery tracking bucket. Edit and delete events carry the
 * source's serialized string under "source". A nested tracker records attempts to delete entries
 * that have verifications, listing each verification's source type.
 */
package com.meldalio.logbook.feature.home.businesslogic.track

import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

  @JvmStatic
  fun trackEditEntryOpened(source: EntryModificationSource) {
    track("Edit entry", TrackingBucket.SERVICE_DELIVERY) {
      put("source", source.serialized)
    }
  }

  @JvmStatic
  fun trackLogEntryDeleted(source: EntryModificationSource) {
    track("Delete entry", TrackingBucket.SERVICE_DELIVERY) {
      put("source", source.serialized)
    }
  }

  object LogEntryDeletionRequestTrack : BaseTrack() {
    const val DELETION_TRACK_IDENTIFIER = "Verified Entry Deletion Attempt"

    fun trackDeletion(verifications: Collection<Verification>) {
      val logEntrySourceTypes = verifications.map { verification -> verification.sourceType }.toList()
      // An empty collection sends no event. Otherwise the list's toString, such as [A, B], becomes
      // the single property value, with duplicates kept.
      if (logEntrySourceTypes.isNotEmpty()) {
        track(DELETION_TRACK_IDENTIFIER, TrackingBucket.SERVICE_DELIVERY) {
          this["sourcetype(s)"] = logEntrySourceTypes.toString()
        }
      }
    }
  }
}
