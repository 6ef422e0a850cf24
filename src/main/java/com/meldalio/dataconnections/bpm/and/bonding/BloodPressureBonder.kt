/*
 * Finds and bonds with a Bluetooth LE blood pressure monitor. findBloodPressureMonitor turns a
 * callback-based scan stream into one suspending call: the first scan result whose name matches
 * the pattern and which advertises the blood pressure measurement service resumes the caller with
 * its device. A scan error resumes the caller with that exception. Cancelling the coroutine
 * unsubscribes from the scan. The two private extensions below supply the scan filter.
 */
package com.meldalio.dataconnections.bpm.and.bonding

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementService
import com.meldalio.bluecandy.core.scanning.LeScanner
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BloodPressureBonder @Inject constructor(private val leScanner: LeScanner) {

    @Throws(BluetoothException::class)
    suspend fun bond(device: BluetoothDevice) {
        device.createBondLe()
    }

    /**
     * Suspends until a matching device is seen or the scan fails; if neither happens, only
     * cancelling the caller ends it.
     */
    suspend fun findBloodPressureMonitor(deviceNameRegex: Pattern): BluetoothDevice = suspendCancellableCoroutine {
        val subscription = leScanner.scanRx()
            .filter { it.hasMatchingDeviceName(deviceNameRegex) && it.providesBloodPressureMeasurementService() }
            .take(1)
            .subscribe(
                { device ->
                    it.resume(device.device)
                },
                { e ->
                    it.resumeWithException(e)
                }
            )
        it.invokeOnCancellation {
            subscription.unsubscribe()
        }
    }
}

private fun LeScanResult.hasMatchingDeviceName(regex: Pattern): Boolean {
    // matches() must match the whole name, so the pattern "BP" accepts "BP" but not "BP-100".
    return regex.matcher(friendlyDeviceName).matches()
}

private fun LeScanResult.providesBloodPressureMeasurementService(): Boolean {
    return serviceUuids.contains(BloodPressureMeasurementService.uuid)
}
