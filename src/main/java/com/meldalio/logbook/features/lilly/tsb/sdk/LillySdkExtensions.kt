/*
 * Adapters from RxAndroidBle types to app types: a scanned device becomes a PairableLillyTsb, and
 * scan errors about Bluetooth being unavailable or disabled become BluetoothOffException. Disabled
 * location services become LocationDisabledException, and connection states map one to one.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.logbook.common.connectionflow.shared.device.api.LocationDisabledException
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceModel
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleScanException
import rx.Observable

/**
 * Falls back to the device model name when the device reports no name.
 */
fun RxBleDevice.toPairableLillyTsb(): PairableLillyTsb = PairableLillyTsb(
    name ?: LillyTsbDeviceModel.name,
    macAddress
)

/**
 * The error is still emitted, only replaced by its mapped form.
 */
fun <T : Any> Observable<T>.resumeLillySDKErrors(): Observable<T> = this.onErrorResumeNext {
    Observable.error<T>(it.mapLillySDKException())
}
fun Throwable.mapLillySDKException(): Throwable {
    // Only BleScanException can match either check. For example, reason LOCATION_SERVICES_DISABLED
    // gives LocationDisabledException, while any other throwable is returned unchanged.
    return if (isBluetoothBleScanProblem()) {
        BluetoothOffException()
    } else if (isLocationDisabledProblem()) {
        LocationDisabledException()
    } else {
        this
    }
}

private fun Throwable.isBluetoothBleScanProblem() =
    this is BleScanException && reason in arrayOf(
        BleScanException.BLUETOOTH_NOT_AVAILABLE,
        BleScanException.BLUETOOTH_CANNOT_START,
        BleScanException.BLUETOOTH_DISABLED
    )

private fun Throwable.isLocationDisabledProblem() =
    this is BleScanException && reason == BleScanException.LOCATION_SERVICES_DISABLED

/**
 * Exhaustive `when` over the enum, so adding a library state fails compilation until it is mapped.
 */
fun RxBleConnectionState.toLillyTsbConnectionState() = when (this) {
    RxBleConnectionState.CONNECTING -> LillyTsbConnectionState.CONNECTING
    RxBleConnectionState.CONNECTED -> LillyTsbConnectionState.CONNECTED
    RxBleConnectionState.DISCONNECTING -> LillyTsbConnectionState.DISCONNECTING
    RxBleConnectionState.DISCONNECTED -> LillyTsbConnectionState.DISCONNECTED
}
