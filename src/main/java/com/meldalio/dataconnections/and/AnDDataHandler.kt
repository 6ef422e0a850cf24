/*
 * Gathers measurement events pushed through the sink callbacks into a buffer, and on
 * onEndOfMeasurements publishes them as one batch paired with the latest device info. Device info
 * arrives through addSourceInfoChanged and is held in a BehaviorSubject so the most recent value
 * can be read later. When that info is a SavedAnDDevice with a non-blank serial number whose
 * address is already in the store, the serial number is written to the store. Each error callback
 * forwards to its own subject, which ends that stream for its subscribers.
 */
package com.meldalio.dataconnections.and

import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.MeasurementDataSource
import com.meldalio.dataconnections.MeasurementDataSourceEvent
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.monitoring.log.Log
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.util.NoSuchElementException

open class AnDDataHandler(
    private val savedDeviceStore: SavedDeviceStore
) : MeasurementDataSource, OnMeasurementDataSink {

    private val measurementDataSourceSubject =
        PublishSubject.create<MeasurementDataSourceEvent>()

    private val sourceInfoSubject: BehaviorSubject<SavedDevice> = BehaviorSubject.create()

    private var buffer: MutableList<MeasurementDataEvent> = mutableListOf()

    /**
     * A serial of only whitespace or an empty string fails this check and is not persisted.
     */
    private fun SavedDevice.isRelevant() = this is SavedAnDDevice && serialNumber.isNotBlank()

    private fun onError(throwable: Throwable) {
        sourceInfoSubject.onError(throwable)
    }

    /**
     * Only called after isRelevant, so the cast holds. An unknown address is logged and not
     * persisted.
     */
    private fun persistSerialNumber(sourceInfo: SavedDevice) {
        val device = sourceInfo as SavedAnDDevice
        if (savedDeviceStore.getDeviceOrNull(sourceInfo.deviceInfo().address) == null) {
            Log.d("Received update request for unknown AnDDevice")
        } else {
            savedDeviceStore.setSerialNumber(
                sourceInfo.deviceInfo().address,
                device.serialNumber
            )
        }
    }

    override fun addMeasurement(measurementDataEvent: MeasurementDataEvent) {
        buffer.add(measurementDataEvent)
    }

    override fun addSourceInfoChanged(sourceInfo: SavedDevice) {
        // Emitted before the relevance check, so onEndOfMeasurements sees every update, including
        // ones that are not persisted.
        sourceInfoSubject.onNext(sourceInfo)

        if (sourceInfo.isRelevant()) {
            persistSerialNumber(sourceInfo)
        } else {
            Log.d("Received invalid SavedAnDDevice update")
        }
    }

    override fun measurementDataSourceObservable(): Observable<MeasurementDataSourceEvent> {
        return measurementDataSourceSubject
    }

    override fun onEndOfMeasurements() {
        // Reads the latest device info, so addSourceInfoChanged is expected to have run before a
        // batch ends.
        val savedAnDDevice: SavedDevice = sourceInfoSubject.value
        measurementDataSourceSubject.onNext(MeasurementDataSourceEvent(buffer, savedAnDDevice))
        // A new list replaces the buffer instead of clearing it, because the emitted event still
        // holds the old list.
        buffer = mutableListOf()
    }

    override fun onMeasurementError(throwable: Throwable) {
        measurementDataSourceSubject.onError(throwable)
    }

    override fun onSourceInfoError(throwable: Throwable) {
        sourceInfoSubject.onError(throwable)
    }
}
