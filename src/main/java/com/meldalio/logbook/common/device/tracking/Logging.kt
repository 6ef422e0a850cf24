/*
 * Reports glucose meter problems through Log. Each of the three log functions first stores the
 * device id under the "glucose meter id" key with Log.setValue. It then records a non-fatal crash,
 * either the caught throwable or one built with a fixed message. setControllerStateInfo only
 * writes an info line.
 */
package com.meldalio.logbook.common.device.tracking

import com.meldalio.monitoring.log.Log

private const val GLUCOSE_METER = "glucose meter id"

fun logControllerException(
    deviceId: String,
    e: Throwable,
) {
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(e)
}

fun logNoImportChangedSerialNumber(
    deviceId: String,
) {
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(Throwable("The received serialNumber does not match to stored one, so import is cancelled"))
}

fun logNoImportMissingSerialNumber(
    deviceId: String,
) {
    Log.setValue(GLUCOSE_METER, deviceId)
    Log.logNonFatalCrash(Throwable("Serial number of device is missing, no import possible"))
}

fun setControllerStateInfo(info: String) {
    Log.i("Current controller action", info)
}
