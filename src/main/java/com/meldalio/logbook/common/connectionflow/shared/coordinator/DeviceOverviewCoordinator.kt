/*
 * Shows an overview of the connected devices. On the first start after a successful connection, it
 * also shows a notifications-disabled alert and then opens the battery-optimization screen. The
 * device models and the title come from a DeviceOverviewFlowRes, which is looked up in the flow
 * resource registry under DEVICE_OVERVIEW_RES. From the overview, the user can continue (goNext
 * from onStart), open a slide-in disconnect prompt, or go to the order screen for the first
 * device. The enter animation depends on the state and intention of the current state transition.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowState
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.device.api.type.Cgm
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.NoOpCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.api.get
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

open class DeviceOverviewCoordinator(
    private val mainNavigator: MainNavigator,
    private val notificationsDisabledAlertNavigator: NotificationsDisabledAlertNavigator,
    private val resourceProvider: ResourceProvider,
    private val successfulConnectionStore: SuccessfulConnectionStore,
) : FlowCoordinator() {

    companion object {
        const val DEVICE_OVERVIEW_RES = "device_overview.resource"
        /**
         * This key names the resource for the disconnect prompt that promptDisconnect presents.
         */
        const val DEVICE_DISCONNECT_RES = "device_overview.resource.disconnect"
    }

    /**
     * The getter looks the resource up in the registry on every access and keeps nothing.
     */
    private val deviceOverViewFlowRes: DeviceOverviewFlowRes
        get() = flowResRegistry.get<DeviceOverviewFlowRes>(DEVICE_OVERVIEW_RES)

    /**
     * Every user of this list, including the alert choice and onOrder, calls first() on it, so it
     * must not be empty.
     */
    open val deviceModels: List<DeviceModel>
        get() = deviceOverViewFlowRes.deviceModels

    override fun onStart() {
        showDeviceOverview(onNext = ::goNext)
        // The flag is cleared before the alert and navigation run, so later starts skip this block
        // as long as the store keeps the cleared value.
        if (successfulConnectionStore.isFirstTimeAfterSuccessfulConnection()) {
            successfulConnectionStore.setFirstTimeAfterSuccessfulConnection(false)

            // mixed device types get the generic message, otherwise one specific to the type
            val alertMessage =
                if (deviceModels.any { it.type != deviceModels.first().type }) {
                    R.string.allowNotifications_device
                } else {
                    when (deviceModels.first().type) {
                        is BloodGlucoseMeter -> R.string.allowNotifications_bgm
                        is Cgm -> R.string.allowNotification_CGM
                        is BodyWeightScale -> R.string.allowNotifications_weightScale
                        else -> R.string.allowNotifications_device
                    }
                }

            // The alert is shown only if needed for the two channels passed: therapy and
            // connections.
            notificationsDisabledAlertNavigator.showIfNeeded(
                resourceProvider.getMarkdown(alertMessage),
                LogbookNotificationChannel.Therapy,
                LogbookNotificationChannel.Connections,
            )
            // This navigation is requested right after the alert, only on the first start after a
            // connection.
            mainNavigator.goToIgnoreBatteryOptimizationScreen()
        }
    }

    /**
     * The caller chooses where continuing leads. onStart passes goNext, and the method is open so
     * subclasses can override it.
     */
    open fun showDeviceOverview(onNext: () -> Unit) {
        presentView(
            requireNotNull(DeviceOverviewView.ID),
            FlowViewMeta.View("DeviceOverview"),
            DeviceOverviewCallback(
                onNext,
                ::promptDisconnect,
                ::onOrder,
            ),
            DEVICE_OVERVIEW_RES,
            stateTransitionToAnimationType(),
        ) {
            title = Title.TitleText(deviceOverViewFlowRes.title)
            // Back goes to the previous flow step.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, this@DeviceOverviewCoordinator::goBack)
        }
    }

    internal fun onOrder() {
        // An order is always placed for the first device model, even when several are listed.
        mainNavigator.goToOrderScreen(deviceModels.first().id)
    }

    /**
     * Coming from the END state always slides down, whatever the intention. Otherwise, a BACK or
     * CANCEL intention gives the back animation, and any other intention uses the requested
     * animation type.
     */
    fun stateTransitionToAnimationType(): AnimationType {
        return if (stateTransition.fromState == ConnectionFlowState.END) {
            AnimationType.SLIDE_DOWN
        } else {
            when (stateTransition.intention) {
                FlowStateTransitionIntention.BACK, FlowStateTransitionIntention.CANCEL -> AnimationType.BACK
                else -> requestedAnimationType
            }
        }
    }

    /**
     * The prompt slides in over the overview with a NoOpCallback, so its result does not come back
     * to this coordinator.
     */
    fun promptDisconnect() {
        presentSlideInView(
            DisconnectDevicePromptView.ID,
            FlowViewMeta.View("DisconnectDevicePrompt"),
            NoOpCallback(),
            DEVICE_DISCONNECT_RES,
        )
    }
}
