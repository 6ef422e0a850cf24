/*
 * Declares suspend queries, insert and deletes over SyncInfo rows, plus a default reset that
 * rebuilds the table from a single seed item.
 */
package com.meldalio.dawn.persistence


import com.quanoto.rmf.dawn.persistence.SyncInfoDao

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.entity.SyncInfo
import com.quanoto.rmf.dawn.persistence.entity.toRoom

@InternalDawnApi
public interface SyncDao {
  public suspend fun getAll(): List<SyncInfo>

  public suspend fun getBefore(timestamp: Long): SyncInfo?

  public suspend fun getAt(timestamp: Long): SyncInfo?

  public suspend fun getItemsWithStartIn(start: Long, end: Long): List<SyncInfo>

  public suspend fun insert(syncInfo: SyncInfo): Unit

  public suspend fun deleteAllSyncInfo(): Unit

  public suspend fun deleteBetween(start: Long, end: Long): Unit

  /**
   * Deletes first and then inserts SyncInfoDao.INITIAL_ITEM converted with toRoom. After it
   * finishes, that item is the only row left.
   */
  public suspend fun reset() {
    deleteAllSyncInfo()
    insert(SyncInfoDao.INITIAL_ITEM.toRoom())
  }
}
