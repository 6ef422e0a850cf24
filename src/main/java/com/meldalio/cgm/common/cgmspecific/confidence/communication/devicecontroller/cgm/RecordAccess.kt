package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.converter.racp.RacpQuery
import core.a0_2

/**
 * Record access operations on the CGM, each scoped by a RacpQuery filter.
 */
interface RecordAccess {

    suspend fun reportNumberOfStoredRecords(query: RacpQuery): a0_2
    suspend fun reportStoredRecords(query: RacpQuery)
    suspend fun deleteStoredRecords(query: RacpQuery)
    suspend fun abortOperation()

}
