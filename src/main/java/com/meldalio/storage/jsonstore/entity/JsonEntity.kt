package com.meldalio.storage.jsonstore.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meldalio.storage.jsonstore.JsonDatabase.DataType

/**
 * One stored JSON text of a [DataType]. The id is 0 until Room assigns one on insert.
 */
@Entity(tableName = "json_entities")
open class JsonEntity(
    open val type: DataType,
    open val value: String,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
