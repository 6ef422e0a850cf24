/*
 * Defines the bolus calculator's analytics events as functions on one object, each passing a fixed
 * event name and the SERVICE_DELIVERY bucket to the inherited track call. Some events attach
 * properties through a trailing block that calls put. Nested objects group the events for the
 * newer-data dialog and for the versioned storage under the same object.
 */
package com.meldalio.logbook.common.boluscalculator.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track: BaseTrack() {

    fun addBloodSugarClicked() = track(
        "BC - Adding blood sugar",
        TrackingBucket.SERVICE_DELIVERY
    )

    fun bolusCalculationErrorOccurred(exception: Exception) = track(
        "BC - General bolus calculation error dialog",
        TrackingBucket.SERVICE_DELIVERY
    ) {
        // Only a non-null message is added, so an exception without a message is tracked with no
        // exceptionMessage property at all.
        exception.message?.let { put("exceptionMessage", it) }
    }

    fun openManual() = track(
        "Open Bolus Calculator Manual",
        TrackingBucket.SERVICE_DELIVERY
    )

    fun previousInjectionsSaved() = track(
        "BC - Past injections - Step 3",
        TrackingBucket.SERVICE_DELIVERY
    )

    /**
     * Both events here share the SERVICE_DELIVERY bucket and carry no properties.
     */
    object NewerDataAvailable {

        fun dialogDisplayed() = track(
            "BC - newer data available block",
            TrackingBucket.SERVICE_DELIVERY
        )

        fun logDiscarded() = track(
            "BC - newer data available Discard log",
            TrackingBucket.SERVICE_DELIVERY
        )
    }

    /**
     * This event uses the same name as savedLogEntrySameRecommendationAsBC, and only the Element
     * value tells the two outcomes apart, so the two Element strings must stay different.
     */
    fun savedLogEntryDifferentRecommendationFromBC() = track(
        "BC - Recommended vs userselected",
        TrackingBucket.SERVICE_DELIVERY
    ) {
        put("Element", "userselected_recommendation_different")
    }

    fun savedLogEntrySameRecommendationAsBC() = track(
        "BC - Recommended vs userselected",
        TrackingBucket.SERVICE_DELIVERY
    ) {
        put("Element", "userselected_recommendation_same")
    }

    fun settingsSaved() = track(
        "BC - Settings 7: Saved successfully",
        TrackingBucket.SERVICE_DELIVERY
    )

    object IntegralVersionedStorage {

        // Both storage events attach the exception message the same way as
        // bolusCalculationErrorOccurred and differ only in event name.
        fun storageCleared(exception: Exception) = track(
            "BC - IVS storage cleared",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            exception.message?.let { put("exceptionMessage", it) }
        }

        fun storageClearedFailed(exception: Exception) = track(
            "BC - IVS storage cleared failure",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            exception.message?.let { put("exceptionMessage", it) }
        }
    }
}
