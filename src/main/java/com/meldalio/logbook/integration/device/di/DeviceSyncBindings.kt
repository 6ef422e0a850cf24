/*
 * Dagger module for device sync. It binds DeviceSyncFeatureImpl as DeviceSyncFeature and the
 * permanent foreground-service controller as SyncStateObserver, and it provides three singleton
 * observers that all share the injected IoCoroutineScope. The history-sync observer gets a fixed
 * map from four device models to their history-sync plugins. The GATT connection observer receives
 * the SyncStateObserver bound here, so the state it reports reaches the foreground-service
 * controller. The connection bindings get their connection manager from the injected integration.
 */
package com.meldalio.logbook.integration.device.di

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.init.BluecandyIntegration
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmGroundControlHistorySyncPlugin
import com.meldalio.logbook.feature.cgm.rocheconfidence.RocheConfidenceDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncPlugin
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncPlugin
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import com.meldalio.logbook.feature.pump.generic.integration.historysync.PumpControlHistorySyncPlugin
import com.meldalio.logbook.feature.sync.device.DeviceSyncFeatureImpl
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface DeviceSyncBindings {
    /**
     * Unscoped binding: each injection gets whatever scoping DeviceSyncFeatureImpl itself
     * declares.
     */
    @Binds
    fun bindDeviceSyncFeature(imp: DeviceSyncFeatureImpl): DeviceSyncFeature

    /**
     * Anything asking for SyncStateObserver, including the GATT observer below, talks to this
     * controller.
     */
    @Binds
    fun bindSyncStateObserver(impl: BleDevicePermanentForegroundServiceController): SyncStateObserver

    companion object {

        /**
         * The observer receives the store, the history sync, the scope and a map with exactly four
         * entries. Each device-model key pairs with the one plugin injected for it, so adding a
         * model means adding both a parameter and a map entry.
         */
        @Provides
        @Singleton
        fun providesHistorySyncDeviceObserver(
            deviceStore: DeviceStore,
            logbookHistorySync: LogbookHistorySync,
            ioCoroutineScope: IoCoroutineScope,
            pumpControlHistorySyncPlugin: PumpControlHistorySyncPlugin,
            cgmGroundControlHistorySyncPlugin: CgmGroundControlHistorySyncPlugin,
            virtualRickyPenCapHistorySyncPlugin: VirtualRickyPenCapHistorySyncPlugin,
            ralneNexHistorySyncPlugin: RalneNexHistorySyncPlugin,
        ) = HistorySyncDeviceObserver(
            deviceStore = deviceStore,
            logbookHistorySync = logbookHistorySync,
            ioCoroutineScope = ioCoroutineScope,
            historySyncDeviceMap = mapOf(
                AccuChekInsightDeviceModel to pumpControlHistorySyncPlugin,
                RocheConfidenceDeviceModel to cgmGroundControlHistorySyncPlugin,
                VirtualRickyPenCapDeviceModel to virtualRickyPenCapHistorySyncPlugin,
                RalneNexDeviceModel to ralneNexHistorySyncPlugin
            )
        )

        /**
         * Arguments are passed by position, so their order has to match the observer's constructor
         * parameters.
         */
        @Provides
        @Singleton
        fun provideBluecandyGattConnectionObserver(
            syncStateObserver: SyncStateObserver,
            ioCoroutineScope: IoCoroutineScope
        ) = BluecandyGattConnectionObserver(
            syncStateObserver,
            ioCoroutineScope
        )

        /**
         * The connection manager is read from the integration only once, when this singleton is
         * first created. Later injections reuse that same bindings object.
         */
        @Provides
        @Singleton
        fun provideBluecandyDeviceConnectionBindings(
            deviceStore: DeviceStore,
            bluecandyIntegration: BluecandyIntegration,
            ioCoroutineScope: IoCoroutineScope
        ) = BluecandyBleDeviceConnectionBindings(
            deviceStore = deviceStore,
            connectionManager = bluecandyIntegration.bluecandy.deviceConnectionManager,
            ioCoroutineScope = ioCoroutineScope
        )
    }
}
