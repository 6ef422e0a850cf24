/*
 * DeviceController calls done after onPerform returns to report that the controller has finished.
 */
package com.meldalio.bluecandy.core.gatt.controller

interface DeviceControllerFinishedSignal {

    fun done()
}
