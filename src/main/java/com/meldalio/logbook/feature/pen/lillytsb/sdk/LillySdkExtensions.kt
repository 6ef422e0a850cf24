/*
 * Translates Lilly SDK types into the app's own: scan errors become app exceptions, medication IDs
 * become insulin types, BLE states become connection states, SDK doses become stored dose records
 * and scanned devices become pairable pens. resumeLillySDKErrors applies the error mapping inside
 * an Rx1 stream, so subscribers get BluetoothOffException or LocationDisabledException in place of
 * the matching BleScanException.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.priveren.ddcs.lillydevice.common.BleDeviceState
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.connectionflow.shared.exception.LocationDisabledException
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState
import com.meldalio.logbook.feature.pen.lillytsb.core.PairableLillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.toInsulinInfo
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleScanException

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

import rx.Observable

/**
 * Any throwable not recognised as a Bluetooth or location scan failure is returned unchanged; the
 * two reason sets checked below do not overlap, so the order of the checks does not change the
 * result.
 */
fun Throwable.mapLillySDKException(): Throwable = when {
    isBluetoothBleScanProblem() -> BluetoothOffException()
    isLocationDisabledProblem() -> LocationDisabledException()
    else -> this
}

private fun Throwable.isLocationDisabledProblem() =
    this is BleScanException && reason == BleScanException.LOCATION_SERVICES_DISABLED

private fun Throwable.isBluetoothBleScanProblem() =
    this is BleScanException && reason in listOf(
        BleScanException.BLUETOOTH_DISABLED,
        BleScanException.BLUETOOTH_CANNOT_START,
        BleScanException.BLUETOOTH_NOT_AVAILABLE
    )

/**
 * Only the error path changes: the mapped throwable is re-emitted as an error, while items and
 * completion pass through untouched.
 */
fun <T> Observable<T>.resumeLillySDKErrors(): Observable<T> =
    onErrorResumeNext { Observable.error(it.mapLillySDKException()) }

/**
 * Medication IDs other than the three listed map to null, which toLillyTsbInsulinDose records as a
 * vendor medication error.
 */
fun InsulinDoseContextVendorMedicationID.toInsulinType(): InsulinType? = when (this) {
    InsulinDoseContextVendorMedicationID.HUMALOGU_100 -> InsulinType.HUMALOGU_100
    InsulinDoseContextVendorMedicationID.BASAGLARU_100 -> InsulinType.BASAGLARU_100
    InsulinDoseContextVendorMedicationID.LYUMJEV_U100 -> InsulinType.LYUMJEV_U100
    else -> null
}

/**
 * Every state other than CONNECTED and CANCELLED is reported as DISCONNECTED.
 */
fun BleDeviceState.toLillyTsbConnectionState(): LillyTsbConnectionState = when (this) {
    BleDeviceState.CONNECTED -> LillyTsbConnectionState.CONNECTED
    BleDeviceState.CANCELLED -> LillyTsbConnectionState.CANCELLED
    else -> LillyTsbConnectionState.DISCONNECTED
}

fun InsulinDose.toLillyTsbInsulinDose(): LillyTsbInsulinDose {
    // The time is dropped when the SDK flags it as an error; otherwise its string form must be an
    // ISO-8601 instant, or Instant.parse throws, and the result is fixed at UTC.
    val baseTime = if (baseTimeError) null
    else OffsetDateTime.ofInstant(Instant.parse(time.toString()), ZoneOffset.UTC)
    val insulinDoseContext = doseContext
    // The medication ID is used only when vendorMedicationError equals false; otherwise the
    // insulin type stays null.
    val insulinType = insulinDoseContext?.vendorMedicationID
        ?.takeIf { insulinDoseContext.vendorMedicationError == false }
        ?.toInsulinType()

    // Units become hundredths by truncation, e.g. 1.237 units gives 123.7 and then 123 centis. A
    // missing injector status counts as battery not low. The medication error is true when there
    // is no dose context, when the SDK flags an error, or when the ID did not map to an insulin
    // type, because elvis binds tighter than ||.
    return LillyTsbInsulinDose(
        sequenceNumber = sequenceNumber,
        time = baseTime,
        amount = if (injectedUnitsError) null
        else FixedPointNumber.ofCentis((injectedUnits * 100).toInt()),
        insulinInfo = insulinType?.toInsulinInfo(),
        batteryLow = injectorStatus?.isBatteryLow ?: false,
        baseTimeError = baseTimeError,
        injectedUnitsError = injectedUnitsError,
        vendorMedicationError = insulinDoseContext?.vendorMedicationError ?: true
                || insulinType == null
    )
}

/**
 * Devices that advertise no name get the model's name, so the pairing list has a label for them.
 */
fun RxBleDevice.toPairableLillyTsb() =
    PairableLillyTsb(name = name ?: LillyTsbDeviceModel.name, macAddress = macAddress)
