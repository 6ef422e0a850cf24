package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import rx.Observable

/**
 * @see ImportCommandFactory
 * Import command factory for Beurer glucometers.
 *
 * A last synced sequence number of `0`, or one at or above [BEURER_SEQUENCE_NUMBER_LIMIT],
 * leads to a full import. Otherwise the import starts at the last synced sequence number itself.
 */
class BeurerImportCommandFactory : ImportCommandFactory {

    /**
     * Unlike the default factory, a resumed import starts at the last synced number itself. For
     * example, 12 imports from 12, while 0 or 480 imports everything.
     */
    override fun import(
        glucoseProtocol: GlucoseProtocol,
        lastSyncedSequenceNumber: Int,
    ): Observable<GlucoseMeasurement> =

        if (lastSyncedSequenceNumber == 0 || lastSyncedSequenceNumber >= BEURER_SEQUENCE_NUMBER_LIMIT)
            glucoseProtocol.importAll()
        else
            glucoseProtocol.import(lastSyncedSequenceNumber)

    companion object {
        private const val BEURER_SEQUENCE_NUMBER_LIMIT = 480
    }
}
