/*
 * Lists the reads and writes available inside a SyncInfoDao transaction, all on SyncInfoDTO
 * records located by Timestamp.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp

@InternalDawnApi
interface SyncInfoDaoExecutor {

    suspend fun insert(value: SyncInfoDTO)
    suspend fun getAt(timestamp: Timestamp): SyncInfoDTO?
    suspend fun getBefore(timestamp: Timestamp): SyncInfoDTO?
    suspend fun getItemsWithStartIn(timeRange: TimeRange): List<SyncInfoDTO>
    /**
     * Takes two separate Timestamps rather than a TimeRange, unlike getItemsWithStartIn.
     */
    suspend fun deleteBetween(startIncluding: Timestamp, endIncluding: Timestamp)
    suspend fun reset()
}
