/*
 * Builds one CgmObserver per CGM device, handing every observer the same history sync, IO scope,
 * ground control, cached measurement and calibration history providers and session data service.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmSessionDataService

class CgmObserverFactory(
    private val historySync: HistorySync,
    private val ioCoroutineScope: IoCoroutineScope,
    private val cgmGroundControl: CgmGroundControl,
    private val cachedCgmMeasurementHistoryProvider: CachedCgmMeasurementHistoryProvider,
    private val cachedCgmCalibrationHistoryProvider: CachedCgmCalibrationHistoryProvider,
    private val cgmSessionDataService: CgmSessionDataService,
) {
    /**
     * Each call makes a new observer, and the arguments are positional, so their order must match
     * CgmObserver's constructor.
     */
    fun create(cgmDevice: CgmDevice) = CgmObserver(
        cgmDevice,
        cgmGroundControl,
        ioCoroutineScope,
        cachedCgmMeasurementHistoryProvider,
        cachedCgmCalibrationHistoryProvider,
        historySync,
        cgmSessionDataService
    )
}
