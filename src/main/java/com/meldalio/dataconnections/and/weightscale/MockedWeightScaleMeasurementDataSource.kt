/*
 * Emits one fixed weight-scale measurement every fifteen seconds through a measurement data
 * source. The first call to measurementDataSourceObservable subscribes to an interval timer. On
 * each tick, that subscription pushes an event with the prebuilt measurement and the current
 * device from sourceInfoSubject into a publish subject. Later calls do not start another timer and
 * return the same subject.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataSource
import com.meldalio.dataconnections.MeasurementDataSourceEvent
import com.meldalio.dataconnections.saveddevice.SavedDevice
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

    companion object {

        /**
         * Built once in the companion, so every emitted event carries this same measurement object
         * in UTC.
         */
        private val validWeightScaleDataEvent = run {
            val weight = Weight.from(85.2, WeightUnit.KG)
            val unit = WeightUnit.KG
            val time = DateTime(2013u, 8u, 26u, 9u, 10u, 20u)
            val measurement = WeightScaleMeasurement(weight, unit, time)

            WeightScaleMeasurementDataEvent(measurement, ZoneId.of("UTC"))
        }

        /**
         * Also serves as the initial value of sourceInfoSubject, which nothing here changes, so
         * every event names this device.
         */
        val validScale = SavedWeightScale("A&D Medical", "98:84:E3:F0:C8:0B", false, serialNumber = "5170100221")

        private const val intervalSeconds = 15L
    }

    override fun measurementDataSourceObservable(): Observable<MeasurementDataSourceEvent> {
        // Only the first call subscribes to the interval. Without this check, each call would add
        // another timer and subscribers would receive duplicate events per period.
        if (subscription == null) {
            // Observable.interval waits one full period before its first tick, so the first event
            // arrives 15 seconds after the first call.
            subscription = interval.subscribe {
                measurementDataSourceSubject.onNext(MeasurementDataSourceEvent(listOf(validWeightScaleDataEvent), sourceInfoSubject.value))
            }
        }
        // A PublishSubject does not replay, so a subscriber receives only ticks that occur after
        // it subscribes.
        return measurementDataSourceSubject
    }

    private var subscription: Subscription? = null

    private val measurementDataSourceSubject = PublishSubject.create<MeasurementDataSourceEvent>()

    private val sourceInfoSubject = BehaviorSubject.create<SavedDevice>(validScale)

    private val interval = Observable.interval(intervalSeconds, TimeUnit.SECONDS)
}
