/*
 * Finds and bonds a blood-pressure monitor over Bluetooth LE. findBloodPressureMonitor wraps an Rx
 * scan in a suspend call that returns the first device whose name matches the regex and that
 * advertises the blood-pressure measurement service, or throws the scan's error. bond then starts
 * LE bonding with the found device.
 */
package com.meldalio.dataconnections.and.bpm.bonding

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementService
import com.meldalio.bluecandy.core.scanning.LeScanner
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class BloodPressureBonder @Inject constructor(
  private val leScanner: LeScanner
) {

  @Throws(BluetoothException::class)
  suspend fun bond(device: BluetoothDevice) {
    device.createBondLe()
  }

  suspend fun findBloodPressureMonitor(deviceNameRegex: Pattern): BluetoothDevice {
    return suspendCancellableCoroutine { continuation ->
      val scan = leScanner.scanRx()
      val matchingMonitor = scan.filter {
        it.hasMatchingDeviceName(deviceNameRegex) && it.providesBloodPressureMeasurementService()
      }.take(1)
      val subscription = matchingMonitor.subscribe(
        { device -> continuation.resume(device.device) },
        { error -> continuation.resumeWithException(error) }
      )

      // Without this, cancelling the caller would leave the scan subscription running.
      continuation.invokeOnCancellation {
        subscription.unsubscribe()
      }
    }
  }
}

/**
 * matches() needs the whole name to fit the regex, not just part of it.
 */
private fun LeScanResult.hasMatchingDeviceName(regex: Pattern): Boolean =
  regex.matcher(friendlyDeviceName).matches()

private fun LeScanResult.providesBloodPressureMeasurementService(): Boolean {
  return serviceUuids.contains(BloodPressureMeasurementService.uuid)
}
