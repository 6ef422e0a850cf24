/*
 * Chooses between a full import and an incremental import from the glucose protocol, based on the
 * last synced sequence number.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.dataconnection

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.logbook.common.glucometer.api.dataconnection.ImportCommandFactory
import kotlinx.coroutines.flow.Flow

class BeurerImportCommandFactory : ImportCommandFactory {
    override fun import(glucoseProtocol: GlucoseProtocol, lastSyncedSequenceNumber: Int): Flow<GlucoseMeasurement> {
        // Zero, or any value at or above the limit, gives a full import. For example, 120 resumes
        // from 120, while 0 or 480 imports everything.
        return if (
            lastSyncedSequenceNumber == 0 || lastSyncedSequenceNumber >= BEURER_SEQUENCE_NUMBER_LIMIT
        ) {
            glucoseProtocol.importAll()
        } else {
            glucoseProtocol.import(lastSyncedSequenceNumber)
        }
    }

    companion object {
        private const val BEURER_SEQUENCE_NUMBER_LIMIT = 480
    }
}
