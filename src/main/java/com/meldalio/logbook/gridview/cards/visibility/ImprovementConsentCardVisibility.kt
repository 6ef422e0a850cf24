/*
 * Decides whether the improvement-consent card shows. Every condition in isVisible must hold: the
 * card has not been dismissed, consent has not already been given, the account is old enough, a
 * feature flag is on, and the session is not an Accu-Chek account session.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.gridview.cards.implementations.ImprovementConsentCard
import com.meldalio.time.core.CurrentTime
import java.time.Duration

class ImprovementConsentCardVisibility(
    coreSharedPreferences: SharedPreferences,
    private val userStore: UserStore,
    private val userProfileStore: UserProfileStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : CardVisibility<ImprovementConsentCard>(
    sharedPreferences = coreSharedPreferences,
    enabledFeatureProvider = enabledFeatureProvider
) {
    companion object {
        private val sevenDaysDuration = Duration.ofDays(7L)
    }

    private val consentGiven: Boolean
        get() = userStore.coveredPurposes.contains("HELP_IMPROVE_SERVICE")

    /**
     * A null creation time counts as not old enough. For example, if now is day 10, the cutoff is
     * day 3. An account created on day 2 qualifies, but one created exactly at the cutoff does
     * not, because isBefore is strict.
     */
    private val userAccountOlderThanSevenDays: Boolean
        get() = userProfileStore.createdAt?.isBefore(CurrentTime.getNowInstant().minus(sevenDaysDuration)) ?: false

    /**
     * The && chain stops at the first false check, so later stores and providers are not queried
     * once an earlier condition fails.
     */
    override suspend fun isVisible(): Boolean =
        !isDismissed("user_improvement_consent")
            && !consentGiven
            && userAccountOlderThanSevenDays
            && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE)
            && !userSessionProvider.isAccuChekAccountUser()
}
