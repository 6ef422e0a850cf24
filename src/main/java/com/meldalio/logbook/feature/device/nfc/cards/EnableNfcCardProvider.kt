/*
 * Produces at most one card asking the user to turn NFC on, shown only when the NFC pen feature is
 * enabled, the phone's NFC is off and at least one stored device implements NfcTrait. cardFlow
 * runs three producers concurrently inside a channelFlow: feature or NFC state changes, device
 * list or dismissal changes, and dismissal alone. Each producer either recomputes through
 * createNfcCardIfNecessary or sends null. Dismissing the card sets a flag that every producer
 * consults, and distinctUntilChanged sends consecutive equal values only once.
 */
package com.meldalio.logbook.feature.device.nfc.cards

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.trait.NfcTrait
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.device.nfc.navigation.nfcSystemSettingsIntent
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.UUID

class EnableNfcCardProvider(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
    private val deviceStore: DeviceStore,
    private val localisedSourceType: LocalisedSourceType,
    private val isNfcEnabledUseCase: IsNfcEnabledUseCase,
    private val nfcStateChangedProvider: NfcStateChangedProvider,
) : CardProvider {

    /**
     * Result of counting NfcTrait devices; One carries the localised name so the card body can
     * mention that device.
     */
    sealed class ConnectedNfcDevices {
        data object None : ConnectedNfcDevices()
        data object Multiple : ConnectedNfcDevices()
        data class One(val deviceName: String) : ConnectedNfcDevices()
    }

    /**
     * Set to true only by the card's dismiss action and never reset in this class, so the card
     * stays hidden for the rest of this instance's life.
     */
    private val tempDismissedFlow = MutableStateFlow(false)

    override val id: UUID = PROVIDER_ID

    override val cardFlow: Flow<Card?> = channelFlow {
        // Reads the dismissal flag's current value instead of combining with it, so this producer
        // recomputes only when features or NFC state emit.
        launch {
            merge(
                enabledFeatureProvider.enabledFeatures,
                nfcStateChangedProvider.state,
            ) // emit when either of those changes
                .map { if (tempDismissedFlow.value) null else createNfcCardIfNecessary() }
                .collect { send(it) }
        }
        // combine waits until both sources have emitted, then fires on each change of either; the
        // device list it receives is ignored because createNfcCardIfNecessary reads the store
        // again.
        launch {
            combine(
                deviceStore.devicesFlow,
                tempDismissedFlow,
            ) { _, dismissed ->
                if (dismissed) null else createNfcCardIfNecessary()
            }.collect { send(it) }
        }
        // Clears the card immediately whenever the flag is true, independent of how long the other
        // producers take to recompute.
        launch {
            tempDismissedFlow.filter { it }.collect {
                send(null)
            }
        }
    }.distinctUntilChanged()

    private fun createEnableNfcCard(deviceName: String? = null): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(ENABLE_NFC_CARD_DEFINITION.id)
            priority(CardPriority.C2)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.enableNFC))
                }
                // A non-null name selects the single-device text, formatted with that name; null,
                // as in the Multiple case, selects the generic multiple-devices text.
                val details = deviceName?.let {
                    resourceProvider.getString(R.string.enableNFCDetails, deviceName)
                } ?: resourceProvider.getString(R.string.enableNFCDetailsMultipleDevices)
                body(details)
                image {
                    drawableRes(com.meldalio.logbook.feature.device.nfc.R.drawable.pen_enable_nfc_card)
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.enableNfcShort))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                    onClick {
                        context.startActivity(nfcSystemSettingsIntent())
                    }
                }
            }
            regularCard()
            onUserDismiss {
                // tryEmit on a MutableStateFlow always succeeds; setting true wakes the second and
                // third producers, which then send null.
                tempDismissedFlow.tryEmit(true)
            }

            tracked(ENABLE_NFC_CARD_DEFINITION.id)
        }.build(CardVariant.SimpleCard)
    }

    internal suspend fun createNfcCardIfNecessary(): Card? {
        // Returns null before any device lookup when the feature is off or NFC is already on.
        if (!isFeatureEnabled() || isNfcEnabledUseCase()) return null

        return when (val devices = hasConnectedNfcDevices()) {
            ConnectedNfcDevices.Multiple -> createEnableNfcCard()
            is ConnectedNfcDevices.One -> createEnableNfcCard(devices.deviceName)
            ConnectedNfcDevices.None -> null
        }
    }

    private suspend fun hasConnectedNfcDevices(): ConnectedNfcDevices {
        // Keeps only the device objects that themselves implement NfcTrait.
        val nfcConnectableDevices = deviceStore.devices().filter { it is NfcTrait }

        return when {
            // For example, one matching device yields One with its localised name, two yield
            // Multiple, and zero fall through to None.
            nfcConnectableDevices.size == 1 -> {

                val sourceId = nfcConnectableDevices.first().modelIdentifier.id
                val deviceName = localisedSourceType.getDeviceNameFromId(sourceId)

                ConnectedNfcDevices.One(deviceName)
            }

            nfcConnectableDevices.size > 1 -> {
                ConnectedNfcDevices.Multiple
            }

            else -> ConnectedNfcDevices.None
        }
    }

    private fun isFeatureEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.NFC_NOVO_PEN)
    }

    companion object {
        /**
         * Constant, so every instance of this provider reports the same id.
         */
        private val PROVIDER_ID: UUID = UUID.fromString("2d238e17-cc75-42dd-bfde-b1d3ac3bd6ec")
        private val ENABLE_NFC_CARD_DEFINITION = CardDefinition.EnableNfcCard
    }
}
