/*
 * Decides whether an Accu-Chek pairing card appears for one device model, set through init before
 * isVisible runs. A dismissed card can reappear at 10, 40 and 70 days after the Roche order date,
 * or only at 17 days when the payor offering is unlocked. The card is hidden once the model is
 * paired now or was paired before, and when the user lists any non-Roche meter.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.card.Track
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.ROCHE_METER_PLIST_IDS
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.time.core.CurrentTimeProvider

class AccuChekPairingCardVisibility<T : AccuChekPairingCard>(
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val rocheOrderState: RocheOrderState,
    coreSharePreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val currentTimeProvider: CurrentTimeProvider
) : CardVisibility<T>(
    coreSharePreferences,
    enabledFeatureProvider
) {
    /**
     * Day offsets are counted in seconds because order dates are compared against the clock in
     * seconds.
     */
    companion object {
        private const val TEN_DAYS_IN_SECONDS = 10 * 24 * 60 * 60L
        private const val SEVENTEEN_DAYS_IN_SECONDS = 17 * 24 * 60 * 60L
        private const val FORTY_DAYS_IN_SECONDS = 40 * 24 * 60 * 60L
        private const val SEVENTY_DAYS_IN_SECONDS = 70 * 24 * 60 * 60L
        private const val SHOW_CARD_AFTER_DAYS = 10
    }

    /**
     * These lateinit fields are set only by init; reading them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardType: String
    private lateinit var deviceModel: DeviceModel
    private lateinit var savedMeterName: String

    fun init(cardType: String, deviceModel: DeviceModel, savedMeterName: String) {
        this.cardType = cardType
        this.deviceModel = deviceModel
        this.savedMeterName = savedMeterName
    }

    /**
     * Matches a stored meter whose item equals the name passed to init; this is used only when no
     * order date exists.
     */
    private fun doesUserHaveAccuChekMeter(): Boolean {
        val accuChekMeter = userTherapyDeviceStore.bloodGlucoseMeters.firstOrNull {
            it.item == savedMeterName
        }
        return accuChekMeter != null
    }

    /**
     * True when at least one stored meter key is outside ROCHE_METER_PLIST_IDS; an empty meter
     * list gives false.
     */
    private fun doesUserHaveOtherThanRocheMeters(): Boolean {
        return userTherapyDeviceStore.bloodGlucoseMeters.count { k: SettingsBgMeter ->
            ROCHE_METER_PLIST_IDS.contains(k.key).not()
        } > 0
    }

    private fun getOrderDate(): Long? {
        return rocheOrderState.getOrderDateOfDevice(deviceModel.id)
    }

    /**
     * Checks the devices stored now; wasDevicePaired checks the recorded history of successful
     * pairings instead.
     */
    private suspend fun isDevicePaired(): Boolean {
        return deviceStore.devices().any { it.modelIdentifier == deviceModel }
    }

    private fun doesUserHaveOrderDate(): Boolean {
        return getOrderDate() != null
    }

    private fun wasDevicePaired(): Boolean {
        val pairedDevices = userPreferences.getValue(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
        return pairedDevices.contains(deviceModel.id)
    }

    /**
     * Returns true when a past dismissal should be ignored because a new reminder window has
     * opened since it. Any dismissal before the window start counts as stale. Example: with the
     * order on day 0, now on day 45 and a dismissal on day 20, the 40-day window applies and 20 is
     * outside it. The tracking event fires and the result is true. A dismissal on day 41 would
     * return false instead.
     */
    private fun shouldCardDismissedBeReset(): Boolean {
        val orderDate = getOrderDate() ?: return false
        val cardLastDismissedDate = getCardLastDismissedDate(cardType)
        val dateInSeconds = currentTimeProvider.clock.millis() / 1000
        val dateInSecondsOn10thDay = orderDate + TEN_DAYS_IN_SECONDS
        val dateInSecondsOn40thDay = orderDate + FORTY_DAYS_IN_SECONDS
        val dateInSecondsOn70thDay = orderDate + SEVENTY_DAYS_IN_SECONDS
        val dateInSecondsOn17thDay = orderDate + SEVENTEEN_DAYS_IN_SECONDS

        // The dismissal date is stored in milliseconds, so it is converted to seconds to match
        // orderDate.
        val cardLastDismissedDateInSeconds = cardLastDismissedDate / 1000

        // With the payor offering unlocked, only the 17-day reminder exists and the 10, 40 and
        // 70-day windows are skipped.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)) {
            if (dateInSeconds >= dateInSecondsOn17thDay) {
                if (cardLastDismissedDateInSeconds >= dateInSecondsOn17thDay) return false
                Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 17))
                return true
            }

            return false
        }

        // Windows are checked from latest to earliest, so only the most recent window that has
        // started decides the result.
        if (dateInSeconds >= dateInSecondsOn70thDay) {
            if (cardLastDismissedDateInSeconds >= dateInSecondsOn70thDay) return false
            Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 70))
            return true
        }

        if (dateInSeconds >= dateInSecondsOn40thDay) {
            if (cardLastDismissedDateInSeconds in (dateInSecondsOn40thDay until (dateInSecondsOn70thDay - 1))) return false
            Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 40))
            return true
        }

        if (dateInSeconds >= dateInSecondsOn10thDay) {
            if (cardLastDismissedDateInSeconds in (dateInSecondsOn10thDay until (dateInSecondsOn40thDay - 1))) return false
            Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 10))
            return true
        }

        return false
    }

    private fun wasAccuChekMeterOrderDateBeforeThreshold(): Boolean {
        val orderDate = getOrderDate() ?: return false
        // True once at least ten days have passed since the order date; for example, an order
        // placed 9 days ago gives false.
        return currentTimeProvider.clock.millis() / 1000 - TEN_DAYS_IN_SECONDS.toInt() >= orderDate
    }

    override suspend fun isVisible(): Boolean {
        // This runs before the short-circuit chain, so its tracking call fires on every isVisible
        // call, whatever the later checks return.
        val shouldCardDismissedBeReset = shouldCardDismissedBeReset()
        // The card shows if it was never dismissed or if the dismissal was reset. With an order
        // date the card waits ten days after ordering; without one, the user must list the
        // matching meter.
        return ((isDismissed(cardType)) && !shouldCardDismissedBeReset)
                .not()
                && isDevicePaired().not()
                && wasDevicePaired().not()
                && enabledFeatureProvider.isFeatureEnabled(deviceModel.enabledFeature)
                && (
                    if (doesUserHaveOrderDate()) wasAccuChekMeterOrderDateBeforeThreshold()
                    else doesUserHaveAccuChekMeter()
                )
                && doesUserHaveOtherThanRocheMeters().not()
    }

}
