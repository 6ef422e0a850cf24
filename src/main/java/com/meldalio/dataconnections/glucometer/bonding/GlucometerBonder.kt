/*
 * Locates and bonds BLE glucometers. findGlucometer filters the scan stream by device name regex,
 * advertised glucose service and model number for the given id, then suspends until the first
 * match arrives. bond only delegates to createBondLe.
 */
package com.meldalio.dataconnections.glucometer.bonding

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.core.scanning.LeScanner
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GlucometerBonder @Inject constructor(
    private val leScanner: LeScanner
) {

    // throws Exception if bond creation fails
    @Throws(BluetoothException::class)
    suspend fun bond(device: BluetoothDevice) {
        device.createBondLe()
    }

    // resumes with the first matching device; scan errors are rethrown
    suspend fun findGlucometer(glucometerId: String, deviceNameRegex: Pattern): BluetoothDevice {
        // take(1) ends the stream after the first match, so the continuation is resumed at most
        // once from onNext.
        var filteredResults = leScanner.scanRx()
            .filter { it.hasMatchingDeviceName(deviceNameRegex) }
            .filter { it.providesGlucoseService() }
            .filter { it.hasValidModelNumer(glucometerId) }
            .take(1)

        // Bridges the Rx subscription into the coroutine: a match resumes with its device, and a
        // scan error is thrown to the caller.
        return suspendCancellableCoroutine { continuation ->
            val scanSubscription = filteredResults.subscribe(
                { onNext ->
                    continuation.resume(onNext.device)
                },
                { error ->
                    continuation.resumeWithException(error)
                }
            )

            // Cancelling the waiting coroutine unsubscribes, which stops the scan instead of
            // leaving it running.
            continuation.invokeOnCancellation {
                scanSubscription.unsubscribe()
            }
        }
    }
}
