/*
 * Shows a safety information message as soon as the success step starts. Its primary and close
 * actions both lead to showPairingSuccess, so the notice always comes before the success screen.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import javax.inject.Inject

class LillyTsbSuccessCoordinator @Inject constructor() : SuccessCoordinator() {

    override fun onStart() {
        showSafetyInfoScreen()
    }

    private fun showSafetyInfoScreen() {
        presentMessageView(
            FlowViewMeta.View("TsbSafetyInfo"),
            MessageViewCallback(onPrimaryAction = ::showPairingSuccess, onCloseAction = ::showPairingSuccess),
            SAFETY_INFO_RES,
            AnimationType.SLIDE_UP,
        )
    }

    companion object {

        /**
         * Key passed to presentMessageView for the safety notice content.
         */
        const val SAFETY_INFO_RES = "lilly.tsb.success.resource.safety.info"
    }
}
