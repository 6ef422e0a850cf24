/*
 * Builds the state for a device settings screen by following one stored device and turning each
 * change into an update action. The store starts from the device image in the screen arguments.
 * The device flow is narrowed to the device whose store id matches the arguments, deduplicated,
 * and mapped to an UpdateDeviceInfo action carrying name, serial number, battery visual and list
 * items. One reducer copies that update into the state, and the other forwards Disconnect to the
 * arguments' callback without changing state.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.logbook.common.device.api.trait.BatteryStateTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DeviceSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: ComposeDestinationArgsProvider<DeviceSettingsScreen.Args>,
    private val deviceSettingsFactory: DeviceSettingsFactory,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
) : StoreViewModel<DeviceSettingsViewModel.Action, DeviceSettingsViewModel.State> {

    /**
     * Read from the provider again on every access, including inside the flow mapping and the
     * reducers.
     */
    internal val args: DeviceSettingsScreen.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(deviceImageResource = args.deviceImage)
    ).apply {
        effectScope(viewModelScope)

        // Dispatch device info updates from the DeviceStore
        dispatchAll(
            deviceStore.devicesFlow
                .map { devices ->
                    // Exactly one stored device must match the configured store id
                    devices.single { it.storeId == args.deviceStoreId }
                }
                .distinctUntilChanged()
                .map {
                    // If no device or more than one device matches, single throws, and
                    // requireNotNull throws when the device has no serial number. Because
                    // distinctUntilChanged compares devices with equals, the battery text and list
                    // items are rebuilt only when the matched device differs from the previous
                    // emission.
                    Action.UpdateDeviceInfo(
                        friendlyName = it.friendlyName,
                        serialNumber = requireNotNull(it.serialNumber),
                        batteryState = fetchBatteryState(it),
                        items = generateListItems(it),
                    )
                }
        )

        reducer {
            // Replaces name, serial, battery and items as a whole, while the device image set at
            // construction is kept.
            if (action is Action.UpdateDeviceInfo) {
                val scope = fork(action, previousState)
                scope.previousState.copy(
                    friendlyName = scope.action.friendlyName,
                    serialNumber = scope.action.serialNumber,
                    batteryState = scope.action.batteryState,
                    listItems = scope.action.items,
                )
            } else {
                // Other actions pass through unchanged, so each of the two reducers acts only on
                // its own action type.
                previousState
            }
        }

        reducer {
            if (action is Action.Disconnect) {
                val scope = fork(action, previousState)
                // The callback runs as a side effect inside the reducer, and the state returned is
                // the same as before.
                args.onDisconnect()
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Returns null when the device lacks the battery trait or has no localised battery text, which
     * leaves State.batteryState null. Otherwise the markdown resource is resolved, wrapped as a
     * SpannedString and converted to an AnnotatedString.
     */
    private fun fetchBatteryState(device: Device): BatteryVisual? {
        if (device !is BatteryStateTrait) return null

        val batteryStateLocalizedRes = device.localisedBatteryState() ?: return null
        return BatteryVisual(
            state = device.batteryState,
            message = SpannedString.valueOf(resourceProvider.getMarkdown(batteryStateLocalizedRes))
                .toAnnotatedString(),
        )
    }

    /**
     * Produces one item per configured setting, in the order of the argument list, so an empty
     * list gives no items. The when has no else branch, so it must cover every DeviceSetting
     * subtype.
     */
    private fun generateListItems(device: Device) = args.deviceSettingItems
        .map { deviceSetting ->
            when (deviceSetting) {
                is DeviceSetting.FriendlyName -> deviceSettingsFactory.produceFriendlyNameItem(device)
                is DeviceSetting.Model -> deviceSettingsFactory.produceModelItem(device)
                is DeviceSetting.ChangeInsulinType -> {
                    // Hands the setting's own goToInsulinChangeFlow value to the factory along
                    // with the device.
                    deviceSettingsFactory.produceChangeInsulinItem(
                        device,
                        deviceSetting.goToInsulinChangeFlow
                    )
                }
            }
        }

    /**
     * These defaults are shown until the first UpdateDeviceInfo arrives: empty name and serial, no
     * battery visual and no items.
     */
    data class State(
        val deviceImageResource: Int,
        val friendlyName: String = "",
        val serialNumber: String = "",
        val batteryState: BatteryVisual? = null,
        val listItems: List<DeviceSettingItem> = emptyList(),
    )

    data class BatteryVisual(
        val state: BatteryState,
        val message: AnnotatedString,
    )

    /**
     * UpdateDeviceInfo is produced by the device flow above, while Disconnect is not produced
     * anywhere in this class.
     */
    sealed interface Action {
        data class UpdateDeviceInfo(
            val friendlyName: String,
            val serialNumber: String,
            val batteryState: BatteryVisual?,
            val items: List<DeviceSettingItem>,
        ) : Action

        data object Disconnect : Action
    }
}
