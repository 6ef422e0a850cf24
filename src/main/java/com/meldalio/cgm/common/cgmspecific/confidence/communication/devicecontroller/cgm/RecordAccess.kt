/*
 * Declares suspending calls to count, report or delete stored records matching a RacpQuery, or
 * abort.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.converter.racp.RacpQuery

interface RecordAccess {

    suspend fun reportNumberOfStoredRecords(query: RacpQuery): UShort
    suspend fun reportStoredRecords(query: RacpQuery)
    suspend fun deleteStoredRecords(query: RacpQuery)
    suspend fun abortOperation()

}
