/*
 * Sends one analytics event in the optimization bucket recording which voice-of-customer
 * pre-survey pop-up was shown and the action the user took on it.
 */
package com.meldalio.logbook.common.pririmex.core

import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object PririmexTrack : BaseTrack() {

    /**
     * Action values callers can pass to voiceOfCustomerInAppPopUpDisplayed; any other string is
     * also accepted.
     */
    const val OK = "Ok"
    const val LEAVE_FOR_LATER = "Leave for later"
    private const val ACTION = "action"
    private const val POP_UP_TYPE = "Pop-Up type"
    private const val PRIRIMEX_VOC_IN_APP_POP_UP_DISPLAYED = "PririmexVoCInAppPopUpDisplayed"

    fun voiceOfCustomerInAppPopUpDisplayed(popUpType: PreSurveyInAppPopUp, action: String) {
        // require throws IllegalArgumentException for None, so only an actual pop-up type is
        // reported.
        require(popUpType != PreSurveyInAppPopUp.None)
        track(PRIRIMEX_VOC_IN_APP_POP_UP_DISPLAYED, TrackingBucket.OPTIMIZATION) {
            this[POP_UP_TYPE] = popUpType.serializedName
            this[ACTION] = action
        }
    }
}
