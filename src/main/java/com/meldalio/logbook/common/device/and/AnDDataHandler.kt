/*
 * Buffers measurement events from addMeasurement and, on onEndOfMeasurements, emits them as one
 * MeasurementDataSourceEvent with the device last given to dataSourceChanged, then starts a fresh
 * buffer. dataSourceChanged must run before the first end of measurements, or requireNotNull
 * throws IllegalArgumentException. Both error callbacks do nothing.
 */
package com.meldalio.logbook.common.device.and

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.and.measurement.MeasurementDataSource
import com.meldalio.bluecandy.and.measurement.MeasurementDataSourceEvent
import com.meldalio.bluecandy.and.measurement.OnMeasurementDataSink
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceType
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class AnDDataHandler : MeasurementDataSource, OnMeasurementDataSink {
    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors take
     * the event, and the event is lost if none are collecting.
     */
    private val measurementDataSourceFlow = MutableSharedFlow<MeasurementDataSourceEvent>()
    private var buffer = mutableListOf<MeasurementDataEvent>()
    private var device: Device? = null

    abstract override val dataSourceType: DeviceType

    override fun measurementDataSourceFlow(): MutableSharedFlow<MeasurementDataSourceEvent> {
        return measurementDataSourceFlow
    }

    override suspend fun dataSourceChanged(device: Device) {
        this.device = device
    }

    override fun onMeasurementError(throwable: Throwable) {}
    override fun onDataSourceError(throwable: Throwable) {}

    override suspend fun onEndOfMeasurements() {
        measurementDataSourceFlow.emit(
            MeasurementDataSourceEvent(buffer, requireNotNull(device))
        )
        // Replacing the list rather than clearing it leaves the list handed to the emitted event
        // unchanged.
        buffer = mutableListOf()
    }

    override fun addMeasurement(measurementDataEvent: MeasurementDataEvent) {
        buffer.add(measurementDataEvent)
    }
}
