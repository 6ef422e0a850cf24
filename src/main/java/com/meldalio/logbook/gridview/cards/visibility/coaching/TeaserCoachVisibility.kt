/*
 * Decides what the coach UI shows in this teaser variant. The side-menu entry depends on which
 * devices are paired and on a feature flag, the welcome card is never shown, and the unread badge
 * reads a flag stored in preferences.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching

import android.content.SharedPreferences
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.WhiteLabelDeviceTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import javax.inject.Inject
import javax.inject.Named

class TeaserCoachVisibility @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    @Named("Core") private val sharedPreferences: SharedPreferences
): CoachVisibility {

    private suspend fun hasNoWhiteLabelMeterPaired(): Boolean {
        // A device counts only if it is both a blood glucose meter and has the white-label trait.
        // An empty device list returns true, so the side-menu check then depends on the feature
        // flag alone.
        return deviceStore.devices().none { device: Device ->
            device is BloodGlucoseMeterDevice && device is WhiteLabelDeviceTrait
        }
    }

    override suspend fun isCoachVisibleInSideMenu(): Boolean {
        // The feature flag is only consulted when no white-label meter is paired
        return hasNoWhiteLabelMeterPaired() &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BUNDLE_ADVERTISEMENT_IN_COACH_VIEW)
    }

    override fun isWelcomeCardVisible(): Boolean {
        return false
    }

    override fun isUnreadMessageBadgeVisible(): Boolean {
        // Returns true when the key has never been written, so the badge stays visible until a
        // false value is stored under this key.
        return sharedPreferences.getBoolean("SHARED_PREF_COACHING_LOCAL_MESSAGE_UNREAD", true)
    }
}
