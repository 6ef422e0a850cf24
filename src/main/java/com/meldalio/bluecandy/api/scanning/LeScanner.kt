/*
 * Exposes Bluetooth LE scanning as a Flow emitting each LeScanResult.
 */
package com.meldalio.bluecandy.api.scanning

import kotlinx.coroutines.flow.Flow

interface LeScanner {
    fun scan(): Flow<LeScanResult>
}
