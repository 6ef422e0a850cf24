/*
 * Carries out each JsonDao call against the Room database. Saves and deletes go through prebuilt
 * statement adapters and run as writes inside a transaction. Loads and the full clear prepare raw
 * SQL on the connection and close the statement in finally. DataType crosses the boundary as its
 * ordinal, converted by one EnumConverters instance that both directions share.
 */
package com.meldalio.storage.jsonstore

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.meldalio.storage.jsonstore.JsonDatabase.DataType
import com.meldalio.storage.jsonstore.entity.JsonEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class JsonDao_Impl(
    __db: RoomDatabase,
) : JsonDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfJsonEntity: EntityInsertAdapter<JsonEntity>

    /**
     * Called directly by the adapters and loadItems, rather than supplied as a database converter.
     */
    private val __converters = EnumConverters()

    private val __deleteAdapterOfJsonEntity: EntityDeleteOrUpdateAdapter<JsonEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfJsonEntity = object : EntityInsertAdapter<JsonEntity>() {
            // nullif sends an id of 0 as NULL, so a fresh JsonEntity gets its id from the
            // database. A nonzero id such as 5 targets row 5 and replaces it.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `json_entities` (`type`,`value`,`id`) VALUES (?,?,nullif(?, 0))"

            public override fun bind(statement: SQLiteStatement, entity: JsonEntity) {
                // Binds the ordinal, so the stored type stays correct only while the enum order is
                // unchanged.
                statement.bindLong(1, __converters.fromDataType(entity.type).toLong())
                statement.bindText(2, entity.value)
                statement.bindLong(3, entity.id)
            }
        }
        this.__deleteAdapterOfJsonEntity = object : EntityDeleteOrUpdateAdapter<JsonEntity>() {
            // Only id is bound, so the type and value of the passed entity play no part in the
            // delete.
            public override fun createQuery(): String = "DELETE FROM `json_entities` WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: JsonEntity) {
                statement.bindLong(1, entity.id)
            }
        }
    }

    /**
     * Runs as a write inside a transaction and returns the id chosen for or kept by the row.
     */
    override suspend fun saveItem(jsonEntity: JsonEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfJsonEntity.insertAndReturnId(_connection, jsonEntity)
    }

    /**
     * All given items are deleted in one transaction. An empty vararg deletes nothing.
     */
    override suspend fun deleteItems(vararg items: JsonEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfJsonEntity.handleMultiple(_connection, items)
        }
    }

    override suspend fun loadItems(type: DataType): List<JsonEntity> {
        val _sql = "SELECT * from json_entities WHERE type = ?"
        // Opens a read-only connection with no transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, __converters.fromDataType(type).toLong())
                // Column positions are resolved once before stepping and throw if a column is
                // absent.
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfValue = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _result = ArrayList<JsonEntity>()
                // Step through the result rows until the statement is exhausted
                while (_stmt.step()) {
                    val _tmpType = __converters.toDataType(_stmt.getLong(_columnIndexOfType).toInt())
                    val _tmpValue = _stmt.getText(_columnIndexOfValue)
                    // The constructor takes only type and value, so the stored id is copied on
                    // afterwards.
                    val _item = JsonEntity(_tmpType, _tmpValue)
                    _item.id = _stmt.getLong(_columnIndexOfId)
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs even when a row's ordinal fails to convert, so the statement is never left
                // open.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAllItems() {
        val _sql = "DELETE from json_entities"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * Empty because EnumConverters is instantiated directly above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
