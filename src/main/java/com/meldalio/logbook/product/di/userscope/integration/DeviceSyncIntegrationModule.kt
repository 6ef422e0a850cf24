/*
 * Assembles the user-scoped parts of device synchronisation. DeviceSyncFeature and
 * SyncStateObserver are bound to their implementations, and the companion object builds the
 * observers tied to device connections and history sync.
 * BleDevicePermanentForegroundServiceController, bound as SyncStateObserver, is passed to the GATT
 * connection observer. The Bluecandy connection bindings take their connection manager from the
 * Bluecandy integration. HistorySyncDeviceObserver gets a fixed map from device model to
 * history-sync plugin, so supporting a new device's history means adding a plugin parameter and a
 * map entry.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.init.BluecandyIntegration
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmGroundControlHistorySyncPlugin
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceModel
import com.meldalio.logbook.feature.healthconnect.sync.plugin.HealthConnectHistorySyncPlugin
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncPlugin
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncPlugin
import com.meldalio.logbook.feature.sync.device.DeviceSyncFeatureImpl
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface DeviceSyncIntegrationModule {

    /**
     * This binding carries no scope annotation, so whether one DeviceSyncFeatureImpl is shared
     * depends on how that class itself is declared.
     */
    @Binds
    fun bindDeviceSyncFeature(imp: DeviceSyncFeatureImpl): DeviceSyncFeature

    /**
     * Anything that asks for SyncStateObserver, including provideBluecandyGattConnectionObserver
     * below, receives the foreground service controller.
     */
    @Binds
    fun bindSyncStateObserver(impl: BleDevicePermanentForegroundServiceController): SyncStateObserver

    companion object {

        /**
         * The connection manager is read from bluecandyIntegration.bluecandy when Dagger creates
         * this user-scoped instance, and that one instance serves the rest of the user component.
         */
        @Provides
        @UserScope
        fun provideBluecandyDeviceConnectionBindings(
            deviceStore: DeviceStore,
            bluecandyIntegration: BluecandyIntegration,
            ioCoroutineScope: IoCoroutineScope
        ): BluecandyBleDeviceConnectionBindings = BluecandyBleDeviceConnectionBindings(
            deviceStore = deviceStore,
            deviceConnectionManager = bluecandyIntegration.bluecandy.deviceConnectionManager,
            ioCoroutineScope = ioCoroutineScope,
        )

        /**
         * The scope means one observer per user component, built with the SyncStateObserver bound
         * above and the IO coroutine scope.
         */
        @Provides
        @UserScope
        fun provideBluecandyGattConnectionObserver(
            syncStateObserver: SyncStateObserver,
            ioCoroutineScope: IoCoroutineScope,
        ): BluecandyGattConnectionObserver = BluecandyGattConnectionObserver(
            syncStateObserver = syncStateObserver,
            coroutineScope = ioCoroutineScope,
        )

        /**
         * Maps each device model to the plugin that syncs its history. RalneNex6 and
         * RalneNexEchoPlus share one RalneNexHistorySyncPlugin instance. Keys must stay distinct,
         * because mapOf keeps only the last value for a repeated key. Unlike the Bluecandy
         * observers, this one receives UserCoroutineScope rather than IoCoroutineScope.
         */
        @Provides
        @UserScope
        fun providesHistorySyncDeviceObserver(
            deviceStore: DeviceStore,
            logbookHistorySync: LogbookHistorySync,
            cgmGroundControlHistorySyncPlugin: CgmGroundControlHistorySyncPlugin,
            virtualRickyPenCapHistorySyncPlugin: VirtualRickyPenCapHistorySyncPlugin,
            ralneNexHistorySyncPlugin: RalneNexHistorySyncPlugin,
            healthConnectHistorySyncPlugin: HealthConnectHistorySyncPlugin,
            userScope: UserCoroutineScope,
        ): HistorySyncDeviceObserver = HistorySyncDeviceObserver(
            deviceStore = deviceStore,
            logbookHistorySync = logbookHistorySync,
            scope = userScope,
            plugins = mapOf(
                RocheConfidenceDeviceModel to cgmGroundControlHistorySyncPlugin,
                VirtualRickyPenCapDeviceModel to virtualRickyPenCapHistorySyncPlugin,
                RalneNex6DeviceModel to ralneNexHistorySyncPlugin,
                RalneNexEchoPlusDeviceModel to ralneNexHistorySyncPlugin,
                HealthConnectDeviceModel to healthConnectHistorySyncPlugin
            )
        )
    }
}
