/*
 * Room data access for stored device rows: insert, delete by entity, by deviceStoreId or all, and
 * read all rows or one by id.
 */
package com.meldalio.logbook.common.devicestore.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomDbEntityDao {

    @Insert
    suspend fun save(entity: DBDeviceEntity): Long

    @Delete
    suspend fun remove(entity: DBDeviceEntity): Int

    /**
     * Returns how many rows were deleted, so 0 means no row had that id.
     */
    @Query("DELETE FROM DBDeviceEntity WHERE deviceStoreId = :id")
    suspend fun removeById(id: Long): Int

    @Query("DELETE FROM DBDeviceEntity")
    suspend fun removeAll()

    @Query("SELECT * FROM DBDeviceEntity ORDER BY deviceCreateTimestamp DESC")
    suspend fun findAll(): List<DBDeviceEntity>

    /**
     * Same newest-first query as findAll, as a Flow that Room re-emits whenever the table changes.
     */
    @Query("SELECT * FROM DBDeviceEntity ORDER BY deviceCreateTimestamp DESC")
    fun findAllFlow(): Flow<List<DBDeviceEntity>>

    @Query("SELECT * FROM DBDeviceEntity WHERE deviceStoreId = :id")
    suspend fun findById(id: Long): DBDeviceEntity?
}
