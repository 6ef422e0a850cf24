/*
 * Decides whether the user has consented to a tracking bucket by mapping the bucket to a consent
 * purpose and looking it up in the user store's covered purposes. Service delivery needs no stored
 * consent and is always allowed.
 */
package com.meldalio.logbook.common.track

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackingBucket

class LogbookConsentTrackingChecker(private val userStore: UserStore) : ConsentChecker {

    /**
     * Compares against the enum constant's name, so stored entries must match that name exactly,
     * case included. An empty list of covered purposes gives false for every purpose.
     */
    private fun isCovered(purpose: ConsentPurpose): Boolean {
        return userStore.coveredPurposes.any { it == purpose.name }
    }

    override fun isConsentGiven(bucket: TrackingBucket): Boolean {
        return when (bucket) {
            TrackingBucket.MARKETING -> isCovered(ConsentPurpose.MARKETING_NEWSLETTER)
            TrackingBucket.OPTIMIZATION -> isCovered(ConsentPurpose.HELP_IMPROVE_SERVICE)
            TrackingBucket.SERVICE_DELIVERY -> true
        }
    }
}
