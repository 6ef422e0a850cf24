/*
 * Decides per tracking bucket whether the user has consented. Service delivery is always allowed.
 * Marketing and optimization are allowed only when the matching consent purpose appears in the
 * user settings' covered purposes. The array overload hands off to the ConsentChecker default.
 */
package com.meldalio.android.track

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackingBucket
import javax.inject.Inject

class LogbookConsentChecker @Inject constructor(private val userSettings: UserSettings) : ConsentChecker {

    override fun isConsentGiven(buckets: Array<TrackingBucket>): Boolean {
        return super.isConsentGiven(buckets)
    }

    private fun isCovered(purpose: ConsentPurpose): Boolean {
        // The match is by the enum constant's name string, so a covered purpose must be stored
        // exactly as that name.
        return userSettings.coveredPurposes.any { it == purpose.name }
    }

    override fun isConsentGiven(bucket: TrackingBucket): Boolean {
        // This `when` has no else branch, so adding a TrackingBucket constant makes this
        // expression fail to compile until the new case is handled.
        return when (bucket) {
            TrackingBucket.SERVICE_DELIVERY -> true
            TrackingBucket.MARKETING -> isCovered(ConsentPurpose.MARKETING_NEWSLETTER)
            TrackingBucket.OPTIMIZATION -> isCovered(ConsentPurpose.HELP_IMPROVE_SERVICE)
        }
    }
}
