/*
 * Runs the last step of the Confidence connection flow. On start it shows the success screen and
 * publishes a success event. The success screen's done action goes to done(), which records the
 * first successful connection and then either goes home or continues the flow. Its error action
 * goes to navigateToError(), whose screen offers continuing the flow or asking support.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.BackAction
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding

class ConfidenceEndCoordinator(
    private val mainNavigator: MainNavigator,
    private val shouldShowPrimaryAlarmsOnboarding: ShouldShowPrimaryAlarmsOnboarding,
    private val successfulConnectionStore: SuccessfulConnectionStore,
) : FlowCoordinator() {

    companion object {
        private const val CONFIDENCE_SUCCESS: String = "ConfidenceSuccess"
        const val CONFIDENCE_SUCCESS_RES: String = "success.resource"
    }

    /**
     * Builds a new InfoViewCallback on every read; its first action continues the flow and its
     * second opens support.
     */
    private val errorCallbackUUID: FlowCallback
        get() = InfoViewCallback(
            { goNext() },
            { contactSupport() },
        )

    override fun onStart() {
        showConfidencePairingSuccess()
    }

    fun navigateToError() {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error("ConfidenceGenericError"),
            errorCallbackUUID,
            CommonFlowResIds.GeneralError.id,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { goNext() }
        }
    }

    fun done() {
        // The flag is set before navigating, so it is stored whichever branch runs next.
        successfulConnectionStore.setFirstTimeAfterSuccessfulConnection(true)
        navigateToPrimaryAlarmsOnboarding()
    }

    fun contactSupport() {
        mainNavigator.goToSupportAsk()
    }

    private fun navigateToPrimaryAlarmsOnboarding() {
        // True sends the user to the home screen through the main navigator, leaving this flow;
        // false advances within the flow.
        if (shouldShowPrimaryAlarmsOnboarding()) {
            mainNavigator.goToHome()
        } else {
            goNext()
        }
    }

    private fun showConfidencePairingSuccess() {
        presentView(
            ConfidenceSuccessView.ID,
            FlowViewMeta.View(CONFIDENCE_SUCCESS),
            ConfidenceSuccessCallback({ done() }, { navigateToError() }),
            ConfidenceEndCoordinator.CONFIDENCE_SUCCESS_RES,
            AnimationType.NONE,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Hide
            // With home hidden and back ignored, the screen has no back or home exit of its own
            // and is left through its callback actions.
            backAction = BackAction.Ignore
        }
        // Published right after the success view is presented, each time onStart runs.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }
}
