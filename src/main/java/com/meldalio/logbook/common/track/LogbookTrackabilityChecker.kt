/*
 * Decides whether a tracking bucket may be tracked. A bucket is trackable only when consent is
 * given for it and, in production builds, the stored email address does not match the checked
 * patterns. Outside production the email address is never read, because the `||` short-circuits.
 */
package com.meldalio.logbook.common.track

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.monitoring.track.ConsentChecker
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.monitoring.track.TrackingBucket

internal class LogbookTrackabilityChecker(
    private val consentChecker: ConsentChecker,
    private val userPreferences: UserPreferences,
    private val isProduction: Boolean,
) : TrackabilityChecker {

    private val isMeldalioEmailAddress: Boolean
        get() {
            // A missing email falls back to a value that matches neither pattern, so the property
            // is false.
            val email = userPreferences.getValue(UserPreferenceKey.EMAIL) ?: ""
            // The first pattern may appear anywhere in the address, while the second must be its
            // ending.
            return email.contains("@examplecorp") || email.endsWith("@vendor-mail.example")
        }

    override fun isTrackable(bucket: TrackingBucket): Boolean {
        // Both checks are evaluated on every call, so changes to consent or to the stored email
        // apply without rebuilding this object.
        return consentChecker.isConsentGiven(bucket) && (!isProduction || !isMeldalioEmailAddress)
    }
}
