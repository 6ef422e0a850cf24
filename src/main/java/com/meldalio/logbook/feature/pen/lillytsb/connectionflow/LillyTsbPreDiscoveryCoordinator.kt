/*
 * Runs the step before pen discovery. Entered forward, it may show a bolus calculator warning and
 * then hands control to the nested consents coordinator; entered any other way, it goes straight
 * into consents in that direction. When consents finish, the entry direction decides whether to go
 * on, recheck the warning or cancel.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention.BACK
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention.CANCEL
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention.NEXT
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import javax.inject.Inject

class LillyTsbPreDiscoveryCoordinator @Inject constructor(
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val consentsCoordinator: ConsentsCoordinator,
) : FlowCoordinator() {

    override fun onStart() {
        // Only NEXT shows the warning first; BACK or CANCEL pass their intention to consents, so
        // the nested flow runs in the same direction.
        when (stateTransition.intention) {
            NEXT -> showBolusCalculatorWarning()
            else -> showConsentScreen(stateTransition.intention)
        }
    }

    private fun showBolusCalculatorWarning() {
        // The warning appears only when isAllowed() is true; closing it cancels the whole flow,
        // and accepting it enters consents going forward.
        if (bolusCalculatorUsage.isAllowed()) {
            val view = FlowViewMeta.View("BolusCalculatorDisabledWarning")
            presentMessageView(
                view,
                MessageViewCallback(onPrimaryAction = ::showConsentScreen, onCloseAction = ::cancel),
                BC_DISABLE_RES,
                AnimationType.SLIDE_UP,
            )
        } else {
            // Warning is skipped; continue the flow in the requested direction
            when (stateTransition.intention) {
                // stateTransition.intention is still the entry direction, so reaching here from
                // the BACK consents callback with the warning disallowed ends in goBack instead of
                // re-entering consents.
                NEXT -> showConsentScreen()
                BACK -> goBack()
                CANCEL -> cancel()
            }
        }
    }

    private fun showConsentScreen(
        stateTransitionIntention: FlowStateTransitionIntention = NEXT,
    ) {
        val requestedAnimationType = requestedAnimationType
        // With the default NEXT, consents finish in goNext.
        val onDoneCallback = when (stateTransitionIntention) {
            NEXT -> ::goNext
            BACK -> ::showBolusCalculatorWarning
            CANCEL -> ::cancel
        }

        // Back inside the consent flow returns to the warning step when it is shown, else leaves the flow.
        switchToNestedCoordinator(
            consentsCoordinator,
            stateTransitionIntention,
            requestedAnimationType,
            onDoneCallback,
            ::onBackFromConsents,
            ::cancel,
        )
    }

    /**
     * Uses the same isAllowed() check as the warning, so back never lands on a warning that would
     * be skipped.
     */
    private fun onBackFromConsents() {
        if (bolusCalculatorUsage.isAllowed()) showBolusCalculatorWarning() else goBack()
    }

    companion object {

        /**
         * Resource key given to presentMessageView for the warning's content.
         */
        const val BC_DISABLE_RES = "lilly.tsb.pre_discovery.resource.bc.disable"
    }
}
