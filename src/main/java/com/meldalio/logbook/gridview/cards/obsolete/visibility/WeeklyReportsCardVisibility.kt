/*
 * Decides whether the weekly reports card is shown. It is visible only when the user has not
 * consented to emailing medical data, both weekly-report feature flags are on, the account is old
 * enough and the card has not been dismissed. The minimum account age is twenty days when the
 * payor offering feature is on and seven days otherwise. It is measured from the profile's
 * creation instant to the current time. Feature and dismissal checks use helpers inherited from
 * CardVisibility, which is built from the preferences and feature provider passed in.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard
import com.meldalio.time.core.CurrentTime

import java.time.Duration
import java.time.Instant

@Deprecated("Will be removed in MAD-5683.")
class WeeklyReportsCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userStore: UserStore,
    private val userProfileStore: UserProfileStore,
    enabledFeatureProvider: EnabledFeatureProvider,
) : CardVisibility<WeeklyReportsCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // The conditions short-circuit from left to right, so the consent lookup always runs first
        // and the dismissal check runs only if every other condition passes.
        return !userHasGivenConsent &&
                isFeatureEnabled(EnabledFeature.WEEKLY_SUMMARY_EMAIL_CONSENT) &&
                isFeatureEnabled(EnabledFeature.WEEKLY_REPORT_AUTHORIZATION_CARD) &&
                isRegistrationDateOldEnough() &&
                !isDismissed("weekly_reports_card")
    }

    private val userHasGivenConsent: Boolean
        get() {
            return userStore.coveredPurposes.contains("SEND_MEDICAL_DATA_VIA_EMAIL")
        }

    private fun isRegistrationDateOldEnough(): Boolean {
        // A profile without a creation date counts as too new, so the card stays hidden.
        val registrationDate: Instant = userProfileStore.createdAt ?: return false
        val duration = if (isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED))
            TWENTY_DAYS
        else
            SEVEN_DAYS

        // The comparison is inclusive. With seven days, an account created exactly seven days ago
        // passes, but one created six days and 23 hours ago does not.
        return registrationDate <= CurrentTime.getNowInstant() - duration
    }

    companion object {
        private val SEVEN_DAYS = Duration.ofDays(7)
        private val TWENTY_DAYS = Duration.ofDays(20)
    }
}
