/*
 * Runs a classic Bluetooth scan and wraps its result in AccuChekInsightScan, which uses the
 * factory to turn devices into pairable pumps. Its scope is built from the caller's coroutine
 * context, so work it launches is cancelled with the caller.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class DefaultAccuChekInsightScanner(
    private val classicScanner: ClassicScanner,
    private val pairableAccuChekInsightFactory: PairableAccuChekInsightFactory
) : AccuChekInsightScanner {

    /**
     * BluetoothException from classicScanner.scan propagates to the caller.
     */
    @Throws(BluetoothException::class)
    override suspend fun scan(): Scan {
        return AccuChekInsightScan(
            classicScanner.scan(),
            pairableAccuChekInsightFactory,
            CoroutineScope(coroutineContext)
        )
    }
}
