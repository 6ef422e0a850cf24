/*
 * Decides from stored consent whether a tracking bucket may be used: service delivery needs no
 * consent, while optimization and marketing each need their matching purpose among the user
 * store's covered purposes.
 */
package com.meldalio.android.track

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackingBucket

class LogbookConsentTrackingChecker(private val userStore: UserStore) : ConsentChecker {
    override fun isConsentGiven(bucket: TrackingBucket): Boolean {
        return when (bucket) {
            TrackingBucket.SERVICE_DELIVERY -> true
            TrackingBucket.OPTIMIZATION -> isCovered(ConsentPurpose.HELP_IMPROVE_SERVICE)
            TrackingBucket.MARKETING -> isCovered(ConsentPurpose.MARKETING_NEWSLETTER)
        }
    }

    private fun isCovered(purpose: ConsentPurpose): Boolean {
        // Matches on the enum constant's exact name, so stored purposes must use that spelling,
        // case included.
        return userStore.coveredPurposes.any { it == purpose.name }
    }
}
