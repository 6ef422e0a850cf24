/*
 * Decides whether the coaching welcome card is shown by joining the base class's dismissal check
 * for its key with CoachVisibility's welcome-card rule.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility

@Deprecated("Will be removed in MAD-5683.")
internal class CoachingWelcomeCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val coachVisibility: CoachVisibility,
): CardVisibility<CoachingWelcomeCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * The dismissal check runs first, so isWelcomeCardVisible is never called once the card has
     * been dismissed.
     */
    override suspend fun isVisible(): Boolean {
        return !isDismissed("coaching_welcome_card_bundle") &&
            coachVisibility.isWelcomeCardVisible()
    }
}
