/*
 * Maps data point records and their conflict records between Kotlin entity objects and two SQLite
 * tables, DataPointInfo and Conflict, through Room's connection API. Writes go through prebuilt
 * insert and update adapters or through DELETE statements built per call, each run by
 * performSuspending as a writable transaction. Reads run read-only without a transaction and
 * rebuild entities column by column from a prepared statement. Nested values such as timestamps,
 * the optional source reference, the encoded data and the integrity block are stored as prefixed
 * flat columns and put back together on read. Operations whose bodies live on the DataPointDao
 * interface are re-run here inside one Room transaction, and the count of unsynchronized rows is
 * exposed as a Flow that re-queries when DataPointInfo changes.
 */
package com.meldalio.dawn.persistence

import com.meldalio.dawn.persistence.DataPointDao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.quanoto.rmf.dawn.persistence.entity.Conflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import com.quanoto.rmf.dawn.persistence.entity.EncodedData
import com.quanoto.rmf.dawn.persistence.entity.Integrity
import com.quanoto.rmf.dawn.persistence.entity.SourceReference
import com.quanoto.rmf.dawn.persistence.entity.Timestamp
import com.meldalio.dawn.sync.dto.SourceReferenceDTO

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Implements DataPointDao against the one RoomDatabase passed to the constructor. The database
 * reference and all six adapters are set once in init and never reassigned, so a single instance
 * serves every call. Each call opens its own connection scope through performSuspending,
 * performInTransactionSuspending or createFlow, and prepares, binds, steps and closes its own
 * statement inside that scope, so no statement outlives the call that made it.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class DataPointDao_Impl(
  __db: RoomDatabase,
) : DataPointDao {
  /**
   * Database every operation runs against; it is handed to the Room helpers, which obtain a
   * connection and open or skip a transaction for each call.
   */
  private val __db: RoomDatabase

  /**
   * Writes complete DataPointInfo rows, all 22 columns; used by insertDataPoints.
   */
  private val __insertAdapterOfDataPointInfo: EntityInsertAdapter<DataPointInfo>

  /**
   * Writes complete Conflict rows; used by insertConflictInternal.
   */
  private val __insertAdapterOfConflict: EntityInsertAdapter<Conflict>

  /**
   * Rewrites every column of an existing DataPointInfo row matched by id; used by
   * updateDataPointInternal.
   */
  private val __updateAdapterOfDataPointInfo: EntityDeleteOrUpdateAdapter<DataPointInfo>

  /**
   * Touches only changeIndex and state of a DataPointInfo row, so the payload, timestamps, source
   * and the other columns keep their stored values.
   */
  private val __updateAdapterOfDataPointSyncUpdateAsDataPointInfo: EntityDeleteOrUpdateAdapter<DataPointSyncUpdate>

  /**
   * Touches only the state column of a DataPointInfo row; shared by the single and the batched
   * state update.
   */
  private val __updateAdapterOfDataPointStateUpdateAsDataPointInfo: EntityDeleteOrUpdateAdapter<DataPointStateUpdate>

  /**
   * Rewrites the three text columns of a Conflict row matched by id.
   */
  private val __updateAdapterOfConflict: EntityDeleteOrUpdateAdapter<Conflict>
  /**
   * Each adapter pairs a fixed SQL string with a bind function whose 1-based indices follow that
   * string's column list in order. Adding, removing or reordering a column in one of the SQL
   * strings means shifting every later index in its bind function, or values land in the wrong
   * columns without any error.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDataPointInfo = object : EntityInsertAdapter<DataPointInfo>() {
      // The column list names 22 columns and VALUES has 22 placeholders. OR ABORT makes a
      // constraint violation, such as a key that already exists, throw; because the adapters run
      // inside a transaction opened by performSuspending, the exception then rolls back the whole
      // call, not just this row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DataPointInfo` (`id`,`createdBy`,`modifiedBy`,`meta`,`changeIndex`,`state`,`start_timestampMilliseconds`,`start_timezone`,`end_timestampMilliseconds`,`end_timezone`,`createdAt_timestampMilliseconds`,`createdAt_timezone`,`modifiedAt_timestampMilliseconds`,`modifiedAt_timezone`,`source_sourceType`,`source_instance`,`source_reference`,`data_code`,`data_version`,`data_payload`,`integrity_mode`,`integrity_integrityData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies the entity into placeholders 1 to 22. Each Timestamp takes two slots, its
      // milliseconds as a long and then its time zone as text, for example startTimestamp at 7 and
      // 8 and modifiedAt at 13 and 14.
      protected override fun bind(statement: SQLiteStatement, entity: DataPointInfo) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.createdBy)
        statement.bindText(index = 3, value = entity.modifiedBy)
        statement.bindText(index = 4, value = entity.meta)
        statement.bindLong(index = 5, value = entity.changeIndex)
        statement.bindText(index = 6, value = entity.state)
        statement.bindLong(index = 7, value = entity.startTimestamp.timestampMilliseconds)
        statement.bindText(index = 8, value = entity.startTimestamp.timezone)
        statement.bindLong(index = 9, value = entity.endTimestamp.timestampMilliseconds)
        statement.bindText(index = 10, value = entity.endTimestamp.timezone)
        statement.bindLong(index = 11, value = entity.createdAt.timestampMilliseconds)
        statement.bindText(index = 12, value = entity.createdAt.timezone)
        statement.bindLong(index = 13, value = entity.modifiedAt.timestampMilliseconds)
        statement.bindText(index = 14, value = entity.modifiedAt.timezone)
        // The source is the one nullable group: a null source writes NULL into all three source
        // columns, which is exactly the pattern the readers below test to turn the row back into a
        // null source.
        val _tmpSource: SourceReference? = entity.source
        if (_tmpSource != null) {
          statement.bindLong(index = 15, value = _tmpSource.sourceType.toLong())
          statement.bindText(index = 16, value = _tmpSource.instance)
          statement.bindText(index = 17, value = _tmpSource.reference)
        } else {
          statement.bindNull(index = 15)
          statement.bindNull(index = 16)
          statement.bindNull(index = 17)
        }
        // The Short code and the Byte version and mode are widened to Long because SQLite binds
        // integers as 64-bit values; the readers narrow them back, so a version of -1 is stored as
        // -1 and read back as -1.
        statement.bindLong(index = 18, value = entity.data.code.toLong())
        statement.bindLong(index = 19, value = entity.data.version.toLong())
        statement.bindText(index = 20, value = entity.data.payload)
        statement.bindLong(index = 21, value = entity.integrity.mode.toLong())
        statement.bindText(index = 22, value = entity.integrity.integrityData)
      }
    }
    this.__insertAdapterOfConflict = object : EntityInsertAdapter<Conflict>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Conflict` (`id`,`backendState`,`clientState`,`conflictReason`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Conflict) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.backendState)
        statement.bindText(index = 3, value = entity.clientState)
        statement.bindText(index = 4, value = entity.conflictReason)
      }
    }
    this.__updateAdapterOfDataPointInfo = object : EntityDeleteOrUpdateAdapter<DataPointInfo>() {
      // SET lists all 22 columns, id included, followed by a 23rd placeholder for the WHERE
      // clause. The id is bound from the same entity in both places, so the matched row keeps its
      // key; if no row has that id nothing is written and the adapter counts 0.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`createdBy` = ?,`modifiedBy` = ?,`meta` = ?,`changeIndex` = ?,`state` = ?,`start_timestampMilliseconds` = ?,`start_timezone` = ?,`end_timestampMilliseconds` = ?,`end_timezone` = ?,`createdAt_timestampMilliseconds` = ?,`createdAt_timezone` = ?,`modifiedAt_timestampMilliseconds` = ?,`modifiedAt_timezone` = ?,`source_sourceType` = ?,`source_instance` = ?,`source_reference` = ?,`data_code` = ?,`data_version` = ?,`data_payload` = ?,`integrity_mode` = ?,`integrity_integrityData` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataPointInfo) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.createdBy)
        statement.bindText(index = 3, value = entity.modifiedBy)
        statement.bindText(index = 4, value = entity.meta)
        statement.bindLong(index = 5, value = entity.changeIndex)
        statement.bindText(index = 6, value = entity.state)
        statement.bindLong(index = 7, value = entity.startTimestamp.timestampMilliseconds)
        statement.bindText(index = 8, value = entity.startTimestamp.timezone)
        statement.bindLong(index = 9, value = entity.endTimestamp.timestampMilliseconds)
        statement.bindText(index = 10, value = entity.endTimestamp.timezone)
        statement.bindLong(index = 11, value = entity.createdAt.timestampMilliseconds)
        statement.bindText(index = 12, value = entity.createdAt.timezone)
        statement.bindLong(index = 13, value = entity.modifiedAt.timestampMilliseconds)
        statement.bindText(index = 14, value = entity.modifiedAt.timezone)
        val _tmpSource: SourceReference? = entity.source
        if (_tmpSource != null) {
          statement.bindLong(index = 15, value = _tmpSource.sourceType.toLong())
          statement.bindText(index = 16, value = _tmpSource.instance)
          statement.bindText(index = 17, value = _tmpSource.reference)
        } else {
          statement.bindNull(index = 15)
          statement.bindNull(index = 16)
          statement.bindNull(index = 17)
        }
        statement.bindLong(index = 18, value = entity.data.code.toLong())
        statement.bindLong(index = 19, value = entity.data.version.toLong())
        statement.bindText(index = 20, value = entity.data.payload)
        statement.bindLong(index = 21, value = entity.integrity.mode.toLong())
        statement.bindText(index = 22, value = entity.integrity.integrityData)
        // Binds the WHERE id; this is the only index beyond the 22 the bind shares with the insert
        // adapter.
        statement.bindLong(index = 23, value = entity.id)
      }
    }
    this.__updateAdapterOfDataPointSyncUpdateAsDataPointInfo = object : EntityDeleteOrUpdateAdapter<DataPointSyncUpdate>() {
      // Writes id back to itself plus changeIndex and state at placeholders 1 to 3, and reuses the
      // same id at 4 to select the row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`changeIndex` = ?,`state` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataPointSyncUpdate) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindLong(index = 2, value = entity.changeIndex)
        statement.bindText(index = 3, value = entity.state)
        statement.bindLong(index = 4, value = entity.id)
      }
    }
    this.__updateAdapterOfDataPointStateUpdateAsDataPointInfo = object : EntityDeleteOrUpdateAdapter<DataPointStateUpdate>() {
      // Same pattern with fewer columns: id written back to itself at 1, state at 2, and the id
      // again at 3 for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`state` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataPointStateUpdate) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.state)
        statement.bindLong(index = 3, value = entity.id)
      }
    }
    this.__updateAdapterOfConflict = object : EntityDeleteOrUpdateAdapter<Conflict>() {
      // Conflict update: the four columns at 1 to 4 and the row id once more at 5, so the key is
      // never changed by this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Conflict` SET `id` = ?,`backendState` = ?,`clientState` = ?,`conflictReason` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Conflict) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.backendState)
        statement.bindText(index = 3, value = entity.clientState)
        statement.bindText(index = 4, value = entity.conflictReason)
        statement.bindLong(index = 5, value = entity.id)
      }
    }
  }

  /**
   * Inserts every data point of the list in one call; false marks the work as writing and true
   * wraps it in a transaction, so if one row fails under OR ABORT the rows inserted before it in
   * this call are rolled back as well. An empty list inserts nothing.
   */
  public override suspend fun insertDataPoints(dataPoints: List<DataPointInfo>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDataPointInfo.insert(_connection, dataPoints)
  }

  /**
   * Returns how many DataPointInfo rows the state update changed: 1 when the id exists and 0 when
   * it does not.
   */
  public override suspend fun updateDataPointState(stateUpdate: DataPointStateUpdate): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDataPointStateUpdateAsDataPointInfo.handle(_connection, stateUpdate)
  }

  /**
   * handleMultiple runs the state update once per element and sums the changed counts, all in one
   * transaction; three updates of which one names a missing id return 2.
   */
  public override suspend fun updateDataPointStates(stateUpdates: Iterable<DataPointStateUpdate>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDataPointStateUpdateAsDataPointInfo.handleMultiple(_connection, stateUpdates)
  }

  /**
   * Updates changeIndex and state of one row and returns the changed row count, 0 if the id is
   * absent.
   */
  public override suspend fun updateDataPointSync(stateUpdate: DataPointSyncUpdate): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDataPointSyncUpdateAsDataPointInfo.handle(_connection, stateUpdate)
  }

  /**
   * Full-row update of every element in one transaction; returns the total rows changed across the
   * iterable, and an empty iterable returns 0.
   */
  public override suspend fun updateDataPointInternal(iterable: Iterable<DataPointInfo>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDataPointInfo.handleMultiple(_connection, iterable)
  }

  /**
   * Inserts a single conflict inside a writable transaction; a constraint violation aborts under
   * OR ABORT and the exception reaches the caller.
   */
  public override suspend fun insertConflictInternal(conflict: Conflict): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConflict.insert(_connection, conflict)
  }

  /**
   * Rewrites the conflict with the same id and returns 1 if that row existed, otherwise 0.
   */
  public override suspend fun updateConflictInternal(conflict: Conflict): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConflict.handle(_connection, conflict)
  }

  /**
   * Runs the interface's own body for this method inside one Room transaction. Database calls that
   * body makes on this DAO join the same transaction, so what it reads and writes is seen and
   * committed as one unit, and an exception rolls all of it back. The wrappers below follow the
   * same pattern and pass the body's result through unchanged.
   */
  public override suspend fun queryDataPointsById(ids: List<Long>): List<DataPointInfo> = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.queryDataPointsById(ids)
  }

  /**
   * Same wrapping: all reads the interface body makes for the given source references see a single
   * consistent database state.
   */
  public override suspend fun queryDataPointsBySource(sourceReferences: Iterable<SourceReferenceDTO>): List<DataPointInfo> = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.queryDataPointsBySource(sourceReferences)
  }

  /**
   * Transaction wrapper; if the interface body throws partway through the iterable, the rows it
   * already changed in this call are rolled back.
   */
  public override suspend fun updateDataPoints(updateDataPoints: Iterable<DataPointInfo>): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.updateDataPoints(updateDataPoints)
  }

  /**
   * Replacing runs as one transaction, so every step of the interface body for this id and data
   * point either takes effect together or not at all.
   */
  public override suspend fun replace(id: Long, dataPoint: DataPointInfo): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.replace(id, dataPoint)
  }

  /**
   * Returns whatever count the interface body computes, with all of its work inside one
   * transaction.
   */
  public override suspend fun deleteDataPoints(ids: List<Long>): Int = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.deleteDataPoints(ids)
  }

  /**
   * Transaction wrapper around the interface body's id lookup.
   */
  public override suspend fun queryIds(ids: List<Long>): List<Long> = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.queryIds(ids)
  }

  /**
   * Wraps the interface body that stores a conflict along with a backendChangeIndex, which may be
   * null, so its writes commit or roll back together.
   */
  public override suspend fun insertConflict(conflict: Conflict, backendChangeIndex: Long?): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.insertConflict(conflict, backendChangeIndex)
  }

  /**
   * Same wrapping for updating a conflict with an optional backendChangeIndex.
   */
  public override suspend fun updateConflict(conflict: Conflict, backendChangeIndex: Long?): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.updateConflict(conflict, backendChangeIndex)
  }

  /**
   * The conflict and the data point are handed to one interface body inside one transaction, so a
   * failure in either part leaves both tables as they were.
   */
  public override suspend fun updateConflictAndDataPoint(conflict: Conflict, dataPointInfo: DataPointInfo): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.updateConflictAndDataPoint(conflict, dataPointInfo)
  }

  /**
   * Transaction wrapper around the interface body that removes conflicts by id.
   */
  public override suspend fun deleteConflicts(ids: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.deleteConflicts(ids)
  }

  /**
   * Opens one transaction around the interface body that receives block; if the block is run
   * there, its calls through this DAO join that transaction and an exception from it rolls
   * everything back.
   */
  public override suspend fun runBlockInTransaction(block: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
    super@DataPointDao_Impl.runBlockInTransaction(block)
  }

  /**
   * Removes every DataPointInfo row in one writable transaction and returns nothing; the Conflict
   * table is not touched by this statement.
   */
  public override suspend fun deleteAllDataPointInfo() {
    val _sql: String = "DELETE FROM DataPointInfo"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no result rows, so a single step executes it completely; the finally
        // block closes the statement even if the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the conflicts whose id is in the list. The SQL depends on the list size, so it is
   * built on each call before a connection is taken; no count is returned.
   */
  public override suspend fun deleteConflictsInternal(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM `Conflict` WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one comma-separated placeholder per id, so three ids give "IN (?,?,?)"; an empty
    // list gives "IN ()", which SQLite accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids at 1 to n in list order, matching the placeholders just appended; a
        // repeated id only matches the same row again.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same IN-list construction as deleteConflictsInternal, on DataPointInfo, but this one returns
   * how many rows were removed.
   */
  public override suspend fun deleteDataPointsInternal(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM DataPointInfo WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Room's getTotalChangedRows asks SQLite how many rows the last statement on this
        // connection changed, so it has to run right after step and before any other write.
        // Example: ids [4, 9, 12] where only 4 and 12 exist returns 2.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes one DataPointInfo row by id and returns 1 if it existed, otherwise 0.
   */
  public override suspend fun deleteDataPoint(id: Long): Int {
    val _sql: String = "DELETE FROM DataPointInfo WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every DataPointInfo row. There is no ORDER BY, so the list order is whatever SQLite
   * yields; an empty table gives an empty list.
   */
  public override suspend fun getAllDataPoints(): List<DataPointInfo> {
    val _sql: String = "SELECT * FROM DataPointInfo"
    // true marks the call as read-only and false means no transaction is opened, the reverse of
    // the flags used by the writes above.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the row loop; getColumnIndexOrThrow
        // throws if a name is absent, so a renamed table column shows up here rather than as a
        // wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        val _result: MutableList<DataPointInfo> = mutableListOf<DataPointInfo>()
        // Each step moves to the next row and returns false after the last, which ends the loop.
        while (_stmt.step()) {
          val _item: DataPointInfo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedBy: String
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          val _tmpModifiedBy: String
          _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
          val _tmpMeta: String
          _tmpMeta = _stmt.getText(_columnIndexOfMeta)
          val _tmpChangeIndex: Long
          _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpStart: Timestamp
          val _tmpStartTimestampMilliseconds: Long
          _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
          val _tmpStartTimezone: String
          _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
          _tmpStart = Timestamp(_tmpStartTimestampMilliseconds, _tmpStartTimezone)
          val _tmpEnd: Timestamp
          val _tmpEndTimestampMilliseconds: Long
          _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
          val _tmpEndTimezone: String
          _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
          _tmpEnd = Timestamp(_tmpEndTimestampMilliseconds, _tmpEndTimezone)
          val _tmpCreatedAt: Timestamp
          val _tmpCreatedAtTimestampMilliseconds: Long
          _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
          val _tmpCreatedAtTimezone: String
          _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
          _tmpCreatedAt = Timestamp(_tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone)
          val _tmpModifiedAt: Timestamp
          val _tmpModifiedAtTimestampMilliseconds: Long
          _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
          val _tmpModifiedAtTimezone: String
          _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
          _tmpModifiedAt = Timestamp(_tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone)
          // A null source is recognized only when all three source columns are NULL, the pattern
          // the adapters write for a null source; if any of them holds a value, a SourceReference
          // is built from all three.
          val _tmpSource: SourceReference?
          if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
            _tmpSource = null
          } else {
            val _tmpSourceType: Int
            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
            val _tmpInstance: String
            _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
            val _tmpReference_1: String
            _tmpReference_1 = _stmt.getText(_columnIndexOfSourceReference)
            _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference_1)
          }
          val _tmpData: EncodedData
          val _tmpCode: Short
          // Narrows the widened integers back: getLong, then toInt, then toShort for the code and
          // toByte for version and mode, so values written by the adapters come back unchanged,
          // e.g. code 12 stored as 12 reads back as 12.
          _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
          val _tmpVersion: Byte
          _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
          _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
          val _tmpIntegrity: Integrity
          val _tmpMode: Byte
          _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
          val _tmpIntegrityData: String
          _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
          _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
          // Arguments are positional and follow the DataPointInfo constructor, not the column
          // order: id, start, end, createdAt, createdBy, modifiedAt, modifiedBy, source, data,
          // meta, integrity, changeIndex, state. Changing that constructor's parameter order
          // requires the same change here and in every other reader below.
          _item = DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          _result.add(_item)
        }
        // The list is returned from the block and becomes the result of performSuspending once the
        // statement has been closed.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single data point by id; if the first step finds a row it is mapped, otherwise null
   * is returned.
   */
  public override suspend fun queryDataPointById(id: Long): DataPointInfo? {
    val _sql: String = "SELECT * FROM DataPointInfo WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        // Only one step is taken, so at most one row is read; id lookups cannot match more than
        // one row unless ids repeat in the table.
        val _result: DataPointInfo?
        if (_stmt.step()) {
          _result = run {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCreatedBy: String
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
            val _tmpModifiedBy: String
            _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
            val _tmpMeta: String
            _tmpMeta = _stmt.getText(_columnIndexOfMeta)
            val _tmpChangeIndex: Long
            _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpStart: Timestamp
            val _tmpStartTimestampMilliseconds: Long
            _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
            val _tmpStartTimezone: String
            _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
            _tmpStart = Timestamp(_tmpStartTimestampMilliseconds, _tmpStartTimezone)
            val _tmpEnd: Timestamp
            val _tmpEndTimestampMilliseconds: Long
            _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
            val _tmpEndTimezone: String
            _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
            _tmpEnd = Timestamp(_tmpEndTimestampMilliseconds, _tmpEndTimezone)
            val _tmpCreatedAt: Timestamp
            val _tmpCreatedAtTimestampMilliseconds: Long
            _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
            val _tmpCreatedAtTimezone: String
            _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
            _tmpCreatedAt = Timestamp(_tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone)
            val _tmpModifiedAt: Timestamp
            val _tmpModifiedAtTimestampMilliseconds: Long
            _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
            val _tmpModifiedAtTimezone: String
            _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
            _tmpModifiedAt = Timestamp(_tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone)
            val _tmpSource: SourceReference?
            if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
              _tmpSource = null
            } else {
              val _tmpSourceType: Int
              _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
              val _tmpInstance: String
              _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
              val _tmpReference: String
              _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
              _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference)
            }
            val _tmpData: EncodedData
            val _tmpCode: Short
            _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
            val _tmpVersion: Byte
            _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
            val _tmpPayload: String
            _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
            _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
            val _tmpIntegrity: Integrity
            val _tmpMode: Byte
            _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
            val _tmpIntegrityData: String
            _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
            _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
            DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a data point by its three source fields. All three are compared with =, so a row whose
   * source columns are NULL never matches. If several rows share the same source, only the first
   * row SQLite returns is mapped, and with no ORDER BY which one that is is not fixed.
   */
  public override suspend fun queryDataPointBySource(
    sourceType: Int,
    instance: String,
    reference: String,
  ): DataPointInfo? {
    val _sql: String =
        "SELECT * FROM DataPointInfo WHERE source_reference = ? AND source_instance = ? AND source_sourceType = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound in the order of the WHERE clause, reference then instance then
        // sourceType, not in the order of the method's parameters; changing the clause order means
        // moving these indices with it.
        _stmt.bindText(_argIndex, reference)
        _argIndex = 2
        _stmt.bindText(_argIndex, instance)
        _argIndex = 3
        _stmt.bindLong(_argIndex, sourceType.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        // As in queryDataPointById, null is returned when the first step finds no row.
        val _result: DataPointInfo?
        if (_stmt.step()) {
          _result = run {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCreatedBy: String
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
            val _tmpModifiedBy: String
            _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
            val _tmpMeta: String
            _tmpMeta = _stmt.getText(_columnIndexOfMeta)
            val _tmpChangeIndex: Long
            _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpStart: Timestamp
            val _tmpStartTimestampMilliseconds: Long
            _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
            val _tmpStartTimezone: String
            _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
            _tmpStart = Timestamp(_tmpStartTimestampMilliseconds, _tmpStartTimezone)
            val _tmpEnd: Timestamp
            val _tmpEndTimestampMilliseconds: Long
            _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
            val _tmpEndTimezone: String
            _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
            _tmpEnd = Timestamp(_tmpEndTimestampMilliseconds, _tmpEndTimezone)
            val _tmpCreatedAt: Timestamp
            val _tmpCreatedAtTimestampMilliseconds: Long
            _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
            val _tmpCreatedAtTimezone: String
            _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
            _tmpCreatedAt = Timestamp(_tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone)
            val _tmpModifiedAt: Timestamp
            val _tmpModifiedAtTimestampMilliseconds: Long
            _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
            val _tmpModifiedAtTimezone: String
            _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
            _tmpModifiedAt = Timestamp(_tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone)
            val _tmpSource: SourceReference?
            if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
              _tmpSource = null
            } else {
              val _tmpSourceType_1: Int
              _tmpSourceType_1 = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
              val _tmpInstance: String
              _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
              val _tmpReference: String
              _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
              _tmpSource = SourceReference(_tmpSourceType_1, _tmpInstance, _tmpReference)
            }
            val _tmpData: EncodedData
            val _tmpCode: Short
            _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
            val _tmpVersion: Byte
            _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
            val _tmpPayload: String
            _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
            _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
            val _tmpIntegrity: Integrity
            val _tmpMode: Byte
            _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
            val _tmpIntegrityData: String
            _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
            _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
            DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the full rows for each id in the list that exists; ids with no row are skipped without
   * error, and the result order is not tied to the order of ids.
   */
  public override suspend fun queryDataPointsByIdInternal(ids: List<Long>): List<DataPointInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM DataPointInfo WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        val _result: MutableList<DataPointInfo> = mutableListOf<DataPointInfo>()
        while (_stmt.step()) {
          val _item_1: DataPointInfo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedBy: String
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          val _tmpModifiedBy: String
          _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
          val _tmpMeta: String
          _tmpMeta = _stmt.getText(_columnIndexOfMeta)
          val _tmpChangeIndex: Long
          _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpStart: Timestamp
          val _tmpStartTimestampMilliseconds: Long
          _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
          val _tmpStartTimezone: String
          _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
          _tmpStart = Timestamp(_tmpStartTimestampMilliseconds, _tmpStartTimezone)
          val _tmpEnd: Timestamp
          val _tmpEndTimestampMilliseconds: Long
          _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
          val _tmpEndTimezone: String
          _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
          _tmpEnd = Timestamp(_tmpEndTimestampMilliseconds, _tmpEndTimezone)
          val _tmpCreatedAt: Timestamp
          val _tmpCreatedAtTimestampMilliseconds: Long
          _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
          val _tmpCreatedAtTimezone: String
          _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
          _tmpCreatedAt = Timestamp(_tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone)
          val _tmpModifiedAt: Timestamp
          val _tmpModifiedAtTimestampMilliseconds: Long
          _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
          val _tmpModifiedAtTimezone: String
          _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
          _tmpModifiedAt = Timestamp(_tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone)
          val _tmpSource: SourceReference?
          if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
            _tmpSource = null
          } else {
            val _tmpSourceType: Int
            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
            val _tmpInstance: String
            _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
            _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference)
          }
          val _tmpData: EncodedData
          val _tmpCode: Short
          _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
          val _tmpVersion: Byte
          _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
          _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
          val _tmpIntegrity: Integrity
          val _tmpMode: Byte
          _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
          val _tmpIntegrityData: String
          _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
          _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
          _item_1 = DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a query built by the caller and maps each row to the flat projection, in which each
   * timestamp stays as separate millisecond and zone values. Because the SQL arrives at run time,
   * the result columns are not known in advance, so every column is looked up as optional.
   */
  public override suspend fun queryDataPointsByCode(query: SupportSQLiteQuery): List<DataPointInfoPrimitiveProjection> {
    // RoomSQLiteQuery.copyFrom takes the SQL text and argument bindings of the given query, and
    // toRoomRawQuery turns them into a form whose binding function can be applied to a statement
    // from the connection API.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the copied arguments to the prepared statement before any row is read.
        _rawQuery.getBindingFunction().invoke(_stmt)
        // getColumnIndex returns -1 for a name missing from the result, unlike
        // getColumnIndexOrThrow above, so each field below decides on its own what a missing
        // column means.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndex(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndex(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndex(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndex(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndex(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndex(_stmt, "createdAt_timezone")
        val _columnIndexOfCreatedBy: Int = getColumnIndex(_stmt, "createdBy")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndex(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndex(_stmt, "modifiedAt_timezone")
        val _columnIndexOfModifiedBy: Int = getColumnIndex(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndex(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndex(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndex(_stmt, "state")
        val _columnIndexOfSourceSourceType: Int = getColumnIndex(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndex(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndex(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndex(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndex(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndex(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndex(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndex(_stmt, "integrity_integrityData")
        val _result: MutableList<DataPointInfoPrimitiveProjection> = mutableListOf<DataPointInfoPrimitiveProjection>()
        while (_stmt.step()) {
          val _item: DataPointInfoPrimitiveProjection
          val _tmpId: Long
          // A missing numeric column falls back to 0: id, the four millisecond fields and
          // changeIndex become 0L, and code, version and mode become 0 of their own types.
          if (_columnIndexOfId == -1) {
            _tmpId = 0L
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpStartTimestampMilliseconds: Long
          if (_columnIndexOfStartTimestampMilliseconds == -1) {
            _tmpStartTimestampMilliseconds = 0L
          } else {
            _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
          }
          val _tmpStartTimezone: String
          if (_columnIndexOfStartTimezone == -1) {
            // A missing column for a non-null text field cannot be defaulted, so error throws
            // IllegalStateException and the whole query fails. The same holds for each zone,
            // createdBy, modifiedBy, meta, state, data_payload and integrity_integrityData.
            error("Missing column 'start_timezone' for a NON-NULL value, column not found in result.")
          } else {
            _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
          }
          val _tmpEndTimestampMilliseconds: Long
          if (_columnIndexOfEndTimestampMilliseconds == -1) {
            _tmpEndTimestampMilliseconds = 0L
          } else {
            _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
          }
          val _tmpEndTimezone: String
          if (_columnIndexOfEndTimezone == -1) {
            error("Missing column 'end_timezone' for a NON-NULL value, column not found in result.")
          } else {
            _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
          }
          val _tmpCreatedAtTimestampMilliseconds: Long
          if (_columnIndexOfCreatedAtTimestampMilliseconds == -1) {
            _tmpCreatedAtTimestampMilliseconds = 0L
          } else {
            _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
          }
          val _tmpCreatedAtTimezone: String
          if (_columnIndexOfCreatedAtTimezone == -1) {
            error("Missing column 'createdAt_timezone' for a NON-NULL value, column not found in result.")
          } else {
            _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
          }
          val _tmpCreatedBy: String
          if (_columnIndexOfCreatedBy == -1) {
            error("Missing column 'createdBy' for a NON-NULL value, column not found in result.")
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          val _tmpModifiedAtTimestampMilliseconds: Long
          if (_columnIndexOfModifiedAtTimestampMilliseconds == -1) {
            _tmpModifiedAtTimestampMilliseconds = 0L
          } else {
            _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
          }
          val _tmpModifiedAtTimezone: String
          if (_columnIndexOfModifiedAtTimezone == -1) {
            error("Missing column 'modifiedAt_timezone' for a NON-NULL value, column not found in result.")
          } else {
            _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
          }
          val _tmpModifiedBy: String
          if (_columnIndexOfModifiedBy == -1) {
            error("Missing column 'modifiedBy' for a NON-NULL value, column not found in result.")
          } else {
            _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
          }
          val _tmpMeta: String
          if (_columnIndexOfMeta == -1) {
            error("Missing column 'meta' for a NON-NULL value, column not found in result.")
          } else {
            _tmpMeta = _stmt.getText(_columnIndexOfMeta)
          }
          val _tmpChangeIndex: Long
          if (_columnIndexOfChangeIndex == -1) {
            _tmpChangeIndex = 0L
          } else {
            _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
          }
          val _tmpState: String
          if (_columnIndexOfState == -1) {
            error("Missing column 'state' for a NON-NULL value, column not found in result.")
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          // The source is null when each source column is either absent from the result or NULL in
          // this row; a query that selects none of the three columns therefore yields a null
          // source instead of an error.
          val _tmpSource: SourceReference?
          if ((_columnIndexOfSourceSourceType == -1 || _stmt.isNull(_columnIndexOfSourceSourceType)) && (_columnIndexOfSourceInstance == -1 || _stmt.isNull(_columnIndexOfSourceInstance)) && (_columnIndexOfSourceReference == -1 || _stmt.isNull(_columnIndexOfSourceReference))) {
            _tmpSource = null
          } else {
            val _tmpSourceType: Int
            // Once some source column holds a value, a missing source_sourceType becomes 0, but a
            // missing source_instance or source_reference throws.
            if (_columnIndexOfSourceSourceType == -1) {
              _tmpSourceType = 0
            } else {
              _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
            }
            val _tmpInstance: String
            if (_columnIndexOfSourceInstance == -1) {
              error("Missing column 'source_instance' for a NON-NULL value, column not found in result.")
            } else {
              _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
            }
            val _tmpReference: String
            if (_columnIndexOfSourceReference == -1) {
              error("Missing column 'source_reference' for a NON-NULL value, column not found in result.")
            } else {
              _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
            }
            _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference)
          }
          val _tmpData: EncodedData
          val _tmpCode: Short
          if (_columnIndexOfDataCode == -1) {
            _tmpCode = 0.toShort()
          } else {
            _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
          }
          val _tmpVersion: Byte
          if (_columnIndexOfDataVersion == -1) {
            _tmpVersion = 0.toByte()
          } else {
            _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
          }
          val _tmpPayload: String
          if (_columnIndexOfDataPayload == -1) {
            error("Missing column 'data_payload' for a NON-NULL value, column not found in result.")
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
          }
          _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
          val _tmpIntegrity: Integrity
          val _tmpMode: Byte
          if (_columnIndexOfIntegrityMode == -1) {
            _tmpMode = 0.toByte()
          } else {
            _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
          }
          val _tmpIntegrityData: String
          if (_columnIndexOfIntegrityIntegrityData == -1) {
            error("Missing column 'integrity_integrityData' for a NON-NULL value, column not found in result.")
          } else {
            _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
          }
          _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
          // Positional arguments follow the projection's constructor: id, start millis and zone,
          // end millis and zone, createdAt millis and zone, createdBy, modifiedAt millis and zone,
          // modifiedBy, source, data, meta, integrity, changeIndex, state.
          _item = DataPointInfoPrimitiveProjection(_tmpId, _tmpStartTimestampMilliseconds, _tmpStartTimezone, _tmpEndTimestampMilliseconds, _tmpEndTimezone, _tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone, _tmpCreatedBy, _tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          _result.add(_item);
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limit rows whose state is in the given list, oldest modifiedAt first. Example:
   * states ["DIRTY", "CLIENT_DELETED"] and limit 50 give "IN (?,?) ORDER BY
   * modifiedAt_timestampMilliseconds ASC LIMIT ?" with 1 and 2 bound to the states and 3 to 50. In
   * SQLite a negative limit means no upper bound, and an empty states list matches no row.
   */
  public override suspend fun queryDirtyOrClientDeletedDataPoints(`limit`: Int, states: List<String>): List<DataPointInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM DataPointInfo WHERE state IN (")
    val _states_size: Int = states.size
    appendPlaceholders(_stringBuilder, _states_size)
    _stringBuilder.append(") ORDER BY modifiedAt_timestampMilliseconds ASC LIMIT ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in states) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The limit placeholder comes after all the state placeholders, so its index is
        // states.size + 1; with two states it is 3.
        _argIndex = 1 + _states_size
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        val _result: MutableList<DataPointInfo> = mutableListOf<DataPointInfo>()
        while (_stmt.step()) {
          val _item_1: DataPointInfo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedBy: String
          _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          val _tmpModifiedBy: String
          _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
          val _tmpMeta: String
          _tmpMeta = _stmt.getText(_columnIndexOfMeta)
          val _tmpChangeIndex: Long
          _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpStart: Timestamp
          val _tmpStartTimestampMilliseconds: Long
          _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
          val _tmpStartTimezone: String
          _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
          _tmpStart = Timestamp(_tmpStartTimestampMilliseconds, _tmpStartTimezone)
          val _tmpEnd: Timestamp
          val _tmpEndTimestampMilliseconds: Long
          _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
          val _tmpEndTimezone: String
          _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
          _tmpEnd = Timestamp(_tmpEndTimestampMilliseconds, _tmpEndTimezone)
          val _tmpCreatedAt: Timestamp
          val _tmpCreatedAtTimestampMilliseconds: Long
          _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
          val _tmpCreatedAtTimezone: String
          _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
          _tmpCreatedAt = Timestamp(_tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone)
          val _tmpModifiedAt: Timestamp
          val _tmpModifiedAtTimestampMilliseconds: Long
          _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
          val _tmpModifiedAtTimezone: String
          _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
          _tmpModifiedAt = Timestamp(_tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone)
          val _tmpSource: SourceReference?
          if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
            _tmpSource = null
          } else {
            val _tmpSourceType: Int
            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
            val _tmpInstance: String
            _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
            _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference)
          }
          val _tmpData: EncodedData
          val _tmpCode: Short
          _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
          val _tmpVersion: Byte
          _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
          _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
          val _tmpIntegrity: Integrity
          val _tmpMode: Byte
          _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
          val _tmpIntegrityData: String
          _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
          _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
          _item_1 = DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns which of the given ids exist in DataPointInfo, each existing id once even if it
   * repeats in the input; an empty input returns an empty list.
   */
  public override suspend fun queryIdsInternal(ids: List<Long>): List<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id FROM DataPointInfo WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<Long> = mutableListOf<Long>()
        while (_stmt.step()) {
          val _item_1: Long
          // Only the id column is selected, so it is column 0 of every row.
          _item_1 = _stmt.getLong(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the one data point with the latest start before startInclusive, skipping rows whose data
   * code is excluded and, when excludeClientDeleted is true, rows whose state equals
   * clientDeletedState; returns null if none qualifies. The SQL compares with <, so a row starting
   * exactly at startInclusive is not returned.
   */
  public override suspend fun queryLatestDataPointByCodeWhereDataPointStartIsBeforeQueryTimeRange(
    startInclusive: Long,
    excludedCodes: List<Short>,
    excludeClientDeleted: Boolean,
    clientDeletedState: String,
  ): DataPointInfoPrimitiveProjection? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // NOT IN with an empty code list excludes nothing in SQLite, so passing no codes keeps every
    // code.
    _stringBuilder.append("SELECT * FROM DataPointInfo WHERE start_timestampMilliseconds < ? AND data_code NOT IN (")
    val _excludedCodes_size: Int = excludedCodes.size
    appendPlaceholders(_stringBuilder, _excludedCodes_size)
    // "(NOT ? OR state != ?)" switches the state filter with a bound flag: with the flag 0, NOT 0
    // is 1 and every state passes; with 1, NOT 1 is 0 and only rows whose state differs from
    // clientDeletedState pass.
    _stringBuilder.append(") AND (NOT ")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR state != ")
    _stringBuilder.append("?")
    _stringBuilder.append(") ORDER BY start_timestampMilliseconds DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startInclusive)
        _argIndex = 2
        for (_item: Short in excludedCodes) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Index layout: startInclusive at 1, the codes from 2, then the flag at size + 2 and the
        // state at size + 3. With codes [3, 7] the flag goes to 4 and clientDeletedState to 5;
        // with no codes they take 2 and 3.
        _argIndex = 2 + _excludedCodes_size
        // SQLite has no boolean type, so the flag is bound as 1 or 0.
        _stmt.bindLong(_argIndex, if (excludeClientDeleted) 1L else 0L)
        _argIndex = 3 + _excludedCodes_size
        _stmt.bindText(_argIndex, clientDeletedState)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
        val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
        val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
        val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
        val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
        val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
        val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
        val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
        val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
        val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
        val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
        val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
        val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
        val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
        val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
        val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
        val _columnIndexOfIntegrityIntegrityData: Int = getColumnIndexOrThrow(_stmt, "integrity_integrityData")
        // ORDER BY start descending with LIMIT 1 means the first step, if any, is already the
        // latest qualifying row.
        val _result: DataPointInfoPrimitiveProjection?
        if (_stmt.step()) {
          _result = run {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCreatedBy: String
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
            val _tmpModifiedBy: String
            _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
            val _tmpMeta: String
            _tmpMeta = _stmt.getText(_columnIndexOfMeta)
            val _tmpChangeIndex: Long
            _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
            val _tmpState: String
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpStartTimestampMilliseconds: Long
            _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
            val _tmpStartTimezone: String
            _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
            val _tmpEndTimestampMilliseconds: Long
            _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
            val _tmpEndTimezone: String
            _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
            val _tmpCreatedAtTimestampMilliseconds: Long
            _tmpCreatedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
            val _tmpCreatedAtTimezone: String
            _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
            val _tmpModifiedAtTimestampMilliseconds: Long
            _tmpModifiedAtTimestampMilliseconds = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
            val _tmpModifiedAtTimezone: String
            _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
            val _tmpSource: SourceReference?
            if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
              _tmpSource = null
            } else {
              val _tmpSourceType: Int
              _tmpSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
              val _tmpInstance: String
              _tmpInstance = _stmt.getText(_columnIndexOfSourceInstance)
              val _tmpReference: String
              _tmpReference = _stmt.getText(_columnIndexOfSourceReference)
              _tmpSource = SourceReference(_tmpSourceType, _tmpInstance, _tmpReference)
            }
            val _tmpData: EncodedData
            val _tmpCode: Short
            _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
            val _tmpVersion: Byte
            _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
            val _tmpPayload: String
            _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
            _tmpData = EncodedData(_tmpCode, _tmpVersion, _tmpPayload)
            val _tmpIntegrity: Integrity
            val _tmpMode: Byte
            _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
            val _tmpIntegrityData: String
            _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
            _tmpIntegrity = Integrity(_tmpMode, _tmpIntegrityData)
            // Returns the projection type, which carries each timestamp as separate millisecond
            // and zone values rather than Timestamp objects.
            DataPointInfoPrimitiveProjection(_tmpId, _tmpStartTimestampMilliseconds, _tmpStartTimezone, _tmpEndTimestampMilliseconds, _tmpEndTimezone, _tmpCreatedAtTimestampMilliseconds, _tmpCreatedAtTimezone, _tmpCreatedBy, _tmpModifiedAtTimestampMilliseconds, _tmpModifiedAtTimezone, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits how many rows are in state DIRTY or CLIENT_DELETED, and emits again whenever Room sees a
   * write to DataPointInfo. The state names are literals in this SQL, unlike
   * queryDirtyOrClientDeletedDataPoints, which takes them as arguments, so changing those names
   * means editing this string too.
   */
  public override fun numberOfAllUnsynchronizedDataPointInfo(): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM DataPointInfo WHERE state == 'DIRTY' OR state == 'CLIENT_DELETED'"
    // createFlow runs the block when collected and again after each invalidation of the listed
    // tables; false means no transaction is opened for the query.
    return createFlow(__db, false, arrayOf("DataPointInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) always yields one row, so this branch is only a fallback; a table with no
          // matching rows already gives 0 through the first branch.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one conflict by id and returns null if it does not exist.
   */
  public override suspend fun queryConflictById(id: Long): Conflict? {
    val _sql: String = "SELECT * FROM `Conflict` WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBackendState: Int = getColumnIndexOrThrow(_stmt, "backendState")
        val _columnIndexOfClientState: Int = getColumnIndexOrThrow(_stmt, "clientState")
        val _columnIndexOfConflictReason: Int = getColumnIndexOrThrow(_stmt, "conflictReason")
        val _result: Conflict?
        if (_stmt.step()) {
          _result = run {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpBackendState: String
            _tmpBackendState = _stmt.getText(_columnIndexOfBackendState)
            val _tmpClientState: String
            _tmpClientState = _stmt.getText(_columnIndexOfClientState)
            val _tmpConflictReason: String
            _tmpConflictReason = _stmt.getText(_columnIndexOfConflictReason)
            Conflict(_tmpId, _tmpBackendState, _tmpClientState, _tmpConflictReason)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every conflict in the table, in no specified order, or an empty list when there are
   * none.
   */
  public override suspend fun getAllConflictsInternal(): List<Conflict> {
    val _sql: String = "SELECT * FROM `Conflict`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBackendState: Int = getColumnIndexOrThrow(_stmt, "backendState")
        val _columnIndexOfClientState: Int = getColumnIndexOrThrow(_stmt, "clientState")
        val _columnIndexOfConflictReason: Int = getColumnIndexOrThrow(_stmt, "conflictReason")
        val _result: MutableList<Conflict> = mutableListOf<Conflict>()
        while (_stmt.step()) {
          val _item: Conflict
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBackendState: String
          _tmpBackendState = _stmt.getText(_columnIndexOfBackendState)
          val _tmpClientState: String
          _tmpClientState = _stmt.getText(_columnIndexOfClientState)
          val _tmpConflictReason: String
          _tmpConflictReason = _stmt.getText(_columnIndexOfConflictReason)
          _item = Conflict(_tmpId, _tmpBackendState, _tmpClientState, _tmpConflictReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exposes the list of type converter classes this DAO needs.
   */
  public companion object {
    /**
     * Empty: every stored field is a Long, a String or a small integer widened to Long, and nested
     * values are split into columns and rebuilt by hand above, so no converter class is involved.
     */
    public val requiredConverters: List<KClass<*>>
      get() = listOf()
  }
}
