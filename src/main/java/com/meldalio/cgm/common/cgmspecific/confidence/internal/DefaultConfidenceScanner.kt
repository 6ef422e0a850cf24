/*
 * Starts a new `ConfidenceScan` on each call. It passes along the optional `CgmId`, the pairable
 * factory, the LE scanner, the bond check and a scope built from the caller's coroutine context.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.cgm.common.cgmspecific.confidence.Scan
import com.meldalio.cgm.common.entity.cgm.CgmId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class DefaultConfidenceScanner(
    private val leScanner: LeScanner,
    private val pairableConfidenceFactory: PairableConfidenceFactory,
    private val isAppBonded: (BluetoothDevice) -> Boolean
) : ConfidenceScanner {
    /**
     * `CoroutineScope(coroutineContext)` reuses the caller's `Job`, so work launched by the scan
     * is cancelled together with the calling coroutine.
     */
    override suspend fun scan(id: CgmId?): Scan =
        ConfidenceScan(
            cgmId = id,
            pairableConfidenceFactory = pairableConfidenceFactory,
            leScanner = leScanner,
            coroutineScope = CoroutineScope(coroutineContext),
            isAppBonded = isAppBonded
        )
}
