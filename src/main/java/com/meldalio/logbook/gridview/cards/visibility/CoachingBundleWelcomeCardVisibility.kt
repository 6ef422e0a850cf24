/*
 * Shows the coaching bundle welcome card unless it was dismissed under
 * "coaching_welcome_card_bundle". Otherwise the decision is left to
 * CoachVisibility.isWelcomeCardVisible.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.gridview.cards.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility

class CoachingBundleWelcomeCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val coachVisibility: CoachVisibility,
) : CardVisibility<CoachingBundleWelcomeCard>(
    coreSharedPreferences,
    enabledFeatureProvider,
) {
    /**
     * Dismissal takes priority: a dismissed card stays hidden whatever CoachVisibility would
     * report, and that call is skipped.
     */
    override suspend fun isVisible(): Boolean = when {
        isDismissed("coaching_welcome_card_bundle") -> false
        else -> coachVisibility.isWelcomeCardVisible()
    }
}
