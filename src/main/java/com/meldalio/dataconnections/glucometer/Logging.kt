/*
 * Logging helpers for the glucometer controller: each error helper tags the report with the meter
 * id, then records a non-fatal crash.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.monitoring.log.Log

private const val GLUCOSE_METER = "glucose meter id"

fun logControllerException(deviceId: String, e: Throwable) {
    // Set first so that the crash report below carries this meter id.
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(e)
}

fun logNoImportChangedSerialNumber(deviceId: String) {
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(Throwable("The received serialNumber does not match to stored one, so import is cancelled"))
}

fun logNoImportMissingSerialNumber(deviceId: String) {
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(Throwable("Serial number of device is missing, no import possible"))
}

/**
 * Writes an info log only and sets no report value.
 */
fun setControllerStateInfo(info: String) {
    Log.i("Current controller action", info)
}
