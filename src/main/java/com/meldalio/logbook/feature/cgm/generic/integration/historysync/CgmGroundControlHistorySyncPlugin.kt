/*
 * Attaches CGM devices to the logbook history sync and detaches them again. Registering a device
 * builds one measurement merge provider and one calibration merge provider for it, hands both to
 * LogbookHistorySync and starts an observer created for that device. Unregistering stops the
 * observer and withdraws the providers. Both maps are keyed by the device's store id, and every
 * device's merge providers share the same two cached history providers.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.UpdateLastSyncUseCase

/**
 * This class is a HistorySyncPlugin that is responsible for registering
 * the CGM measurement and calibration merge providers of each CGM device,
 * as well as running a CgmObserver for each registered device.
 */
@UserScope
class CgmGroundControlHistorySyncPlugin(
    private val logbookHistorySync: LogbookHistorySync,
    private val cgmMeasurementMergeController: MergeController<CgmMeasurementHistoryProvider>,
    private val cgmMeasurementHistoryProvider: CachedCgmMeasurementHistoryProvider,
    private val cgmCalibrationMergeController: MergeController<CgmCalibrationHistoryProvider>,
    private val cgmCalibrationHistoryProvider: CachedCgmCalibrationHistoryProvider,
    private val updateLastSync: UpdateLastSyncUseCase,
    private val cgmObserverFactory: CgmObserverFactory,
) : HistorySyncPlugin {

    /**
     * Kept so that unregister can pass exactly the same provider instances back to
     * unregisterProvider.
     */
    private val providerMap = mutableMapOf<DeviceId, CgmProviders>()
    /**
     * An entry here is what marks a device as registered.
     */
    private val deviceObservers = mutableMapOf<DeviceId, CgmObserver>()

    override suspend fun onSyncStateChanged(syncOperatingState: SyncOperatingState) {
        // We do nothing here
    }

    override suspend fun register(device: Device) {
        // Both checks run before any side effect, so a rejected device leaves the sync and both
        // maps untouched.
        require(device is CgmDevice) { "${device.modelIdentifier} cannot be registered as a CgmDevice" }
        require(deviceObservers[device.storeId] == null) { "Device is already registered!" }
        val mergeProviders = getMergeProviderSet(device.asSyncableDevice())
        providerMap[device.storeId] = CgmProviders(mergeProviders).also {
            mergeProviders.forEach {
                logbookHistorySync.registerProvider(it)
            }
        }
        // apply starts the observer before it is stored, so the stored observer is already
        // running.
        deviceObservers[device.storeId] = cgmObserverFactory.create(device).apply { start() }
    }

    override suspend fun unregister(device: Device) {
        // Stops the observer before withdrawing the providers; for a device that was never
        // registered, both removals return null and the call does nothing.
        deviceObservers
            .remove(device.storeId)
            ?.stop()
        providerMap
            .remove(device.storeId)
            ?.mergeProviders
            ?.forEach { logbookHistorySync.unregisterProvider(it) }
    }

    /**
     * Builds a Set of two providers, both given the same syncableDevice and updateLastSync.
     */
    private fun getMergeProviderSet(syncableDevice: SyncableDevice): Set<MergeProvider> = setOf(
        CgmMeasurementMergeProvider(
            syncableDevice = syncableDevice,
            cgmMeasurementHistoryProvider = cgmMeasurementHistoryProvider,
            cgmMeasurementMergeController = cgmMeasurementMergeController,
            updateLastSync = updateLastSync,
        ),
        CgmCalibrationMergeProvider(
            syncableDevice = syncableDevice,
            cgmCalibrationHistoryProvider = cgmCalibrationHistoryProvider,
            cgmCalibrationMergeController = cgmCalibrationMergeController,
            updateLastSync = updateLastSync,
        )
    )

    /**
     * Wraps the provider set registered for one device.
     */
    data class CgmProviders(
        val mergeProviders: Set<MergeProvider>,
    )
}
