/*
 * Decides whether the weekly reports consent card is shown. The card stays hidden once the user
 * has covered the email medical-data purpose, and it also needs two feature flags, a minimum
 * account age and no prior dismissal. The required age depends on a third flag, which chooses
 * between the two durations in the companion object.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.implementations.WeeklyReportsCard
import com.meldalio.time.core.CurrentTime
import java.time.Duration

class WeeklyReportsCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userStore: UserStore,
    private val userProfileStore: UserProfileStore,
    enabledFeatureProvider: EnabledFeatureProvider
) : CardVisibility<WeeklyReportsCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {

    /**
     * Read from the user store on each access, so a granted consent hides the card at the next
     * visibility check.
     */
    private val userHasGivenConsent: Boolean
        get() = userStore.getCoveredPurposes().contains("SEND_MEDICAL_DATA_VIA_EMAIL")

    /**
     * The cutoff is inclusive. Without the payor flag, an account created exactly 7 days ago
     * passes. With the flag, a 10-day-old account fails until it reaches 20 days. A missing
     * creation time fails.
     */
    private fun isRegistrationDateOldEnough(): Boolean {
        val createdAt = userProfileStore.createdAt ?: return false
        val daysToFilter =
            if (isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)) TWENTY_DAYS else SEVEN_DAYS
        return createdAt <= CurrentTime.getNowInstant().minus(daysToFilter)
    }

    /**
     * Short-circuits left to right, so the consent check runs before the flag and date lookups.
     */
    override suspend fun isVisible(): Boolean {
        return !userHasGivenConsent
                && isFeatureEnabled(EnabledFeature.WEEKLY_SUMMARY_EMAIL_CONSENT)
                && isFeatureEnabled(EnabledFeature.WEEKLY_REPORT_AUTHORIZATION_CARD)
                && isRegistrationDateOldEnough()
                && !isDismissed("weekly_reports_card")
    }

    companion object {
        private val SEVEN_DAYS = Duration.ofDays(7)
        private val TWENTY_DAYS = Duration.ofDays(20)
    }
}
