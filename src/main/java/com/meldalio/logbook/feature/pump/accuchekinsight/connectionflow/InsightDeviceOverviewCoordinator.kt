/*
 * Decides how the Insight pump's device overview step in the connection flow starts, and either
 * hands over to the base DeviceOverviewCoordinator's start or shows a pump-disabled info screen.
 * The decision runs in a coroutine on the UI scope. The bolus calculation guard is consulted only
 * when the PEN_INTEGRATION feature is enabled. Only a blocking guard result replaces the base
 * start with the pump-disabled screen; every other path calls super.onStart().
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow

import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowResIds
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled.PenPresentPumpDisabledView
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.launch

class InsightDeviceOverviewCoordinator(
    mainNavigator: MainNavigator,
    notificationsDisabledAlertNavigator: NotificationsDisabledAlertNavigator,
    resourceProvider: ResourceProvider,
    successfulConnectionStore: SuccessfulConnectionStore,
    private val uiCoroutineScope: UiCoroutineScope,
    private val bolusCalculationGuard: BolusCalculationGuard,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : DeviceOverviewCoordinator(mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore) {

    /**
     * Both the info view's callback and the toolbar back icon call goBack(), so the user leaves
     * this screen by returning to the previous step and cannot continue forward from it.
     */
    private fun showPumpDisabled() {
        presentView(
            PenPresentPumpDisabledView.ID,
            FlowViewMeta.View(PEN_INSULIN_PRESENT_PUMP_DISABLED),
            InfoViewCallback({
                goBack()
            }),
            InsightConnectionFlowResIds.PenInsulinPresentPumpDisabled.id,
            AnimationType.NEXT
        ) {
            // The builder lambda sets the toolbar for this view only: the shared pairing title and
            // a back icon.
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) {
                goBack()
            }
        }
    }

    override fun onStart() {
        // The checks run inside a launched coroutine, so onStart returns before either the base
        // flow or the disabled view is presented.
        uiCoroutineScope.launch {
            // With the feature disabled the guard is never queried, and the flow starts exactly as
            // the base coordinator would.
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION).not()) {
                super.onStart()
                return@launch
            }
            // On the blocking branch super.onStart() is not called, so the base overview is not
            // shown at all.
            if (bolusCalculationGuard.shouldBlock()) {
                showPumpDisabled()
            } else {
                super.onStart()
            }
        }
    }

    companion object {
        private const val PEN_INSULIN_PRESENT_PUMP_DISABLED = "PenInsulinPresentPumpDisabled"
    }
}
