/*
 * Decides whether the US bundle teaser card is shown by chaining device, feature-flag,
 * account-age, purchase-eligibility, dismissal and purchase-history checks in isVisible. Each
 * private helper answers one condition. The feature and dismissal checks come from the
 * CardVisibility base class, which receives the shared preferences and the feature provider.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.WhiteLabelDeviceTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.implementations.UsBundleTeaserCard
import com.meldalio.time.core.CurrentTimeProvider
import java.time.temporal.ChronoUnit

class UsBundleTeaserCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val userProfileStore: UserProfileStore,
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<UsBundleTeaserCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * True when none of the stored devices that are blood glucose meters carries the white-label
     * trait. An empty device list, or one with no meters, also yields true, because none succeeds
     * on empty input.
     */
    private suspend fun hasNoWhiteLabelMeterPaired(): Boolean {
        val devices = deviceStore.devices()

        return devices
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .none { it is WhiteLabelDeviceTrait }
    }

    /**
     * An unknown creation time counts as not old enough. The comparison is strict: with now at day
     * 10 noon, an account created at day 7 noon is not before the cutoff and fails, while one
     * created a second earlier passes.
     */
    private fun isUserAccountOlderThanThreeDays(): Boolean {
        val createdAt = userProfileStore.createdAt ?: return false
        return createdAt.isBefore(currentTimeProvider.clock.instant().minus(3, ChronoUnit.DAYS))
    }

    /**
     * Only the presence of the last bundle subscription date matters; any stored value, whatever
     * its content, counts as an earlier purchase.
     */
    private fun wasUSBundlePurchasedBefore(): Boolean = userPreferences.getValue(
        UserPreferenceKey.LAST_BUNDLE_SUBSCRIPTION_DATE
    ) != null

    /**
     * Conditions run in order and stop at the first false. The device store read comes first, and
     * later checks such as the purchase-eligibility use case are skipped once any earlier one
     * fails.
     */
    override suspend fun isVisible(): Boolean {
        return hasNoWhiteLabelMeterPaired()
                && isFeatureEnabled(EnabledFeature.BUNDLE_US_TEASER_CARD)
                && isUserAccountOlderThanThreeDays()
                && !isFeatureEnabled(EnabledFeature.COACH)
                && canUserPurchaseBundle()
                && !isDismissed("meldalio_bundle_us_teaser_card")
                && !wasUSBundlePurchasedBefore()
    }
}
