/*
 * Answers coach visibility by forwarding each call to either the pro or the teaser implementation,
 * chosen again on every call from the current coach availability. Implementations come from
 * injected providers and are kept in one field, so a new instance is requested only when the
 * selected type changes.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching

import com.meldalio.android.coaching.CoachAvailability
import javax.inject.Inject
import javax.inject.Provider

class CoachVisibilityProxy @Inject constructor(
    private val teaserCoachVisibilityProvider: Provider<TeaserCoachVisibility>,
    private val proCoachVisibilityProvider: Provider<ProCoachVisibility>,
    private val coachAvailability: CoachAvailability
) : CoachVisibility {

    // initialized by [checkCoachVisibility] before each use
    private lateinit var service: CoachVisibility

    /**
     * Pro is chosen when the coach is unlocked or any coach history exists; only with neither does
     * the teaser apply.
     */
    private fun checkCoachVisibility() {
        if (coachAvailability.isCoachUnlocked() || coachAvailability.isCoachHistoryNotEmpty()) {
            setProCoachVisibility()
        } else {
            setTeaserCoachVisibility()
        }
    }

    /**
     * Keeps the current instance when it is already the pro type, so repeated calls with unchanged
     * availability reuse one object instead of asking the provider each time.
     */
    private fun setProCoachVisibility() {
        if (!::service.isInitialized || service !is ProCoachVisibility) {
            service = proCoachVisibilityProvider.get()
        }
    }

    private fun setTeaserCoachVisibility() {
        if (!::service.isInitialized || service !is TeaserCoachVisibility) {
            service = teaserCoachVisibilityProvider.get()
        }
    }

    /**
     * Every public method selects an implementation before delegating, which ensures the lateinit
     * field is set before it is read.
     */
    override suspend fun isCoachVisibleInSideMenu(): Boolean {
        checkCoachVisibility()
        return service.isCoachVisibleInSideMenu()
    }

    override fun isUnreadMessageBadgeVisible(): Boolean {
        checkCoachVisibility()
        return service.isUnreadMessageBadgeVisible()
    }

    override fun isWelcomeCardVisible(): Boolean {
        checkCoachVisibility()
        return service.isWelcomeCardVisible()
    }
}
