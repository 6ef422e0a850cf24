package com.meldalio.logbook.common.connectionflow.shared.api

import kotlinx.coroutines.flow.Flow

/**
 * A scanner that scans for a specific flow of a specific device
 */
interface FlowDeviceScanner<T : Any> {
    /**
     * Each emission pairs a non-null device of type T with its display name and model.
     */
    fun scan(): Flow<List<FlowScanResult<T>>>
}
