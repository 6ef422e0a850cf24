package com.meldalio.bluecandy.and.measurement

import com.meldalio.logbook.common.device.api.Device

/**
 * This receives a data source's output. dataSourceChanged and onEndOfMeasurements suspend, so they
 * need a coroutine; the other callbacks are plain calls.
 */
interface OnMeasurementDataSink {
    /**
     * Adds new measurement data.
     */
    fun addMeasurement(measurementDataEvent: MeasurementDataEvent)

    /**
     * Called when the data source has changed to [dataSource].
     */
    suspend fun dataSourceChanged(dataSource: Device)

    /**
     * Called when the data source has encountered an error.
     */
    fun onDataSourceError(throwable: Throwable)

    /**
     * Called when the current data source has no more data to supply.
     */
    suspend fun onEndOfMeasurements()

    /**
     * Called when a measurement event could not be added.
     */
    fun onMeasurementError(throwable: Throwable)
}
