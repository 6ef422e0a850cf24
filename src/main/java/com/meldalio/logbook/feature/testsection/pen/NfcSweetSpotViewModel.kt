/*
 * Builds the screen state once, when the view model is created. The when checks run in order: no
 * adapter, SDK below 34, then no antenna info, each giving only a message and no spots. Otherwise
 * the state holds a text log of device size and every antenna, plus one spot per antenna with its
 * position as fractions of device width and height.
 */
package com.meldalio.logbook.feature.testsection.pen

import android.nfc.NfcAdapter
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider

class NfcSweetSpotViewModel(
    viewModelScope: ViewModelScope,
    apiVersionProvider: ApiVersionProvider,
    nfcAdapter: NfcAdapter?,
) : StoreViewModel<NfcSweetSpotViewModel.Action, NfcSweetSpotViewModel.State> {

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        when {
            nfcAdapter == null -> {
                State(
                    message = "This device does not support NFC",
                    antennaSpots = listOf(),
                )
            }
            // This check must precede reading nfcAntennaInfo, which Android only offers from API
            // 34.
            apiVersionProvider.buildSdkVersion() < 34 -> {
                State(
                    message = "This device does not support showing the NFC sweet spot",
                    antennaSpots = listOf(),
                )
            }
            nfcAdapter.nfcAntennaInfo == null -> {
                State(
                    message = "This device does not support showing the NFC sweet spot",
                    antennaSpots = listOf(),
                )
            }
            else -> {
                // A null antenna info is handled by the branch above with a message.
                val nfcAntennaInfo = requireNotNull(nfcAdapter.nfcAntennaInfo)
                // spots is filled as a side effect of buildString, in antenna order, so spot i
                // matches the log line Antenna(i+1).
                val spots = mutableListOf<AntennaSpot>()
                val message = buildString {
                    // With no antennas the state keeps an empty spot list, so the fragment places
                    // no spot image.
                    if (nfcAntennaInfo.availableNfcAntennas.isEmpty()) {
                        appendLine("No NFC antennas found")
                    } else {
                        appendLine("Device Width: ${nfcAntennaInfo.deviceWidth} mm")
                        appendLine("Device Height: ${nfcAntennaInfo.deviceHeight} mm")
                        nfcAntennaInfo.availableNfcAntennas.forEachIndexed { index, antenna ->
                            appendLine("Antenna${index + 1} X:${antenna.locationX} Y:${antenna.locationY}")
                            // toFloat avoids integer division: locationX 30 on a 70 mm wide device
                            // gives about 0.43, not 0; a deviceWidth of 0 would give Infinity or
                            // NaN.
                            val spotX = antenna.locationX.toFloat() / nfcAntennaInfo.deviceWidth
                            val spotY = antenna.locationY.toFloat() / nfcAntennaInfo.deviceHeight
                            spots.add(AntennaSpot(spotX, spotY))
                        }
                    }
                }
                State(
                    message = message,
                    antennaSpots = spots,
                )
            }
        },
    ).apply {
        effectScope(viewModelScope)
    }.build()

    sealed interface Action

    data class State(
        val message: String,
        val antennaSpots: List<AntennaSpot>,
    )

    /**
     * Position of one antenna as fractions of device width (x) and height (y, counted from the
     * bottom); the fragment uses them as constraint biases.
     */
    data class AntennaSpot(
        val x: Float,
        val y: Float,
    )

}
