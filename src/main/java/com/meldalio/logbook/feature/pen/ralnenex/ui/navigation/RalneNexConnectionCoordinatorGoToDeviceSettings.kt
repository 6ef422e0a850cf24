/*
 * Opens the device settings screen for one RalneNex pen, which is looked up by store id on the IO
 * context. The screen's args combine the settings items, an image picked from the pen's
 * customization and a disconnect action. Both the toolbar back icon and system back run
 * backNavigationAction.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsScreen
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.withContext

private suspend fun RalneNexConnectionCoordinator.goToDeviceSettingsAsync(
    deviceStoreId: DeviceId,
    enterAnimation: Animation,
) {
    // Looks the pen up on the IO context. If no RalneNex has this id, it navigates back instead of
    // opening settings.
    val device = withContext(ioCoroutineScope.coroutineContext) {
        findDevice<RalneNex>(deviceStoreId)
    } ?: return backNavigationAction()

    // The builder sets the animation, the toolbar and the back handling, and ends with the Args it
    // returns.
    goToTracked(navigator, DeviceSettingsScreen, "DeviceSettingsScreen", false) {
        this.enterAnimation = enterAnimation
        toolbarConfiguration = ToolbarConfiguration.Visible(
            ToolbarData(
                R.string.pen_Title_Settings,
                isTitleCentered = false,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            ),
            onNavigationIconClicked = { backNavigationAction() },
        )
        onBack { backNavigationAction() }
        // Each item gets two callbacks that reopen this settings screen for the same id, one with
        // forward and one with backward animation, so an item can lead back here.
        val deviceSettingItems = ralneNexUiResourceProvider.createDeviceSettingItems(
            navigator,
            { goToDeviceSettings(Animation.FORWARD, deviceStoreId) },
            { goToDeviceSettings(Animation.BACKWARD, deviceStoreId) },
        )
        // The image depends only on the pen's customization, so pens with different customizations
        // can show different pictures.
        val deviceImageResource = ralneNexUiResourceProvider.getDeviceImageResource(device.customization)
        // The disconnect action hands the same id to goToDisconnect, which may ask the user before
        // removing the pen.
        DeviceSettingsScreen.Args(
            deviceStoreId,
            deviceSettingItems,
            deviceImageResource,
            { goToDisconnect(deviceStoreId) },
        )
    }
}
