/*
 * Shows the device settings screen. The Compose content collects the view model's state and
 * renders DeviceSettingsView with it, and user actions go back to the view model through its
 * dispatch. The companion object is the navigation destination for this screen. Its factory gets
 * ConnectionFlowSharedDeviceComposeInjector from Injectors and asks it for the screen instance.
 * Args carries the device id, the setting items, the image resource and the disconnect callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class DeviceSettingsScreen(
    viewModel: DeviceSettingsViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // State is collected inside the theme block so the view receives it as a plain value.
            val state = viewModel.collectState()

            DeviceSettingsView(
                state,
                viewModel::dispatch,
            )
        }
    }

    /**
     * Destination is delegated to ComposeDestination, so navigating here runs the factory lambda
     * with the navigation context; if Injectors returns another type, the cast throws.
     */
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            // Resolve the screen through the default injector of this flow
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        ConnectionFlowSharedDeviceComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context
                    )
                ) as ConnectionFlowSharedDeviceComposeInjector
                ).deviceSettingsScreen()
        }
    ) {
        const val NAME = "DeviceSettingsScreen"
    }

    /**
     * deviceImage is annotated as a drawable resource id, so lint flags other ints passed here.
     */
    data class Args(
        val deviceStoreId: DeviceId,
        val deviceSettingItems: List<DeviceSetting>,
        @DrawableRes val deviceImage: Int,
        val onDisconnect: () -> Unit
    ) : DestinationArgs
}
