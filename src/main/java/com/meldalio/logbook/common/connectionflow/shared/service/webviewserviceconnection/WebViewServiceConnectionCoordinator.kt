/*
 * Runs a connection step inside a larger flow by first presenting the web view connection view
 * with a callback that routes its three outcomes. A successful connection advances the flow. A
 * cancelled outcome is shown as a wrong-credentials info view whose action re-presents the
 * connection view so the user can retry. An error outcome is shown as an error info view whose
 * action cancels the flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection

import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.resources.drawable.R

import javax.inject.Inject

class WebViewServiceConnectionCoordinator @Inject constructor() : FlowCoordinator() {

    private fun showWebViewConnectionView() {

        // The view's cancelled outcome is treated as wrong credentials and its error outcome as a
        // general error, each delegating to the handlers below.
        val callback = ConnectionCallback(
            onConnected = { onConnected() },
            onCancelled = { onWrongCredentials() },
            onError = { onGeneralError() },
        )

        val viewMeta = FlowViewMeta.View("WebViewServiceConnectionView")
        // Uses the animation requested for this step, so a retry re-presents the connection view
        // the same way, while both error screens slide up.
        presentView(
            viewId = WebViewServiceConnectionView.ID,
            meta = viewMeta,
            callbacks = callback,
            flowResId = NO_OP_RES,
            animationType = requestedAnimationType
        ) {
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) { goBack() }
        }
    }

    private fun onWrongCredentials() {
        // Confirming this info view calls showWebViewConnectionView again for a retry, while the
        // close icon cancels the whole flow.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(ERROR_WRONG_CREDENTIALS_SERVICE),
            callbacks = InfoViewCallback(::showWebViewConnectionView),
            flowResId = BACKEND_SERVICE_WRONG_CREDENTIALS_RES,
            animationType = AnimationType.SLIDE_UP
        ) {
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { cancel() }
        }
    }

    private fun onGeneralError() {
        // Unlike the wrong-credentials screen, both confirming and closing this info view cancel
        // the flow, so no retry is offered.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(ERROR_BACKEND_SERVICE),
            callbacks = InfoViewCallback(::cancel),
            flowResId = BACKEND_SERVICE_ERROR_RES,
            animationType = AnimationType.SLIDE_UP
        ) {
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { cancel() }
        }
    }

    private fun onConnected() {
        goNext()
    }

    override fun onStart() {
        showWebViewConnectionView()
    }

    companion object {
        const val NO_OP_RES = ""
        /**
         * Flow resource ids given to the two error info views, while the error meta names below
         * stay private to this coordinator.
         */
        const val BACKEND_SERVICE_ERROR_RES = "backend.service.error.resource"
        const val BACKEND_SERVICE_WRONG_CREDENTIALS_RES =
            "backend.service.wrong.credentials.resource"
        private const val ERROR_BACKEND_SERVICE = "BackendServiceError"
        private const val ERROR_WRONG_CREDENTIALS_SERVICE = "BackendServiceWrongCredentialsError"
    }
}
