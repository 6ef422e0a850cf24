/*
 * Supplies a fake weight-scale data source that, once asked for its stream, pushes one hard-coded
 * measurement event every 15 seconds. A single interval timer feeds a PublishSubject, and each
 * event pairs the constant measurement with the device held by a BehaviorSubject seeded with a
 * constant saved scale.
 */
package com.meldalio.dataconnections.weightscale.and

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataSource
import com.meldalio.dataconnections.MeasurementDataSourceEvent
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.weightscale.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import org.threeten.bp.ZoneId
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MockedWeightScaleMeasurementDataSource @Inject constructor() : MeasurementDataSource {

    /**
     * Null until the first call of measurementDataSourceObservable; once set, it stops later calls
     * from starting a second timer, so all callers share one stream.
     */
    private var subscription: Subscription? = null

    private val measurementDataSourceSubject = PublishSubject.create<MeasurementDataSourceEvent>()
    /**
     * Seeded with validScale, so its value is set from the start and every emitted event carries
     * that device.
     */
    private val sourceInfoSubject = BehaviorSubject.create<SavedDevice>(validScale)

    /**
     * Cold until subscribed; by RxJava 1 defaults it ticks on the computation scheduler, so events
     * arrive off the caller's thread, the first one after 15 seconds.
     */
    private val interval = Observable.interval(intervalSeconds, TimeUnit.SECONDS)

    // Emits the same fixed measurement every interval, starting on the first subscription request
    override fun measurementDataSourceObservable(): Observable<MeasurementDataSourceEvent> {
        if (subscription == null) {
            subscription = interval.subscribe {
                measurementDataSourceSubject.onNext(
                        MeasurementDataSourceEvent(
                                listOf(validWeightScaleDataEvent),
                                sourceInfoSubject.value
                        )
                )
            }
        }
        // A PublishSubject replays nothing, so a subscriber sees only ticks after it subscribes.
        return measurementDataSourceSubject
    }

    companion object {
        private const val intervalSeconds: Long = 15
        private val validWeightScaleDataEvent = WeightScaleMeasurementDataEvent(
                WeightScaleMeasurement(
                        Weight.from(85.2, WeightUnit.KG),
                        WeightUnit.KG,
                        DateTime(2013u, 8u, 26u, 9u, 10u, 20u)
                ),
                ZoneId.of("UTC")
        )
        /**
         * Public so other code can refer to the same mocked device; unit and lastSyncTime stay
         * null.
         */
        val validScale = SavedWeightScale(
                deviceId = "A&D Medical",
                macAddress = "00:00:5E:00:53:01",
                serialNumber = "5170100221",
                firstConnection = false
        )
    }
}
