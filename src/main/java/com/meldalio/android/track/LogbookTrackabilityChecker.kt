/*
 * Decides whether a tracking bucket may be sent, requiring consent and, in production builds only,
 * also excluding accounts whose email matches fixed domain patterns.
 */
package com.meldalio.android.track

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.monitoring.track.TrackingBucket

class LogbookTrackabilityChecker(
    private val consentChecker: ConsentChecker,
    private val userPreferences: UserPreferences,
    private val isProduction: Boolean
) : TrackabilityChecker {
    override fun isTrackable(bucket: TrackingBucket): Boolean {
        // Consent is always checked first; when isProduction is false the email test is skipped
        // entirely.
        return consentChecker.isConsentGiven(bucket) && (!isProduction || !isMeldalioEmailAddress())
    }

    private fun isMeldalioEmailAddress(): Boolean {
        val email = userPreferences.getValue(UserPreferenceKey.EMAIL) as String? ?: ""
        // The first pattern may appear anywhere in the address, while the second must end it.
        return email.contains("@vendor") || email.endsWith("@vendor-mail.example")
    }
}
