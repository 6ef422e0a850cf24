/*
 * Runs a flow built around one consents screen. onStart presents ConsentsView with callbacks that
 * either advance the flow once consents are accepted or replace it with an error info screen. The
 * offline and general errors differ only in their meta name and resource id. Each error screen
 * slides up and offers only closing, which cancels the flow. The consents screen takes its app-bar
 * title from the resource registered under ResId.Consents.id, and its back action returns to the
 * previous step.
 */
package com.meldalio.logbook.common.consent.android.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback

class ConsentsCoordinator : FlowCoordinator() {

    enum class ResId {
        Consents,
        ;

        /**
         * Namespaced key: Consents gives "consents.Consents". The same key is passed to
         * presentView and used to look up the title resource, so the two must match.
         */
        val id: String
            get() = "consents.$name"
    }

    override fun onStart() {
        val callbacks = ConsentsViewCallback(
            onConnectionError = {
                navigateToError("ConsentsDeviceOffline", CommonFlowResIds.ConnectOfflineError.id)
            },
            onError = {
                navigateToError("ConsentsGeneralError", CommonFlowResIds.GeneralError.id)
            },
            onConsentsAccepted = ::goNext,
        )
        presentView(
            ConsentsView.ID,
            FlowViewMeta.View(ConsentsView.ID),
            callbacks,
            ResId.Consents.id,
            requestedAnimationType,
        ) {
            // The cast requires the registry to hold a ConsentsViewFlowRes under this id; any
            // other type throws ClassCastException when the view is presented.
            val appBarTitle = (
                flowResRegistry.get(ConsentsViewFlowRes::class, ResId.Consents.id) as ConsentsViewFlowRes
                ).appBarTitle
            title = Title.TitleText(appBarTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun navigateToError(errorName: String, flowResId: String) {
        val callbacks = InfoViewCallback(::cancel)
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(errorName),
            callbacks,
            flowResId,
            AnimationType.SLIDE_UP,
        ) {
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, ::cancel)
        }
    }
}
