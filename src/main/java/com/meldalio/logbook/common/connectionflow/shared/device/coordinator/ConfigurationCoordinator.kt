/*
 * Presents a configuration screen when the flow starts and wires its callback to two outcomes:
 * goNext, which advances the flow, and showConfigurationError, which replaces the screen with a
 * general error view. The error view offers no retry, because its callback and its close action
 * both call cancel. The success and error paths therefore never meet again inside this
 * coordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration.ConfigurationCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.connectionflow.shared.R
import javax.inject.Inject

class ConfigurationCoordinator @Inject constructor() : FlowCoordinator() {

    companion object {
        const val CONFIGURATION_RES = "configuration.resource"
        private const val ERROR_CONFIGURATION = "ConfigurationError"
    }

    override fun onStart() {
        showConfigurationScreen()
    }

    private fun showConfigurationScreen() {
        // ConfigurationCallback receives goNext and showConfigurationError as function references,
        // so the configuration view decides at runtime which one to call.
        val callback = ConfigurationCallback(::goNext, ::showConfigurationError)
        val view = FlowViewMeta.View("ConfigurationView")
        presentView(ConfigurationView.ID, view, callback, CONFIGURATION_RES, AnimationType.NEXT) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // This home action has a back icon but a null handler, unlike the error screen's close
            // action, which is wired to cancel.
            homeAction = HomeAction.Action(R.drawable.ic_action_back, null)
        }
    }

    private fun showConfigurationError() {
        // The callback and the close action both end the flow with cancel rather than returning to
        // the configuration screen.
        val callback = InfoViewCallback(::cancel)
        val e = FlowViewMeta.Error(ERROR_CONFIGURATION)
        // The error view reuses the shared general-error resource and slides up instead of using
        // the NEXT animation.
        presentView(InfoView.ID, e, callback, CommonFlowResIds.GeneralError.id, AnimationType.SLIDE_UP) {
            homeAction = HomeAction.Action(R.drawable.ic_action_close, ::cancel)
        }
    }
}
