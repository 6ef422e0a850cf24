/*
 * Callback contract receiving readings and device info one call at a time, an end-of-batch signal,
 * and separate error reports.
 */
package com.meldalio.dataconnections

import com.meldalio.dataconnections.saveddevice.SavedDevice

interface OnMeasurementDataSink {
    fun addMeasurement(measurementDataEvent: MeasurementDataEvent)
    fun addSourceInfoChanged(savedDevice: SavedDevice)
    fun onEndOfMeasurements()
    fun onMeasurementError(throwable: Throwable)
    fun onSourceInfoError(throwable: Throwable)
}
