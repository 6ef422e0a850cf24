/*
 * Decides whether the airshot-marked card is shown. The card must not have been dismissed, at
 * least one pen device must be paired, and the user must have either finished airshot onboarding
 * or left it at least twice. The onboarding counts and the done flag come from user preferences.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice

class AreAirshotsMarkedVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val userPreferences: UserPreferences,
) : CardVisibility<AreAirshotsMarkedCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * The block accepts every pen device, so any PenDevice in the store counts.
     */
    private suspend fun hasAtLeastOnePairedPenDevice(): Boolean {
        return DeviceTraitOperation(
            deviceStore = deviceStore,
            deviceTrait = PenDevice::class.java,
            block = { true },
        ).get().isNotEmpty()
    }

    /**
     * Triggered minus seen. For example, 5 triggered and 3 seen gives 2, which is enough for
     * onboardingDismissedTwice.
     */
    private fun onboardingDismissedCount(): Int {
        return userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_TRIGGERED_COUNT) -
            userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT)
    }

    private fun onboardingDismissedTwice(): Boolean {
        return onboardingDismissedCount() >= 2
    }

    private fun onboardingDone(): Boolean {
        return userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_DONE)
    }

    /**
     * && short-circuits, so the suspending device query runs only when the card is not dismissed,
     * and the preferences are read only when a pen exists.
     */
    override suspend fun isVisible(): Boolean = isDismissed(AreAirshotsMarkedCard.CARD_TYPE).not() &&
        hasAtLeastOnePairedPenDevice() &&
        (onboardingDone() || onboardingDismissedTwice())
}
