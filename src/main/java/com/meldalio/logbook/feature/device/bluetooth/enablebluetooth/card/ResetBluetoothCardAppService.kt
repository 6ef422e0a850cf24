/*
 * Runs as a long-lived app service that watches the published Bluetooth state and calls the
 * restore use case for the "enable_bluetooth" card each time that state is true.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.card.RestoreCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.filter

class ResetBluetoothCardAppService @Inject constructor(
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val restoreCardUseCase: RestoreCardUseCase,
) : AppService {

    /**
     * Suspends inside collect until the state flow completes, so the caller has to give it a
     * coroutine it can hold indefinitely.
     */
    override suspend fun start() {
        bluetoothStateChangedPublisher.state
            .filter { it }
            .collect {
                restoreCardUseCase("enable_bluetooth")
            }
    }
}
