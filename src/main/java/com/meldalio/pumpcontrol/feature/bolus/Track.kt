/*
 * Names the analytics events and property keys for bolus delivery, authorisation timeouts and
 * bolus cancellation, and offers one function per event. Each function sends its event through the
 * inherited track call under the SERVICE_DELIVERY bucket. Functions with details attach them as
 * string properties in a builder lambda, while the others send the bare event. Throwables and the
 * freight document are recorded as their toString text, and stages and actions as their
 * trackingName.
 */
package com.meldalio.pumpcontrol.feature.bolus

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket.SERVICE_DELIVERY
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryStage
import com.meldalio.safety.freight.FreightDocument

object Track : BaseTrack() {

    /**
     * Shared property keys, used by both the delivery and the cancellation failure events.
     */
    const val KEY_THROWABLE = "throwable"
    const val KEY_REASON = "reason"

    object BolusDelivery {
        const val EVENT_DELIVERY_STARTED = "Pump Control - Delivery Started"
        const val EVENT_INJECTION_AMOUNT_EXCEEDS = "Pump Control - Bolus Delivery Exceeds Cartridge Level"
        const val EVENT_BOLUS_DELIVERY_UNSUCCESSFUL = "Pump Control - BolusDeliveryUnsuccessful"
        const val EVENT_RECENT_INJECTIONS = "Pump Control - Bolus Delivery Recent Injections"

        const val KEY_STAGE = "stage"
        const val KEY_SAFETY = "safety"

        /**
         * The safety freight document is stored as its toString text under the safety key.
         */
        fun deliveryStarted(freightDocument: FreightDocument) {
            Track.track(EVENT_DELIVERY_STARTED, arrayOf(SERVICE_DELIVERY)) {
                put(KEY_SAFETY, freightDocument.toString())
            }
        }

        fun injectionAmountExceeds() {
            Track.track(EVENT_INJECTION_AMOUNT_EXCEEDS, arrayOf(SERVICE_DELIVERY))
        }

        fun recentInjections() {
            Track.track(EVENT_RECENT_INJECTIONS, arrayOf(SERVICE_DELIVERY))
        }

        /**
         * Adds three properties: the reason as given, the stage's trackingName and the throwable's
         * toString text.
         */
        fun bolusDeliveryUnsuccessful(reason: String, stage: BolusDeliveryStage, throwable: Throwable) {
            Track.track(EVENT_BOLUS_DELIVERY_UNSUCCESSFUL, arrayOf(SERVICE_DELIVERY)) {
                put(KEY_REASON, reason)
                put(KEY_STAGE, stage.trackingName)
                put(KEY_THROWABLE, throwable.toString())
            }
        }
    }

    object Authentication {
        const val AUTHENTICATION_TIMEOUT = "Pump Control - Bolus Delivery Authorisation timeouts"

        fun timeout() {
            track(AUTHENTICATION_TIMEOUT, arrayOf(SERVICE_DELIVERY))
        }
    }

    object BolusCancellation {
        const val EVENT_BOLUS_CANCELLATION_SUCCESSFUL = "Pump Control - BolusCancellationSuccessful"
        const val EVENT_BOLUS_CANCELLATION_UNSUCCESSFUL = "Pump Control - BolusCancellationUnsuccessful"
        const val KEY_ACTION = "action"
        const val EVENT_BOLUS_CANCELLATION_BOTTOMSHEET_ACKNOWLEDGED =
            "Pump Control - BolusCancellationBottomSheet Acknowledged"

        /**
         * trackingName, not the enum constant name, is the value sent under the action key, so
         * renaming a constant leaves the tracked value unchanged.
         */
        enum class BottomSheetAction(val trackingName: String) {
            GOT_IT("GotIt"),
            CLOSE("Close"),
            DISMISS("Dismiss"),
        }

        fun acknowledgeBottomSheet(action: BottomSheetAction) {
            Track.track(EVENT_BOLUS_CANCELLATION_BOTTOMSHEET_ACKNOWLEDGED, arrayOf(SERVICE_DELIVERY)) {
                put(KEY_ACTION, action.trackingName)
            }
        }

        fun bolusCancellationSuccessful() {
            track(EVENT_BOLUS_CANCELLATION_SUCCESSFUL, arrayOf(SERVICE_DELIVERY))
        }

        /**
         * Uses the same reason and throwable keys as the delivery failure event, but records no
         * stage.
         */
        fun bolusCancellationUnsuccessful(reason: String, throwable: Throwable) {
            track(EVENT_BOLUS_CANCELLATION_UNSUCCESSFUL, arrayOf(SERVICE_DELIVERY)) {
                put(KEY_REASON, reason)
                put(KEY_THROWABLE, throwable.toString())
            }
        }
    }
}
