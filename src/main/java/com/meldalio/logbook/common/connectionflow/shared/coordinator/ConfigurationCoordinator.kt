/*
 * Runs a small flow step. On start it shows the configuration view, whose callback either advances
 * the flow through goNext or replaces the view with a general error screen. From that error
 * screen, both its callback and its close button cancel the flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R

class ConfigurationCoordinator: FlowCoordinator() {

    companion object {
        /**
         * This key names the resource for the configuration view when it is presented.
         */
        const val CONFIGURATION_RES = "configuration.resource"

        private const val ERROR_CONFIGURATION = "ConfigurationError"
    }

    override fun onStart() {
        this.showConfigurationScreen()
    }

    private fun showConfigurationScreen() {
        // The view's success callback is wired to goNext and its failure callback to
        // showConfigurationError, so the view decides which path the flow takes.
        presentView(
            ConfigurationView.ID,
            FlowViewMeta.View("ConfigurationView"),
            ConfigurationCallback(
                ::goNext,
                ::showConfigurationError,
            ),
            CONFIGURATION_RES,
            requestedAnimationType,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, null)
        }
    }

    /**
     * This is called only through the configuration view's failure callback. It shows the shared
     * general-error resource, sliding up rather than using the requested animation.
     */
    internal fun showConfigurationError() {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_CONFIGURATION),
            InfoViewCallback(this::cancel),
            CommonFlowResIds.GeneralError.id,
            AnimationType.SLIDE_UP,
        ) {
            // The close button cancels the flow, the same as the info view's own callback, so
            // leaving the error screen either way ends the flow.
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@ConfigurationCoordinator::cancel)
        }
    }
}
