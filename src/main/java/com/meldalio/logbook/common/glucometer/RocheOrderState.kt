/*
 * Decides which meter prompts and ads to show by combining several sources: the profile sponsor,
 * the meter selection and ordered-device list in user preferences, stored order dates, pairing
 * history and feature availability. The class keeps no state of its own, so each call reads the
 * injected stores fresh.
 */
package com.meldalio.logbook.common.glucometer

import com.meldalio.dataconnections.glucometer.GlucometerId
import com.meldalio.dataconnections.glucometer.NON_ROCHE_METER_PLIST_IDS
import com.meldalio.dataconnections.glucometer.ROCHE_METER_PLIST_IDS
import com.meldalio.logbook.common.accuchekorder.AccuChekOrderStore
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import org.threeten.bp.Duration
import javax.inject.Inject

class RocheOrderState @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val accuChekOrderStore: AccuChekOrderStore,
    private val connectedGlucometerStore: ConnectedGlucometerStore,
    private val glucometerElementFactory: GlucometerElementFactory,
    private val currentDateProvider: CurrentDateProvider,
) {

    /**
     * Exact, case-sensitive match of the profile's sponsor identifier against
     * DEVICE_MANUFACTURER_ROCHE; a null identifier gives false.
     */
    fun isUserSponsoredByRoche(): Boolean {
        val sponsorLogoIdentifier = userProfileStore.sponsorLogoIdentifier
        return DEVICE_MANUFACTURER_ROCHE == sponsorLogoIdentifier
    }

    /**
     * Keeps only elements with an order that is at least 10 and less than 180 days old and that
     * were never paired; an element with no stored order is dropped.
     */
    fun getDeviceOrderedAndNotPaired(): List<GlucometerElement> {
        return glucometerElementFactory.getGlucometerElements()
            .filter { element ->
                hasDeviceHaveBeenOrderedBetween(
                    Duration.ofDays(10).toMillis(),
                    Duration.ofDays(180).toMillis(),
                    element.id,
                )
                    && !connectedGlucometerStore.wasMeterPaired(element.id)
            }
    }

    /**
     * All five checks must pass, and they run left to right and stop at the first failure, so the
     * availability checker is only built once the earlier checks all hold.
     */
    fun getShouldReceiveRocheAds(): Boolean {
        return !hasUserSelectedMetersInSettings(ROCHE_METER_PLIST_IDS) &&
            !hasUserSelectedMetersInSettings(NON_ROCHE_METER_PLIST_IDS) &&
            !isUserSponsoredByRoche() &&
            !isAnyRocheDeviceOrdered() &&
            isDeviceAvailableAndCompatible()
    }

    /**
     * Reads the ORDERED_DEVICES preference, not the order store, so a device can count as ordered
     * here without having any order date.
     */
    private fun isAnyRocheDeviceOrdered(): Boolean =
        GlucometerId.ACCU_CHEK_METERS_IDS.any { isDeviceOrdered(it) }

    private fun isDeviceAvailableAndCompatible(): Boolean {
        // A new checker is built on each call from the injected feature provider and preferences.
        val glucometerAvailabilityChecker = GlucometerAvailabilityChecker(
            enabledFeatureProvider,
            userPreferences,
        )

        return GlucometerId.ACCU_CHEK_METERS_IDS.any { deviceId ->
            glucometerAvailabilityChecker.isCompatible(deviceId) &&
                glucometerAvailabilityChecker.isEnabled(deviceId)
        }
    }

    private fun hasDeviceHaveBeenOrderedBetween(
        lowerBound: Long,
        upperBound: Long,
        deviceId: String,
    ): Boolean {
        // Example: an order created 30 days ago is 2,592,000,000 ms old, which lies inside
        // [864,000,000, 15,552,000,000). Because until excludes the upper bound, exactly 180 days
        // fails and exactly 10 days passes. A missing or future-dated order gives false.
        val orderDate = getOrderDateOfDevice(deviceId)

        // order dates are stored in seconds, the current time is in milliseconds
        return orderDate
            ?.let { (currentDateProvider.getNow().timeInMillis - (orderDate * 1000)) in (lowerBound until upperBound) }
            ?: false
    }

    private fun hasUserSelectedMetersInSettings(meters: List<String>): Boolean {
        // A missing or empty meter selection counts as nothing selected.
        val selectedMeters = userPreferences.getValue(UserPreferenceKey.THERAPY_BGMETERS)
            ?: return false

        return selectedMeters.any { selectedMeter ->
            meters.contains(selectedMeter)
        }
    }

    fun isDeviceOrdered(deviceId: String): Boolean {
        return (userPreferences.getValue(UserPreferenceKey.ORDERED_DEVICES)?.contains(deviceId))
            ?: false
    }

    fun getOrderDateOfDevice(deviceId: String?): Long? {
        // If several orders share the device ID, the first one returned by the store supplies the
        // date.
        val persistedAccuChekOrder = accuChekOrderStore.getOrders().find { order ->
            deviceId == order.deviceId
        }

        return persistedAccuChekOrder?.createdAt
    }

    companion object {
        const val DEVICE_MANUFACTURER_ROCHE = "Roche"
    }

}
