/*
 * Contract for anything publishing batches of measurements tied to their source device.
 */
package com.meldalio.dataconnections

import rx.Observable

interface MeasurementDataSource {
    fun measurementDataSourceObservable(): Observable<MeasurementDataSourceEvent>
}
