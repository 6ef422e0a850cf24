package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import rx.Observable

/**
 * @see ImportCommandFactory
 * Imports everything on the first sync, otherwise the records after the last synced sequence number.
 */
class DefaultImportCommandFactory : ImportCommandFactory {

    /**
     * A value of 0 means nothing has been synced yet, so everything is imported. Otherwise the
     * request begins one past the last synced number, for example 41 gives import(42).
     */
    override fun import(
        glucoseProtocol: GlucoseProtocol,
        lastSyncedSequenceNumber: Int,
    ): Observable<GlucoseMeasurement> =

        if (lastSyncedSequenceNumber == 0)
            glucoseProtocol.importAll()
        else
            glucoseProtocol.import(lastSyncedSequenceNumber + 1)
}
