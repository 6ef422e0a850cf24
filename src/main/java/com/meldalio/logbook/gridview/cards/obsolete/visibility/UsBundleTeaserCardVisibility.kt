/*
 * Decides whether the US bundle teaser card is shown by running a chain of guards in isVisible,
 * each of which returns false as soon as it fails. It reads paired devices from DeviceStore,
 * feature flags and dismissal state through the CardVisibility base class, account age from
 * UserProfileStore and a stored purchase date from UserPreferences.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.WhiteLabelDeviceTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.obsolete.implementations.UsBundleTeaserCard
import com.meldalio.time.core.CurrentTimeProvider
import java.time.temporal.ChronoUnit

@Deprecated("Will be removed in MAD-5683.")
class UsBundleTeaserCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val userProfileStore: UserProfileStore,
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<UsBundleTeaserCard>(coreSharedPreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // The guards run in this order and stop at the first failure, so once an earlier check
        // hides the card, later ones such as the purchase use case are never called.
        if (!hasNoWhiteLabelMeterPaired()) {
            return false
        }

        if (!isFeatureEnabled(EnabledFeature.BUNDLE_US_TEASER_CARD)) {
            return false
        }

        if (!isUserAccountOlderThanThreeDays()) {
            return false
        }

        // This check is inverted: the card is hidden when the COACH feature is enabled.
        if (isFeatureEnabled(EnabledFeature.COACH)) {
            return false
        }

        if (!canUserPurchaseBundle()) {
            return false
        }

        if (isDismissed("meldalio_bundle_us_teaser_card")) {
            return false
        }

        return !wasUSBundlePurchasedBefore()
    }

    private fun isUserAccountOlderThanThreeDays(): Boolean {
        // A missing creation time hides the card. For example, at 10:00 on day 10 the threshold is
        // 10:00 on day 7. An account created at exactly that time is not before it and stays
        // hidden, while one created at 09:59 passes.
        val createdAt = userProfileStore.createdAt ?: return false
        val threeDaysAgo = currentTimeProvider.clock.instant().minus(3, ChronoUnit.DAYS)
        return createdAt.isBefore(threeDaysAgo)
    }

    private fun wasUSBundlePurchasedBefore(): Boolean {
        // Any stored value counts as a past purchase, because only its presence is checked and
        // never its content.
        return userPreferences.getValue(UserPreferenceKey.LAST_BUNDLE_SUBSCRIPTION_DATE) != null
    }

    private suspend fun hasNoWhiteLabelMeterPaired(): Boolean {
        val devices = deviceStore.devices()
        // Only devices that are both a BloodGlucoseMeterDevice and a WhiteLabelDeviceTrait count,
        // so an empty device list returns true.
        val whiteLabelBloodGlucoseMeters =
            devices.filterIsInstance<BloodGlucoseMeterDevice>().filter { it is WhiteLabelDeviceTrait }
        return whiteLabelBloodGlucoseMeters.isEmpty()
    }
}
