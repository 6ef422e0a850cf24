/*
 * Defines analytics events for the night-low prediction feature. The onboarding and details
 * objects each send events through the inherited track call, under a fixed event name in
 * TrackingBucket.SERVICE_DELIVERY, with one property under either the "Type" or the "Action" key.
 * Sealed classes and the Card enum hold the fixed strings that are sent. No mutable state is
 * shared, and each public call emits one event on its own, in any order. InfoScreenTrack and
 * NotificationTrack hold only type constants and send nothing themselves.
 */
package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object NightLowTrack : BaseTrack() {
    /**
     * Both screen objects share these property keys, so onboarding and details events use the same
     * property names.
     */
    private const val KEY_TYPE = "Type"
    private const val KEY_ACTION = "Action"
    enum class Card {
        PREDICTION_ONBOARDING,
        AVAILABLE_FOR_CALCULATION,
        NOT_AVAILABLE_YET,
        OFFLINE,
        UNAVAILABLE_DUE_LOW_SOON,
        PREDICTION_RESULT_NORMAL,
        PREDICTION_RESULT_HIGH,
        PREDICTION_RESULT_VERY_HIGH;

        /**
         * The id comes from the enum constant's name, so renaming a constant changes the id it
         * sends; for example, OFFLINE gives "cgm_nightlow_offline".
         */
        fun trackingId(): String = "cgm_nightlow_${this.name.lowercase()}"
    }

    object OnboardingScreenTrack {
        private const val EVENT_NAME = "Night Low Predict - Onboarding"
        private const val TYPE = "night-low-enable-onboarding"

        sealed class TrackingAction(val value: String) {
            data object Next : TrackingAction("next")
            data object Done : TrackingAction("done")
            data object Back : TrackingAction("back")
            data object Close : TrackingAction("close")
        }

        sealed class Type(val value: String) {
            data object PredictionEnabled : Type("prediction-enabled")
            data object NotificationDisabled : Type("notification-disabled")
            data object NotificationOff : Type("notification-off")
        }

        /**
         * A display event and an enabled(type) event share both the event name and the Type key,
         * so they differ only by value: "night-low-enable-onboarding" versus a Type value.
         */
        fun trackOnDisplay() {
            trackOnboardingData(TYPE)
        }

        /**
         * Uses the same event name as the display event but the Action key, so a button press is
         * told apart by its key rather than its event name.
         */
        fun trackAction(action: TrackingAction) {
            track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_ACTION, action.value)
            }
        }

        /**
         * For example, enabled(Type.NotificationOff) sends Type = "notification-off".
         */
        fun enabled(type: Type) {
            trackOnboardingData(type.value)
        }

        private fun trackOnboardingData(onboardingType: String) {
            track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_TYPE, onboardingType)
            }
        }
    }

    object DetailsScreenTrack {
        private const val EVENT_NAME = "Night Low Predict - Risk Details Screen"

        sealed class Type(val value: String) {
            data object AvailableForCalculation : Type("available-for-calculation")
            data object NotEnoughData : Type("error-minimum-amount-of-data")
            data object NotAvailableYet : Type("error-not-available-yet")
            data object Offline : Type("error-offline")
            data object NormalRisk : Type("risk-normal")
            data object HighRisk : Type("risk-high")
            data object VeryHighRisk : Type("risk-very-high")
            data object AlreadyHypo : Type("error-hypo-state")
            data object OtherError : Type("error-other")
            data object CarbsIntake : Type("error-carbohydrates-intake")
            data object InsulinIntake : Type("error-bolus-insulin-intake")
            data object GeneralPredictionHypo : Type("error-general-predictions-hypo")
        }

        sealed class Action(val value: String) {
            data object ShowMoreTapped : Action("show-more-tapped")
            data object ShowLessTapped : Action("show-less-tapped")
            data object InfoTapped : Action("info-icon-tapped")
        }

        /**
         * Any Type is accepted here, including the risk values, which riskShown also sends.
         */
        fun errorShown(type: Type) {
            trackScreen(type)
        }

        fun riskShown(prediction: NightLowValue) {
            // This when is an expression over the enum with no else branch, so adding a level to
            // NightLowHypoRiskLevel stops it compiling until the new level is mapped.
            val type = when (prediction.level) {
                NightLowHypoRiskLevel.HIGH -> Type.HighRisk
                NightLowHypoRiskLevel.VERY_HIGH -> Type.VeryHighRisk
                NightLowHypoRiskLevel.NORMAL -> Type.NormalRisk
            }
            trackScreen(type)
        }

        fun showMoreTapped() = trackAction(Action.ShowMoreTapped)

        fun showLessTapped() = trackAction(Action.ShowLessTapped)

        fun infoIconTapped() = trackAction(Action.InfoTapped)

        private fun trackScreen(type: Type) {
            track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_TYPE, type.value)
            }
        }

        private fun trackAction(action: Action) {
            track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_ACTION, action.value)
            }
        }
    }

    /**
     * This constant is public for use elsewhere, and this object sends no events.
     */
    object InfoScreenTrack {
        const val TYPE = "night-low-predict-info"
    }

    /**
     * This value is public for use elsewhere, and this object sends no events.
     */
    object NotificationTrack {
        const val TYPE = "Night Low Predict"
    }
}
