/*
 * Opens the device overview screen for RalneNex pens after it loads the ready pens from the device
 * store. The overview resources are built from that query first. Then a tracked location is shown
 * with animations, a toolbar and back handling, and toolbar close and back both call the same
 * finish step. Activating a pen goes to the bolus calculator disabled screen, selecting one opens
 * its settings, and the disconnect callback throws. The notification sheet is considered only
 * after navigation has been issued.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.withContext

/**
 * Suspends until the resources exist, because the location arguments need them.
 */
private suspend fun RalneNexConnectionCoordinator.goToDeviceOverviewAfterLoad(
    askForNotificationsIfNeeded: Boolean,
    enterAnimation: Animation
) {
    // Load the ready pens on the IO context before building the overview resources
    val res = withContext(ioCoroutineScope.coroutineContext) {
        // Keeps only RalneNex devices whose usage is READY, and get() returns the matches.
        val devices = DeviceTraitOperation(deviceStore, deviceClass = RalneNex::class.java) { device ->
            device.deviceUsage == DeviceUsage.READY
        }.get()
        // The add-pen flag is true only when there is more than one ready pen: two pens give true,
        // and one or none give false. Finding more pens reopens this overview with a backward
        // animation.
        ralneNexUiResourceProvider.createOverviewFlowRes(
            navigator = navigator,
            onMoreNovoPensFound = { goToDeviceOverview(Animation.BACKWARD) },
            showAddMorePenButton = devices.size > 1,
        )
    }
    goToTracked(
        navigator = navigator,
        location = DeviceOverviewViewV2,
        analyticsIdentifier = "DeviceOverview",
    ) { location ->
        val finish = {
            location.finishLocation()
            args.onFinished()
            trackFlowEnd()
        }
        location.setEnterAnimation(enterAnimation)
        // Leaving the overview always fades, whatever animation it entered with.
        location.setExitAnimation(Animation.FADE)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.deviceNameNovo,
                    centerTitle = false,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onClose = finish
            )
        )
        location.onBack(finish)
        DeviceOverviewViewV2.Args(
            flowResources = res,
            callback = DeviceOverviewCallback(
                onDeviceActivated = {
                    trackEvent(ConnectionFlowEvent.ACTIVATION)
                    goToBolusCalculatorDisabled(Animation.FORWARD)
                },
                onDeviceDisconnected = {
                    error(
                        "RalneNex cannot be disconnected via the Device Overview. " +
                                "This functionality was moved to the device settings screen."
                    )
                },
                onDeviceSelected = { deviceSelected ->
                    goToDeviceSettings(Animation.FORWARD, deviceSelected)
                },
            )
        )
    }
    // This is checked after goToTracked returns, so any sheet is requested once the overview has
    // been issued.
    if (askForNotificationsIfNeeded) {
        showAllowNotificationsBottomSheetIfNeeded()
    }
}
