/*
 * Decides whether to show a card asking the user to grant the Bluetooth nearby-devices
 * permissions, and builds that card. The card flow re-evaluates on every emission of the merged
 * flows. The card is emitted only when the required permissions are missing, the card was not
 * dismissed within the last day, and the device store holds at least one Bluetooth device.
 * Otherwise the flow emits null. The card's button asks the bridge to request the permissions, and
 * dismissing it stores the dismissal that the 24-hour check later reads.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.device.bluetooth.R as DeviceBluetoothR
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.time.Duration
import java.time.Instant
import java.util.UUID

class NearbyDevicePermissionCardProvider(
    cardRefresh: CardRefresh,
    private val dismissedCardsStore: DismissedCardsStore,
    private val deviceStore: DeviceStore,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val context: Context,
    private val requestBluetoothPermissionBridge: RequestBluetoothPermissionBridge,
    requiredBluetoothPermissionStateFlowProvider: RequiredBluetoothPermissionStateFlowProvider,
) : CardProvider {
    override val id: UUID
        get() = PROVIDER_ID

    // Any dismissal, refresh or permission change re-evaluates whether the card is shown.
    override val cardFlow: Flow<Card?> = merge(
        dismissedCardsStore.dismissedCardsFlow,
        cardRefresh.cardRefreshFlow,
        requiredBluetoothPermissionStateFlowProvider.bluetoothPermissionFlow,
    ).map {
        // The merged value itself is ignored; each emission only triggers a fresh check. The
        // distinctUntilChanged below then drops consecutive equal results, such as repeated nulls.
        if (cardsShouldBeShown()) {
            createCard()
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Only the permission set defined for API 31 and above is checked.
     */
    private fun allNeededPermissionsGranted() =
        checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)

    internal suspend fun cardsShouldBeShown(): Boolean {
        // The && chain short-circuits, so the suspending device-store query runs only when both
        // cheaper checks pass.
        return !allNeededPermissionsGranted() &&
            wasNotDismissedWithinTheLast24Hours() &&
            isDeviceConnected()
    }

    internal fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        // The card definition's id is used for the card, for tracking and for the dismissal
        // record, so all three refer to the same card.
        id(CARD_DEFINITION.id)
        priority(CardPriority.C2)
        cardContent {
            header {
                title(context.getString(R.string.connectionNearbyDevices))
            }

            image {
                drawableRes(DeviceBluetoothR.drawable.bt_disabled)
            }

            body(context.getString(R.string.connections_bluetooth_permission_denied_description_multiple))


            primaryButton {
                text(context.getString(R.string.connections_android_permissions_button_allow_access))
                buttonStyle { textColor(ColorsR.color.myhoneyshade) }
                onClick {
                    requestBluetoothPermissionBridge.request()
                }
            }
        }
        onUserDismiss {
            dismissedCardsStore.setDismissed(CARD_DEFINITION)
        }
        tracked(CARD_DEFINITION.id)
        regularCard()
    }.build(CardVariant.SimpleCard)

    private suspend fun isDeviceConnected(): Boolean {
        val devices = deviceStore.devices()
        // Any stored device implementing BluetoothTrait counts; the list is not otherwise
        // filtered.
        return devices.filterIsInstance<BluetoothTrait>().isNotEmpty()
    }

    private fun wasNotDismissedWithinTheLast24Hours(): Boolean {
        val lastDismissed =
            Instant.ofEpochMilli(dismissedCardsStore.getCardDismissedDate(CARD_DEFINITION))
        // Example: if now is 10:00 on day 2, the cutoff is 10:00 on day 1. A dismissal at 09:00 on
        // day 1 is before the cutoff, so this returns true. A dismissal at 09:00 on day 2, or at
        // exactly 10:00 on day 1, returns false and keeps the card hidden.
        return lastDismissed.isBefore(CurrentTime.getNowInstant().minus(TWENTY_FOUR_HOURS))
    }

    companion object {
        private val CARD_DEFINITION = CardDefinition.NearbyDevicesPermissionCard

        private val TWENTY_FOUR_HOURS = Duration.ofDays(1)

        /**
         * Because this is a constant, every instance reports the same provider id.
         */
        private val PROVIDER_ID = UUID.fromString("f00a238b-6876-4ec9-9c2b-68e82d0779a2")
    }
}
