/*
 * Forwards each value from a notifiable device measurement characteristic to subscribers of a
 * read-only observable. When the protocol starts, it subscribes to characteristic changes and
 * pushes every value into a publish subject. Errors on that stream are logged as non-fatal.
 * Indications are requested separately through enableIndications. A disconnect completes the
 * stream.
 */
package com.meldalio.bluecandy.and

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.core.gatt.protocol.Protocol
import com.meldalio.dataconnections.MeasurementData
import com.meldalio.monitoring.log.Log
import rx.Observable
import rx.subjects.PublishSubject

abstract class AnDMeasurementProtocol<out TDefinition : ServiceDefinition, T : MeasurementData>(
        serviceDefinition: TDefinition,
        private val deviceMeasurement: NotifiableCharacteristicSpecification<T>)
    : Protocol<ServiceDefinition>(serviceDefinition) {

    /**
     * A PublishSubject does not replay values, so subscribers only receive measurements that
     * arrive after they subscribe.
     */
    private val onMeasurementSubject: PublishSubject<T> = PublishSubject.create()
    /**
     * asObservable hides the subject, so callers cannot emit values or complete the stream.
     */
    val onMeasurement: Observable<out T> = onMeasurementSubject.asObservable()

    /**
     * Enables indications on the device measurement characteristic.
     */
    fun enableIndications() {
        // Writes the client characteristic configuration descriptor with indications turned on,
        // which asks the device to send measurement values.
        writeRx(deviceMeasurement.configuration, ClientCharacteristicConfigurationValue(indicationsEnabled = true))
    }

    override fun onStart() {
        setup()
    }

    /**
     * Once completed, the subject ends every subscriber's stream and ignores later onNext calls,
     * so values arriving after a disconnect are dropped.
     */
    override fun onDisconnected() = onMeasurementSubject.onCompleted()

    private fun setup() {
        deviceMeasurement
                .observeChangesRx()
                .subscribe(
                        { onReceiveDeviceMeasurement(it) },
                        { Log.logNonFatalCrash(it) })
    }

    private fun onReceiveDeviceMeasurement(value: T) {
        onMeasurementSubject.onNext(value)
    }
}
