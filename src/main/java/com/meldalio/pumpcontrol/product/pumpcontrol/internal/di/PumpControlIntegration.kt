/*
 * Builds the dependency component for pump control and registers injector providers for the
 * activity, bolus and pump hub features under one group tag. Each externally supplied dependency
 * is wrapped in its own module before Dagger builds the component. The component's shutdown
 * manager is then initialized, followed by the provider registrations. deInit removes every
 * provider registered under the tag, so it is meant to be called after createPumpControlComponent.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di

import android.content.Context

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.ActivityIntegration
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.BolusIntegration
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpHubIntegration
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.DaggerPumpControlComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.PumpControlComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.PumpControlModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth.BluetoothModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bolus.MostRecentBolusModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProviderModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync.HistorySyncModule
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown.ShutdownModule

internal class PumpControlIntegration {
    /**
     * A fresh tag per instance groups the three registrations, so that the single removeProviders
     * call in deInit can target all of them together.
     */
    private val tag = GroupTag()

    /**
     * All six modules are supplied explicitly. Each one carries an external object that Dagger
     * cannot construct itself, such as the adapter, the repository or the shutdown trigger.
     */
    fun createPumpControlComponent(
        context: Context,
        bluetoothAdapter: BluetoothAdapter,
        criticalServiceRunnerSingletonProvider: CriticalServiceRunnerSingletonProvider,
        pairedPumpRepository: PairedPumpRepository,
        mostRecentBolus: MostRecentBolusProvider,
        historySync: HistorySync,
        pumpControlShutdownTrigger: PumpControlShutdownTrigger,
    ): PumpControlComponent = DaggerPumpControlComponent
        .builder()
        .bluetoothModule(BluetoothModule(bluetoothAdapter))
        .criticalServiceRunnerSingletonProviderModule(CriticalServiceRunnerSingletonProviderModule(criticalServiceRunnerSingletonProvider))
        .historySyncModule(HistorySyncModule(historySync))
        .mostRecentBolusModule(MostRecentBolusModule(mostRecentBolus))
        .pumpControlModule(PumpControlModule(context, pairedPumpRepository))
        .shutdownModule(ShutdownModule(pumpControlShutdownTrigger))
        .build()
        .also {
            // The shutdown manager is initialized on the newly built component before any provider
            // is registered.
            it.shutdownManager.init()
            // Only the activity integration receives the component itself. The bolus and pump hub
            // integrations register with the tag alone.
            ActivityIntegration().registerInjectorProvider(tag, it)
            BolusIntegration().registerInjectorProvider(tag)
            PumpHubIntegration().registerInjectorProvider(tag)
        }

    fun deInit() {
        // Removal goes by the tag, so it covers exactly the registrations made with this
        // instance's tag.
        Injectors.removeProviders(tag)
    }
}
