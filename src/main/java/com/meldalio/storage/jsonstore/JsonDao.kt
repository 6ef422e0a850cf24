/*
 * Declares the suspending Room operations for json_entities rows: saving, deleting, loading by
 * DataType and clearing the table.
 */
package com.meldalio.storage.jsonstore

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldalio.storage.jsonstore.JsonDatabase.DataType
import com.meldalio.storage.jsonstore.entity.JsonEntity

@Dao
interface JsonDao {

    /**
     * A row whose key already exists is replaced, and the row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItem(jsonEntity: JsonEntity): Long

    /**
     * Rows are matched by primary key only.
     */
    @Delete
    suspend fun deleteItems(vararg items: JsonEntity)

    @Query("SELECT * from json_entities WHERE type = :type")
    suspend fun loadItems(type: DataType): List<JsonEntity>

    /**
     * Clears rows of every DataType.
     */
    @Query("DELETE from json_entities")
    suspend fun deleteAllItems()
}
