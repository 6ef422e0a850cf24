/*
 * Buffers incoming measurement events until onEndOfMeasurements, then publishes the whole batch
 * together with the latest source info as one event. Source info updates are cached in a behavior
 * subject. For A&D devices with a non-blank serial number, that serial number is also written to
 * the matching Bluetooth device in the device store. Measurement errors end the published stream,
 * while source info errors end only the cached source info. A batch carries device info only if a
 * source info update arrived before its end of measurements.
 */
package com.meldalio.dataconnections.and.base

import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.MeasurementDataSource
import com.meldalio.dataconnections.MeasurementDataSourceEvent
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

open class AnDDataHandler(private val deviceStore: DeviceStore) : MeasurementDataSource, OnMeasurementDataSink {

    /**
     * Being a publish subject, it gives subscribers only the batches and errors emitted after they
     * subscribe, and after onError it delivers no further batches.
     */
    private val measurementDataSourceSubject = PublishSubject.create<MeasurementDataSourceEvent>()
    private val sourceInfoSubject = BehaviorSubject.create<SavedDevice>()

    private var buffer = mutableListOf<MeasurementDataEvent>()

    private fun isRelevant(sourceInfo: SavedDevice) = sourceInfo is SavedAnDDevice && sourceInfo.serialNumber.isNotBlank()

    /**
     * Stores the serial number on the matching A&D bluetooth device; failures are forwarded to the source info stream.
     */
    private fun persistSerialNumber(sourceInfo: SavedDevice) {
        runCatching {
            sourceInfo as SavedAnDDevice
            // runBlocking holds the calling thread until the store update finishes, and
            // runCatching catches any exception thrown in here, including a failing cast.
            runBlocking {
                DeviceTraitOperation(deviceStore, traitClass = Device::class.java) { device ->
                    device.modelIdentifier.manufacturer == AnD &&
                            device is BluetoothTrait &&
                            device.macAddress == sourceInfo.deviceInfo().address
                }.saveSingle {
                    it.serialNumber = (sourceInfo as SavedAnDDevice).serialNumber
                }
            }
        }.exceptionOrNull()?.let(sourceInfoSubject::onError)

    }

    override fun addMeasurement(measurementDataEvent: MeasurementDataEvent) {
        buffer.add(measurementDataEvent)
    }

    override fun addSourceInfoChanged(sourceInfo: SavedDevice) {
        sourceInfoSubject.onNext(sourceInfo)
        if (isRelevant(sourceInfo)) {
            persistSerialNumber(sourceInfo)
        } else {
            Log.d("Received invalid SavedAnDDevice update")
        }
    }

    override fun measurementDataSourceObservable(): Observable<MeasurementDataSourceEvent> {
        return measurementDataSourceSubject
    }

    override fun onEndOfMeasurements() {
        // This is null if no source info has been received yet.
        val sourceInfo = sourceInfoSubject.value
        measurementDataSourceSubject.onNext(MeasurementDataSourceEvent(buffer, sourceInfo))
        // A new list is assigned instead of clearing the old one, so the list just handed to the
        // event is left untouched by later measurements.
        buffer = mutableListOf()
    }

    override fun onMeasurementError(throwable: Throwable) {
        measurementDataSourceSubject.onError(throwable)
    }

    override fun onSourceInfoError(throwable: Throwable) {
        sourceInfoSubject.onError(throwable)
    }
}
