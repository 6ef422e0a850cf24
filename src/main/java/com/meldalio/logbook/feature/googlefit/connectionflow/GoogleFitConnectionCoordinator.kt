/*
 * Runs the Google Fit connection flow, starting with the connection screen and routing that
 * screen's outcomes. Success moves the flow on, an error slides up an info screen that cancels the
 * flow, and a permission denial opens a modal choosing between going back and the app settings.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback

class GoogleFitConnectionCoordinator(
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    private fun showConnectionView() {
        // The handlers are method references bound to this coordinator, so the screen reports
        // outcomes without holding flow logic.
        val callback = GoogleFitConnectionCallback(
            onConnected = ::goNext,
            onError = ::onError,
            onPermissionDenied = ::onPermissionDenied,
        )
        presentView(
            GoogleFitConnectionView.ID,
            FlowViewMeta.View("GoogleFitConnection"),
            callback,
            "backend_service_overview_resource",
            requestedAnimationType,
        ) {
            // Here the home button is a back arrow that steps back; the error screen uses a close
            // icon that cancels instead.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun onError() {
        val callback = InfoViewCallback(
            onPrimaryButtonClicked = ::cancel,
        )
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_GOOGLE_FIT),
            callback,
            GOOGLE_FIT_ERROR_RES,
            AnimationType.SLIDE_UP,
        ) {
            // The primary button and the close icon both call cancel, so either way the flow ends.
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, ::cancel)
        }
    }

    private fun onPermissionDenied() {
        // The two handlers are positional: goBack first, onOpenAppSettings second.
        val callback = PositiveNegativeCallback(
            ::goBack,
            ::onOpenAppSettings,
        )
        presentModalView(
            "option",
            FlowViewMeta.Error(ERROR_GOOGLE_FIT_PERMISSION_DENIED),
            callback,
            GOOGLE_FIT_PERMISSION_DENIED,
        )
    }

    private fun onOpenAppSettings() {
        // The flow steps back before mainNavigator is asked to open the app settings.
        goBack()
        mainNavigator.goToAppSettings()
    }

    override fun onStart() {
        showConnectionView()
    }

    companion object {
        /**
         * These names go into FlowViewMeta.Error for the two error screens and stay private.
         */
        private const val ERROR_GOOGLE_FIT = "GoogleFitError"
        private const val ERROR_GOOGLE_FIT_PERMISSION_DENIED = "GoogleFitPermissionDeniedError"

        /**
         * Resource keys passed to presentView and presentModalView to choose the screen content,
         * public unlike the names above.
         */
        const val GOOGLE_FIT_ERROR_RES = "google_fit.resource.cancelled"

        const val GOOGLE_FIT_PERMISSION_DENIED = "google_fit.permission_denied"

        const val GOOGLE_FIT_PERMISSION_EXPLANATION = "google_fit.permission_explanation"
    }
}
