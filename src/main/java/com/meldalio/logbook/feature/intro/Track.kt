/*
 * Sends analytics events for the welcome screen and its bottom sheet through BaseTrack.track, all
 * in the SERVICE_DELIVERY bucket. Events that carry properties set them in a lambda, using keys
 * from the private constants below. The bottom-sheet events share the registration-availability
 * and country keys.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {
    fun welcomeScreenDisplayed() {
        track("Welcome Screen Displayed", TrackingBucket.SERVICE_DELIVERY)
    }

    fun welcomeContinueClicked(
        countryCode: String
    ) {
        track("Welcome Get started Clicked", TrackingBucket.SERVICE_DELIVERY) {
            this[PROPERTY_PROBE_COUNTRY] = countryCode
        }
    }

    fun welcomeBottomSheetAction(
        isAccuChekAccountRegistrationAvailable: Boolean,
        countryCode: String,
        action: BottomSheetAction
    ) {
        track("Welcome Bottom Sheet Action", TrackingBucket.SERVICE_DELIVERY) {
            this[PROPERTY_ACCUCHEK_REGISTRATION_AVAILABLE] = isAccuChekAccountRegistrationAvailable
            this[PROPERTY_PROBE_COUNTRY] = countryCode
            // The event stores the enum's serializedName, not its constant name. Renaming a
            // constant leaves the recorded value unchanged, but editing the string changes it.
            this[PROPERTY_ACTION] = action.serializedName
        }
    }

    fun welcomeBottomSheetDisplayed(isAccuChekAccountRegistrationAvailable: Boolean, countryCode: String) {
        track("Welcome Bottom Sheet Displayed", TrackingBucket.SERVICE_DELIVERY) {
            this[PROPERTY_ACCUCHEK_REGISTRATION_AVAILABLE] = isAccuChekAccountRegistrationAvailable
            this[PROPERTY_PROBE_COUNTRY] = countryCode
        }
    }

    /**
     * These keys are shared across events, so country is reported under the same key by
     * welcomeContinueClicked and both bottom-sheet events.
     */
    private const val PROPERTY_ACCUCHEK_REGISTRATION_AVAILABLE = "accuChekAccountRegistrationAvailable"
    private const val PROPERTY_PROBE_COUNTRY = "country"
    private const val PROPERTY_ACTION = "action"

    /**
     * Each constant maps to the readable label sent as the action property.
     */
    enum class BottomSheetAction(val serializedName: String) {
        CREATE_ACCU_CHEK_ACCOUNT("Create Accu-Chek Account clicked"),
        SIGN_IN_ACCU_CHEK_ACCOUNT("Sign in Accu-Chek Account clicked"),
        SIGN_IN_MELDALIO_ID("Sign in meldaLio ID clicked"),
        CREATE_MELDALIO_ID("Create meldaLio ID clicked"),
        /**
         * DISMISSED covers closing the sheet without choosing any of the four account options.
         */
        DISMISSED("Bottom sheet dismissed");
    }
}
