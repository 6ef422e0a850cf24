/*
 * Decides whether an Accu-Chek pairing card is shown for one meter model, and brings back a
 * dismissed card at fixed day counts after the meter was ordered. init must run before isVisible,
 * because the card key, model and meter name are lateinit and reading them earlier throws.
 * isVisible first works out whether a dismissal should be overridden. It then rejects models that
 * are paired or were paired before. Finally it requires either an order date at least ten days old
 * or, when there is no order date, a matching meter in the user's therapy list.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.obsolete.Track
import com.meldalio.logbook.common.therapydeviceconfiguration.ROCHE_METER_PLIST_IDS
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.time.core.CurrentTimeProvider

@Deprecated(message = "Will be removed in MAD-5683.")
class AccuChekPairingCardVisibility<T : AccuChekPairingCard>(
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val rocheOrderState: RocheOrderState,
    coreSharePreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val currentTimeProvider: CurrentTimeProvider,
) : CardVisibility<T>(coreSharePreferences, enabledFeatureProvider) {

    companion object {
        /**
         * Durations are in seconds because every date is compared after dividing millisecond
         * values by 1000.
         */
        private const val TEN_DAYS_IN_SECONDS = 10L * 24 * 60 * 60
        private const val SHOW_CARD_AFTER_DAYS = 10
        /**
         * The second and third re-show points are ten days plus one or two thirty-day steps after
         * the order date.
         */
        private val FORTY_DAYS_IN_SECONDS = (10L + 30) * 24 * 60 * 60
        private val SEVENTY_DAYS_IN_SECONDS = (10L + 30 + 30) * 24 * 60 * 60
        /**
         * This is the only re-show point when the payor offering is unlocked; it replaces the
         * 10/40/70 schedule.
         */
        private val SEVENTEEN_DAYS_IN_SECONDS = 17L * 24 * 60 * 60
    }

    private lateinit var cardType: String
    private lateinit var deviceModel: DeviceModel
    private lateinit var savedMeterName: String

    private fun getOrderDate() = rocheOrderState.getOrderDateOfDevice(deviceModel.id)

    /**
     * Sets the card key used for dismissal lookups, the model whose order date and pairing status
     * are checked, and the name matched against the therapy meter list.
     */
    fun init(cardType: String, deviceModel: DeviceModel, savedMeterName: String) {
        this.cardType = cardType
        this.deviceModel = deviceModel
        this.savedMeterName = savedMeterName
    }

    override suspend fun isVisible(): Boolean {
        // This runs on every call before any other check, so a re-show point's tracking event is
        // recorded whatever the checks below decide.
        val shouldResetCardDismissDate = shouldCardDismissedBeReset()

        // If the card was dismissed and we do not have to reset the dismiss date, return false here
        val isCardDismissed = isDismissed(cardType)
        // A dismissed card stays hidden unless a re-show point has passed since the last
        // dismissal.
        if (isCardDismissed && !shouldResetCardDismissDate) {
            return false
        }

        // Either a current pairing in the device store or the model id in the stored list of
        // successfully paired meters hides the card.
        if (isDevicePaired() || wasDevicePaired()) {
            return false
        }

        // Example: with an order placed five days ago, the card stays hidden even if the meter is
        // in the therapy list, because that list is consulted only when there is no order date.
        val wasDeviceDefined: Boolean =
            if (doesUserHaveOrderDate()) {
                wasAccuChekMeterOrderDateBeforeThreshold()
            } else {
                doesUserHaveAccuChekMeter()
            }

        // The card is also hidden if the therapy list holds any meter whose key is not among the
        // Roche meter ids.
        return enabledFeatureProvider.isFeatureEnabled(deviceModel.enabledFeature) &&
            wasDeviceDefined &&
            !doesUserHaveOtherThanRocheMeters()
    }

    private suspend fun isDevicePaired(): Boolean {
        return deviceStore.devices().any {
            it.modelIdentifier == deviceModel
        }
    }

    private fun wasDevicePaired(): Boolean {
        return userPreferences.getValue(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS).contains(deviceModel.id)
    }

    private fun doesUserHaveOtherThanRocheMeters(): Boolean {
        // An empty meter list gives a count of 0, hence false.
        return userTherapyDeviceStore.getBloodGlucoseMeters().count { !ROCHE_METER_PLIST_IDS.contains(it.key) } > 0
    }

    private fun doesUserHaveAccuChekMeter(): Boolean {
        return userTherapyDeviceStore.getBloodGlucoseMeters().any { it.item == savedMeterName }
    }

    private fun doesUserHaveOrderDate(): Boolean {
        return getOrderDate() != null
    }

    private fun wasAccuChekMeterOrderDateBeforeThreshold(): Boolean {
        return getOrderDate()?.let {
            // Example: now = 2,000,000 s gives tenDaysAgo = 2,000,000 − 864,000 = 1,136,000, so an
            // order at 1,136,000 s or earlier passes.
            val tenDaysAgo = (currentTimeProvider.getClock().millis() / 1000) - TEN_DAYS_IN_SECONDS
            return it <= tenDaysAgo
        } ?: false
    }

    /**
     * With the payor offering unlocked, a dismissed card is shown again seventeen days after the order.
     * Otherwise it is shown again ten, forty and seventy days after the order.
     *
     * @return true if a reset of the already dismissed card is required.
     */
    private fun shouldCardDismissedBeReset(): Boolean {
        // Without an order date no reset happens, and a dismissed card stays hidden.
        getOrderDate()?.let { orderDate ->
            val cardLastDismissedDate = getCardLastDismissedDate(cardType) / 1000
            val currentDate = currentTimeProvider.getClock().millis() / 1000
            val tenDaySinceOrderDate = orderDate + TEN_DAYS_IN_SECONDS
            val fortyDaySinceOrderDate = orderDate + FORTY_DAYS_IN_SECONDS
            val seventyDaySinceOrderDate = orderDate + SEVENTY_DAYS_IN_SECONDS
            val seventeenDaySinceOrderDate = orderDate + SEVENTEEN_DAYS_IN_SECONDS

            // When the payor offering is unlocked, only the seventeen-day point applies and the
            // schedule below is skipped.
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)) {
                if (currentDate >= seventeenDaySinceOrderDate) {
                    if (cardLastDismissedDate >= seventeenDaySinceOrderDate) {
                        return false
                    }

                    Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 17))

                    return true
                }

                return false
            }

            // The points are checked from the latest down, so only the window that now applies
            // counts. Example: order at 0, now at day 45; the forty-day branch runs. A dismissal
            // at day 42 returns false, while a dismissal at day 12 returns true and logs 40.
            if (currentDate >= seventyDaySinceOrderDate) {
                if (cardLastDismissedDate >= seventyDaySinceOrderDate) {
                    return false
                }

                Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 70))

                return true
            } else if (currentDate >= fortyDaySinceOrderDate) {
                // A dismissal inside the current window, up to one second before the next point,
                // blocks the reset.
                if (fortyDaySinceOrderDate <= cardLastDismissedDate &&
                    cardLastDismissedDate < seventyDaySinceOrderDate - 1
                ) {
                    return false
                }

                Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 40))

                return true
            } else if (currentDate >= tenDaySinceOrderDate) {
                if (tenDaySinceOrderDate <= cardLastDismissedDate &&
                    cardLastDismissedDate < fortyDaySinceOrderDate - 1
                ) {
                    return false
                }

                Track.Card.displayed(cardType, mapOf("Pairing card shown after" to 10))

                return true
            }
        }

        // This is also reached before day ten, or day seventeen with the payor offering unlocked.
        return false
    }
}
