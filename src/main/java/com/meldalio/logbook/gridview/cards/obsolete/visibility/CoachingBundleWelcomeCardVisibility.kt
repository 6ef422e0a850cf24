/*
 * Decides whether the coaching bundle welcome card is shown by combining a dismissal flag kept by
 * the CardVisibility base class with the answer from CoachVisibility.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility

@Deprecated("Will be removed in MAD-5683.")
class CoachingBundleWelcomeCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val coachVisibility: CoachVisibility
) : CardVisibility<CoachingBundleWelcomeCard>(coreSharedPreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // The && short-circuits, so coachVisibility is asked only when the card has not been
        // dismissed under this key.
        return !isDismissed("coaching_welcome_card_bundle") &&
                coachVisibility.isWelcomeCardVisible()
    }
}
