/*
 * Declares a contract that takes a glucose protocol and the last synced sequence number and
 * returns an RxJava Observable of glucose measurements.
 */
package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement

import rx.Observable

interface ImportCommandFactory {
  fun import(
    glucoseProtocol: GlucoseProtocol,
    lastSyncedSequenceNumber: Int,
  ): Observable<GlucoseMeasurement>
}
