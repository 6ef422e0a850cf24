/*
 * Runs the consents step of a flow. On start it shows the consents screen with a callback whose
 * three outcomes are wired here: device offline and no options each open an error screen, and
 * completion moves the flow forward. The screen's app-bar title comes from the flow resource
 * registered under the Consents id, and its home action goes back. Error screens slide up, and
 * both their callback and their close action cancel the whole flow.
 */
package com.meldalio.logbook.consents.ui

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import javax.inject.Inject

class ConsentsCoordinator @Inject constructor() : FlowCoordinator() {

    override fun onStart() {
        // Each error lambda gives the view meta its own error name and passes the common flow
        // resource id that supplies the error screen's content.
        val onDeviceError = { navigateToError("ConsentsDeviceOffline", CommonFlowResIds.ConnectOfflineError.id) }
        val onNoOptions = { navigateToError("ConsentsGeneralError", CommonFlowResIds.GeneralError.id) }
        // A method reference, so completion calls goNext directly with no extra wrapping.
        val onComplete = this::goNext

        val consentsViewCallback = ConsentsViewCallback(onDeviceError, onNoOptions, onComplete)

        presentView(
            ConsentsView.ID,
            FlowViewMeta.View(ConsentsView.ID),
            consentsViewCallback,
            ResId.Consents.id,
            AnimationType.NEXT
        ) {
            // The title lookup uses the same ResId as presentView, so both read the resource
            // registered for this screen.
            title =
                Title.TitleText(flowResRegistry.get(ConsentsViewFlowRes::class, ResId.Consents.id).appBarTitle)
            homeAction =
                HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    enum class ResId {
        Consents;

        /**
         * Prefixes the constant name, so Consents yields "consents.Consents".
         */
        val id: String
            get() = "consents.${name}"
    }

    private fun navigateToError(errorName: String, flowResId: String) {
        // The info screen's callback cancels the flow, the same as the close action below.
        val infoViewCallback = InfoViewCallback(this::cancel)

        presentView(
            InfoView.ID,
            FlowViewMeta.Error(errorName),
            infoViewCallback,
            flowResId,
            AnimationType.SLIDE_UP
        ) {
            homeAction =
                HomeAction.Action(R.drawable.ic_action_close) { this@ConsentsCoordinator.cancel() }
        }
    }
}
