/*
 * Decides whether the improvement consent card is shown. It is shown only when the card is not
 * dismissed, "HELP_IMPROVE_SERVICE" is not among the covered purposes, the profile was created
 * more than seven days ago, CONSENT_MANAGEMENT_AVAILABLE is enabled and isAccuChekAccountUser is
 * false. The two private properties are custom getters, so they are recomputed on every read. Each
 * isVisible call therefore sees the current store contents and the current time.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.gridview.cards.obsolete.implementations.ImprovementConsentCard
import com.meldalio.time.core.CurrentTime
import java.time.Duration

@Deprecated("Will be removed in MAD-5683.")
class ImprovementConsentCardVisibility(
    coreSharedPreferences: SharedPreferences,
    private val userStore: UserStore,
    private val userProfileStore: UserProfileStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : CardVisibility<ImprovementConsentCard>(coreSharedPreferences, enabledFeatureProvider) {

    companion object {
        private val sevenDaysDuration = Duration.ofDays(7)
    }

    /**
     * The conditions short-circuit left to right, so the profile and session lookups are skipped
     * once an earlier condition fails.
     */
    override suspend fun isVisible(): Boolean {
        return !isDismissed("user_improvement_consent") &&
                !consentGiven &&
                userAccountOlderThanSevenDays &&
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE) &&
                !userSessionProvider.isAccuChekAccountUser
    }

    private val consentGiven: Boolean
        get() {
            // This is an exact, case-sensitive string match against the purposes list, so any
            // other spelling counts as no consent.
            return userStore.getCoveredPurposes().contains("HELP_IMPROVE_SERVICE")
        }

    private val userAccountOlderThanSevenDays: Boolean
        get() {
            // A null createdAt gives false, which hides the card. The comparison is strict: with
            // now at day 10, an account created on day 2 is before day 3 and passes, but one
            // created exactly at day 3 does not.
            return userProfileStore.createdAt?.isBefore(CurrentTime.getNowInstant().minus(sevenDaysDuration)) ?: false
        }
}
