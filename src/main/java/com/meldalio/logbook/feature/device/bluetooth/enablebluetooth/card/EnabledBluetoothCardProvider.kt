/*
 * Publishes a card that asks the user to switch Bluetooth on, or null when the card should be
 * hidden. The card flow merges three triggers: external refreshes, Bluetooth state changes and the
 * local dismissed flag. Each trigger re-runs shouldShowCard and, if it passes, builds a fresh card
 * with createCard. Dismissing the card sets tempDismissedFlow, which hides it until the scan step
 * sees Bluetooth go from off to on and clears the flag.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

import android.content.Context
import android.content.Intent
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import java.util.UUID

class EnabledBluetoothCardProvider(
    bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    cardRefresh: CardRefresh,
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceStore: DeviceStore,
    private val localisedSourceType: LocalisedSourceType,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val context: Context,
) : CardProvider {
    // Set when the user dismisses the card, reset when Bluetooth gets switched on again
    private val tempDismissedFlow = MutableStateFlow(false)

    override val id = PROVIDER_ID
    /**
     * The merged values have different types and are ignored by map; each emission only triggers a
     * re-check. scan emits its seed, bluetoothAdapter.isEnabled read at construction, first, so
     * collecting the flow evaluates the card at once.
     */
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        bluetoothStateChangedPublisher.state.scan(bluetoothAdapter.isEnabled) { wasEnabled, isEnabled ->
            if (!wasEnabled && isEnabled) {
                tempDismissedFlow.value = false
            }
            isEnabled
        },
        tempDismissedFlow,
    ).map {
        // shouldShowCard reads the adapter and the dismissed flag directly rather than using the
        // emitted value, so every trigger sees current state.
        if (shouldShowCard()) {
            createCard()
        } else {
            null
        }
    }.distinctUntilChanged()

    private suspend fun createCard(): Card {
        val supportedDevices = deviceStore.devices()
        // Counts every device the store returns. Exactly one gives a message naming its model;
        // zero or several give the generic message.
        val bodyString = if (supportedDevices.size == 1) {
            val deviceName = localisedSourceType.getDeviceNameFromId(supportedDevices.first().modelIdentifier.id)
            context.getString(R.string.noImportSingleDeviceBluetoothDisabled, deviceName)
        } else {
            context.getString(R.string.noImportDevicesBluetoothDisabled)
        }

        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.C2)
            cardContent {
                header {
                    title(context.getString(R.string.connections_permissions_button_bluetooth_enable))
                }
                image {
                    drawableRes(com.meldalio.logbook.feature.device.bluetooth.R.drawable.bt_disabled)
                }
                body(bodyString)
                primaryButton {
                    text(context.getString(R.string.connections_permissions_button_bluetooth_enable))

                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.myhoneyshade)
                    }
                    onClick {
                        context.startActivity(
                            Intent(context, EnableBluetoothActivity::class.java).apply {
                                // Needed because context may not be an Activity, and starting an
                                // activity from a non-Activity context requires a new task.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            },
                        )
                    }
                }
            }
            // Setting the flag makes tempDismissedFlow emit, so cardFlow re-evaluates and emits
            // null.
            onUserDismiss { tempDismissedFlow.value = true }
            tracked(by = CARD_DEFINITION.id)
            regularCard()
        }.build(CardVariant.SimpleCard)
    }

    private fun nearbyDevicesPermissionEnabled(): Boolean {
        return checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)
    }

    private suspend fun shouldShowCard(): Boolean {
        // Returns early when the permission is missing or Bluetooth is already on, which skips the
        // device store query.
        if (!nearbyDevicesPermissionEnabled() || bluetoothAdapter.isEnabled) {
            return false
        }

        // The predicate accepts every device with a BluetoothTrait, so any such device is enough.
        val hasEnabledBluetoothDevices = DeviceTraitOperation(
            deviceStore,
            traitClass = BluetoothTrait::class.java,
        ) { true }.get().isNotEmpty()

        // Equivalent to hasEnabledBluetoothDevices && !dismissed. For example, one Bluetooth
        // device and no dismissal gives true.
        return !(!hasEnabledBluetoothDevices || tempDismissedFlow.value)
    }

    private companion object {
        private val CARD_DEFINITION = CardDefinition.EnableBluetoothCard
        /**
         * A fixed UUID keeps the provider id the same on every run.
         */
        private val PROVIDER_ID = UUID.fromString("65b96b4a-ec14-44bc-9509-74d3ec2109cb")
    }
}
