/*
 * Runs the Google Fit connection flow. On start it shows the connection view, whose callback sends
 * success to goNext and sends error and permission-denied outcomes back into this coordinator. A
 * denial opens a modal whose two choices either go back, or go back and then open the app settings
 * through MainNavigator. An error shows an info view that cancels the flow.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.resources.drawable.R
import javax.inject.Inject

class GoogleFitConnectionCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    companion object {
        /**
         * The public keys are passed as heading or dialog message values, while the private ones
         * below label error view metadata.
         */
        const val GOOGLE_FIT_ERROR_RES = "google_fit.resource.cancelled"
        const val GOOGLE_FIT_PERMISSION_EXPLANATION = "google_fit.permission_explanation"
        const val GOOGLE_FIT_PERMISSION_DENIED = "google_fit.permission_denied"

        private const val ERROR_GOOGLE_FIT = "GoogleFitError"
        private const val ERROR_GOOGLE_FIT_PERMISSION_DENIED = "GoogleFitPermissionDeniedError"
    }

    override fun onStart() {
        showConnectionView()
    }

    /**
     * The connection view's back home action goes back a step rather than cancelling the whole
     * flow.
     */
    private fun showConnectionView() {
        val callback = GoogleFitConnectionCallback(
            onConnected = ::goNext,
            onError = ::onError,
            onPermissionDenied = ::onPermissionDenied,
        )
        presentView(
            viewId = GoogleFitConnectionView.ID,
            viewMeta = FlowViewMeta.View("GoogleFitConnection"),
            callback = callback,
            heading = "backend_service_overview_resource",
            animationType = requestedAnimationType,
        ) {
            homeAction = HomeAction.Action(
                drawableRes = R.drawable.ic_action_back,
                callback = ::goBack
            )
        }
    }

    /**
     * The handlers are positional: goBack comes first and onOpenAppSettings second.
     */
    fun onPermissionDenied() {
        val callback = PositiveNegativeCallback(
            ::goBack,
            ::onOpenAppSettings
        )
        presentModalView(
            viewId = "option",
            viewMeta = FlowViewMeta.Error(ERROR_GOOGLE_FIT_PERMISSION_DENIED),
            callback = callback,
            dialogMessage = GOOGLE_FIT_PERMISSION_DENIED
        )
    }

    /**
     * The info view's callback and its close action both call cancel, so either way out ends the
     * flow.
     */
    fun onError() {
        val callback = InfoViewCallback(
            ::cancel
        )
        presentView(
            viewId = InfoView.ID,
            viewMeta = FlowViewMeta.Error(ERROR_GOOGLE_FIT),
            callback = callback,
            heading = GOOGLE_FIT_ERROR_RES,
            animationType = AnimationType.SLIDE_UP
        ) {
            homeAction = HomeAction.Action(
                drawableRes = R.drawable.ic_action_close,
                callback = ::cancel
            )
        }
    }

    fun onOpenAppSettings() {
        // The modal is dismissed with goBack before the settings screen is opened.
        goBack()
        mainNavigator.goToAppSettings()
    }
}
