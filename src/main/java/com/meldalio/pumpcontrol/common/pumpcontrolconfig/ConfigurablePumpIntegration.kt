/*
 * Extends a pump integration with an init step that hands over its collaborators: the Android
 * context, a Bluetooth adapter, history sync, secure storage, and providers for the most recent
 * bolus, the pump-control enabled state and resources. It also exposes the integration's own
 * paired-pump repository.
 */
package com.meldalio.pumpcontrol.common.pumpcontrolconfig

import android.content.Context
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.pumpcontrol.PumpIntegration
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository

interface ConfigurablePumpIntegration : PumpIntegration {
    fun init(
        context: Context,
        bluetoothAdapter: BluetoothAdapter,
        historySync: HistorySync,
        mostRecentBolus: MostRecentBolusProvider,
        pumpControlEnabledProvider: PumpControlEnabledProvider,
        resourceProvider: ResourceProvider,
        secureStorageRepository: SecureStorageRepository
    )

    val pairedPumpRepository: PairedPumpRepository
}
