package com.meldalio.rpc.api

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import rx.Observable

/**
 * Queues device operations for a meter, addressed by its identifier (MAC address); each request
 * answers through an Observable of the operation's result.
 */
interface RPC {

    fun requestReadDisplayUnit(deviceIdentifier: String): Observable<BloodGlucoseConcentration>

    fun requestReadTargetRange(
        deviceIdentifier: String,
    ): Observable<MeasurementRange<BloodGlucoseConcentration, BloodGlucose>>

    fun requestWriteTargetRange(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        deviceIdentifier: String
    ): Observable<Boolean>

    fun cancelWriteTargetRange(macAddress: String)

    fun cancelAll()
}
