/*
 * Stores and reads the results of a history sync run in SQLite through Room. Each run has one
 * HistorySyncResult row, and per-provider sync results and per-device merge results each carry a
 * syncId. Writes use ten insert adapters built once in init, each pairing an INSERT OR ABORT
 * statement with a bind routine that maps entity fields to numbered placeholders, plus small
 * UPDATE statements that set or clear flag columns. Reads prepare a SELECT, step through the rows
 * and rebuild entities column by column. Each DAO method runs inside performSuspending, writes
 * inside a transaction and reads without one, and the three shared converter instances turn
 * OffsetDateTime, FailureReason and SourceType values into text and back.
 */
package com.meldalio.logbook.common.historysyncstorage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.meldalio.historysync.FailureReason
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.historysyncstorage.converters.FailureReasonConverters
import com.meldalio.logbook.common.historysyncstorage.converters.SourceTypeConverters
import com.meldalio.logbook.common.historysyncstorage.converters.TemporalConverters
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity
import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Implements HistorySyncDao over the RoomDatabase passed in. No method keeps a connection or
 * statement between calls; the only state is the converter and adapter fields, all fixed once
 * construction finishes. performSuspending's flags decide the connection for each call: isReadOnly
 * true and inTransaction false for the selects, isReadOnly false and inTransaction true for the
 * inserts and updates. A write that throws therefore leaves none of its changes behind.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class HistorySyncDao_Impl(
  private val `__db`: RoomDatabase,
) : HistorySyncDao {
  /**
   * Turns OffsetDateTime values into ISO 8601 text for binding, and that text back into
   * OffsetDateTime when reading. Its String? result is why every time column is bound through a
   * null check. The bind routines and the query methods share this one instance.
   */
  private val __temporalConverters: TemporalConverters = TemporalConverters()

  /**
   * Turns the pump result's FailureReason into text and back. Only the PumpSyncResult insert
   * adapter and getPumpSyncResults use it, because that table is the only one with a failReason
   * column.
   */
  private val __failureReasonConverters: FailureReasonConverters = FailureReasonConverters()

  /**
   * Maps SourceType to a non-null String and back. All four merge-result tables bind and read
   * sourceType through it without a null branch, since both directions have non-null types here.
   */
  private val __sourceTypeConverters: SourceTypeConverters = SourceTypeConverters()

  /**
   * One insert adapter per result table, each declared without an initializer so that init must
   * assign every one of them before the object is usable. Each adapter holds the fixed INSERT text
   * and the bind routine for its entity, and the insert overloads further down reuse them on every
   * call.
   */
  private val __insertAdapterOfBackendSyncResultEntity: EntityInsertAdapter<BackendSyncResultEntity>

  private val __insertAdapterOfHistorySyncResultEntity: EntityInsertAdapter<HistorySyncResultEntity>

  private val __insertAdapterOfPumpSyncResultEntity: EntityInsertAdapter<PumpSyncResultEntity>

  private val __insertAdapterOfPenSyncResultEntity: EntityInsertAdapter<PenSyncResultEntity>

  private val __insertAdapterOfBolusMergeResultEntity: EntityInsertAdapter<BolusMergeResultEntity>

  /**
   * The CGM measurement adapter binds nine columns, ending with the nullable time and
   * latestCgmMeasurementId.
   */
  private val __insertAdapterOfCgmMeasurementMergeResultEntity:
      EntityInsertAdapter<CgmMeasurementMergeResultEntity>

  /**
   * The CGM calibration adapter has the same nine-column shape as the measurement one; only its
   * table name and its last column, latestCgmCalibrationId, differ.
   */
  private val __insertAdapterOfCgmCalibrationMergeResultEntity:
      EntityInsertAdapter<CgmCalibrationMergeResultEntity>

  /**
   * The pen insulin adapter binds the advice reset time before its unhandled flag, the reverse of
   * the bolus adapter's order. Anyone copying code between the two must keep each table's own
   * order.
   */
  private val __insertAdapterOfPenInsulinMergeResultEntity:
      EntityInsertAdapter<PenInsulinMergeResultEntity>

  /**
   * The health data sync adapter has the same seven-column provider layout as the backend and pen
   * sync adapters.
   */
  private val __insertAdapterOfHealthDataSyncResultEntity:
      EntityInsertAdapter<HealthDataSyncResultEntity>

  /**
   * The health data merge adapter binds only the seven columns that all merge results share, with
   * no time or issue-flag columns.
   */
  private val __insertAdapterOfHealthDataMergeResultEntity:
      EntityInsertAdapter<HealthDataMergeResultEntity>

  /**
   * Assigns the ten adapters declared above. The converter fields are declared earlier, so they
   * are already set when this block runs, and the bind routines read them on each insert.
   */
  init {
    // Writes one BackendSyncResult row: provider identity, the optional last successful sync time,
    // the success flag and an optional failure message.
    this.__insertAdapterOfBackendSyncResultEntity = object :
        EntityInsertAdapter<BackendSyncResultEntity>() {
      // Seven columns in the same order as bind indexes 1 to 7, so adding or moving a column means
      // changing both. nullif(?, 0) binds an id of 0 as NULL, which lets SQLite choose the key
      // when id is the table's integer primary key; an id such as 42 is inserted as 42. A clash on
      // any constraint ends the statement under ABORT and surfaces as an exception from the
      // insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `BackendSyncResult` (`id`,`syncId`,`providerId`,`providerName`,`lastSuccessfulSync`,`successful`,`failMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Bind indexes start at 1, matching the placeholder order in createQuery. id and syncId are
      // bound as given, so a syncId that matches no HistorySyncResult row is not checked here.
      protected override fun bind(statement: SQLiteStatement, entity: BackendSyncResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        statement.bindText(3, entity.providerId)
        statement.bindText(4, entity.providerName)
        // The converter is called even for a null time, and whatever null it returns becomes a SQL
        // NULL at index 5 rather than empty text.
        val _tmp: OffsetDateTime? = entity.lastSuccessfulSync
        val _tmp_1: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any nonzero value back into true.
        val _tmp_2: Int = if (entity.successful) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // A null failMessage is bound as NULL. An empty string is bound as empty text, so on
        // reading it comes back as an empty string, not null.
        val _tmp_3: String? = entity.failMessage
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
      }
    }
    // Writes the run header row that the other result tables point to by syncId. Only three
    // columns: id, the sync time and the completed flag.
    this.__insertAdapterOfHistorySyncResultEntity = object :
        EntityInsertAdapter<HistorySyncResultEntity>() {
      // Same nullif rule as the other adapters. Callers that want a fresh run row pass id 0 and
      // use the Long returned by insert as the syncId for the result rows that follow.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `HistorySyncResult` (`id`,`syncDateTime`,`completed`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HistorySyncResultEntity) {
        statement.bindLong(1, entity.id)
        // syncDateTime is non-null on the entity, but the converter returns String?, so a null
        // result is still bound as NULL. getMostRecentCompletedSync later throws on such a row
        // instead of returning it.
        val _tmp: String? = __temporalConverters.offsetDateTimeToISO8601(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // completed is stored as 1 or 0. setHistorySyncCompleted and setHistorySyncsCompleted
        // later change it to 1 in place.
        val _tmp_1: Int = if (entity.completed) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
    // Same layout as the backend adapter plus an eighth column, failReason. The pump table is the
    // only one that records a structured failure reason next to the free-text message.
    this.__insertAdapterOfPumpSyncResultEntity = object :
        EntityInsertAdapter<PumpSyncResultEntity>() {
      // Eight placeholders. failReason sits last, at index 8, so the bind order below must end
      // with it.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PumpSyncResult` (`id`,`syncId`,`providerId`,`providerName`,`lastSuccessfulSync`,`successful`,`failMessage`,`failReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PumpSyncResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        statement.bindText(3, entity.providerId)
        statement.bindText(4, entity.providerName)
        val _tmp: OffsetDateTime? = entity.lastSuccessfulSync
        val _tmp_1: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.successful) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: String? = entity.failMessage
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
        // The FailureReason goes through failureReasonToString with its nullable value. A null
        // string from the converter is stored as NULL at index 8.
        val _tmp_4: FailureReason? = entity.failReason
        val _tmp_5: String? = __failureReasonConverters.failureReasonToString(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
      }
    }
    // Pen sync results use the same seven-column provider layout as the backend results. They are
    // queried by syncId, and hasSuccessfulPenSyncs checks across all runs.
    this.__insertAdapterOfPenSyncResultEntity = object : EntityInsertAdapter<PenSyncResultEntity>()
        {
      // The column list matches BackendSyncResult exactly, so only the table name decides where
      // the row lands.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PenSyncResult` (`id`,`syncId`,`providerId`,`providerName`,`lastSuccessfulSync`,`successful`,`failMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PenSyncResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        statement.bindText(3, entity.providerId)
        statement.bindText(4, entity.providerName)
        val _tmp: OffsetDateTime? = entity.lastSuccessfulSync
        val _tmp_1: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.successful) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: String? = entity.failMessage
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
      }
    }
    // The widest adapter, with twelve columns. On top of the shared merge columns it stores two
    // unhandled-issue flags and three optional times. The later update methods clear those flags
    // row by row.
    this.__insertAdapterOfBolusMergeResultEntity = object :
        EntityInsertAdapter<BolusMergeResultEntity>() {
      // Twelve placeholders, bound in this order: id, syncId, sourceType, deviceId, deviceName,
      // devicePairingTime, successful, unhandledBolusAdviceResetTime, bolusAdviceResetTime,
      // unhandledUntrustworthyRange, lastTrustworthyTime, newTrustworthyTime.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `BolusMergeResult` (`id`,`syncId`,`sourceType`,`deviceId`,`deviceName`,`devicePairingTime`,`successful`,`unhandledBolusAdviceResetTime`,`bolusAdviceResetTime`,`unhandledUntrustworthyRange`,`lastTrustworthyTime`,`newTrustworthyTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BolusMergeResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        // sourceType has a non-null String result, so it is bound with bindText directly and no
        // NULL branch exists for index 3.
        val _tmp: String = __sourceTypeConverters.sourceTypeToString(entity.sourceType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.deviceId)
        statement.bindText(5, entity.deviceName)
        // devicePairingTime is non-null on the entity, yet the text from the converter is still
        // checked for null. Every reader of the four merge tables throws when this column reads
        // back as null.
        val _tmp_1: OffsetDateTime = entity.devicePairingTime
        val _tmp_2: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.successful) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // The flag at index 8 marks a bolus advice reset time that still needs handling.
        // setBolusMergeResultAdviceResetTimeIssueHandled later sets it to 0.
        val _tmp_4: Int = if (entity.unhandledBolusAdviceResetTime) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: OffsetDateTime? = entity.bolusAdviceResetTime
        val _tmp_6: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_5)
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_6)
        }
        // The flag at index 10 marks an untrustworthy range that still needs handling.
        // setBolusMergeResultUntrustworthyRangeIssueHandled later sets it to 0. The two
        // unhandled-issue queries pick rows where either flag is 1.
        val _tmp_7: Int = if (entity.unhandledUntrustworthyRange) 1 else 0
        statement.bindLong(10, _tmp_7.toLong())
        val _tmp_8: OffsetDateTime? = entity.lastTrustworthyTime
        val _tmp_9: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_8)
        if (_tmp_9 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_9)
        }
        // The last placeholder. A null newTrustworthyTime or a null converter result is bound as
        // NULL at index 12.
        val _tmp_10: OffsetDateTime? = entity.newTrustworthyTime
        val _tmp_11: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_10)
        if (_tmp_11 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_11)
        }
      }
    }
    // Stores the result of merging CGM measurements from one device. time and
    // latestCgmMeasurementId are optional and are bound last, at indexes 8 and 9.
    this.__insertAdapterOfCgmMeasurementMergeResultEntity = object :
        EntityInsertAdapter<CgmMeasurementMergeResultEntity>() {
      // Nine placeholders. The first seven columns match the other merge tables in name and order.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CgmMeasurementMergeResult` (`id`,`syncId`,`sourceType`,`deviceId`,`deviceName`,`devicePairingTime`,`successful`,`time`,`latestCgmMeasurementId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: CgmMeasurementMergeResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        val _tmp: String = __sourceTypeConverters.sourceTypeToString(entity.sourceType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.deviceId)
        statement.bindText(5, entity.deviceName)
        val _tmp_1: OffsetDateTime = entity.devicePairingTime
        val _tmp_2: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.successful) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // The optional time is converted and stored as text or NULL at index 8.
        val _tmp_4: OffsetDateTime? = entity.time
        val _tmp_5: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        // latestCgmMeasurementId is text and may be null. Empty text is stored as empty text, not
        // as NULL.
        val _tmp_6: String? = entity.latestCgmMeasurementId
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_6)
        }
      }
    }
    // Same shape as the CGM measurement adapter, but writes to CgmCalibrationMergeResult with
    // latestCgmCalibrationId as the ninth column.
    this.__insertAdapterOfCgmCalibrationMergeResultEntity = object :
        EntityInsertAdapter<CgmCalibrationMergeResultEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CgmCalibrationMergeResult` (`id`,`syncId`,`sourceType`,`deviceId`,`deviceName`,`devicePairingTime`,`successful`,`time`,`latestCgmCalibrationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: CgmCalibrationMergeResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        val _tmp: String = __sourceTypeConverters.sourceTypeToString(entity.sourceType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.deviceId)
        statement.bindText(5, entity.deviceName)
        val _tmp_1: OffsetDateTime = entity.devicePairingTime
        val _tmp_2: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.successful) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: OffsetDateTime? = entity.time
        val _tmp_5: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        val _tmp_6: String? = entity.latestCgmCalibrationId
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_6)
        }
      }
    }
    // Pen insulin merge results carry the advice reset time and its unhandled flag but no trust
    // range columns. This class has no reader that filters this table by the flag.
    this.__insertAdapterOfPenInsulinMergeResultEntity = object :
        EntityInsertAdapter<PenInsulinMergeResultEntity>() {
      // Note the order: bolusAdviceResetTime is at index 8 and unhandledBolusAdviceResetTime at
      // index 9, the reverse of BolusMergeResult's column list.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PenInsulinMergeResult` (`id`,`syncId`,`sourceType`,`deviceId`,`deviceName`,`devicePairingTime`,`successful`,`bolusAdviceResetTime`,`unhandledBolusAdviceResetTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: PenInsulinMergeResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        val _tmp: String = __sourceTypeConverters.sourceTypeToString(entity.sourceType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.deviceId)
        statement.bindText(5, entity.deviceName)
        val _tmp_1: OffsetDateTime = entity.devicePairingTime
        val _tmp_2: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.successful) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: OffsetDateTime? = entity.bolusAdviceResetTime
        val _tmp_5: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        // The unhandled flag is bound last, at index 9, as 1 or 0.
        val _tmp_6: Int = if (entity.unhandledBolusAdviceResetTime) 1 else 0
        statement.bindLong(9, _tmp_6.toLong())
      }
    }
    // Provider-level result for health data, with the same seven columns and bind order as the
    // backend and pen sync adapters.
    this.__insertAdapterOfHealthDataSyncResultEntity = object :
        EntityInsertAdapter<HealthDataSyncResultEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `HealthDataSyncResult` (`id`,`syncId`,`providerId`,`providerName`,`lastSuccessfulSync`,`successful`,`failMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: HealthDataSyncResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        statement.bindText(3, entity.providerId)
        statement.bindText(4, entity.providerName)
        val _tmp: OffsetDateTime? = entity.lastSuccessfulSync
        val _tmp_1: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.successful) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: String? = entity.failMessage
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
      }
    }
    // Merge result with only the columns that all merge tables share. There is no per-type time or
    // flag, so every column is either an identifier, the pairing time or the success flag.
    this.__insertAdapterOfHealthDataMergeResultEntity = object :
        EntityInsertAdapter<HealthDataMergeResultEntity>() {
      // Seven placeholders. The last one, successful, is stored as 1 or 0.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `HealthDataMergeResult` (`id`,`syncId`,`sourceType`,`deviceId`,`deviceName`,`devicePairingTime`,`successful`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: HealthDataMergeResultEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.syncId)
        val _tmp: String = __sourceTypeConverters.sourceTypeToString(entity.sourceType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.deviceId)
        statement.bindText(5, entity.deviceName)
        val _tmp_1: OffsetDateTime = entity.devicePairingTime
        val _tmp_2: String? = __temporalConverters.offsetDateTimeToISO8601(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.successful) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
      }
    }
  }

  /**
   * Inserts on a writable connection inside a transaction. The result is insertAndReturnId's row
   * id of the new row, which is the key SQLite picked when entity.id was 0, or the given id
   * otherwise. A constraint clash throws instead of returning.
   */
  public override suspend fun insert(entity: HistorySyncResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHistorySyncResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Returns the completed run with the highest id, or null when no row has completed = 1. Rows
   * with completed = 0 are ignored even if their id is larger: with id 5 not completed and id 3
   * completed, the result is id 3.
   */
  public override suspend fun getMostRecentCompletedSync(): HistorySyncResultEntity? {
    // The order comes from id, not from syncDateTime. Given completed rows with id 3 at 10:00 and
    // id 2 at 11:00, row 3 is returned, because only insertion keys are compared.
    val _sql: String = "select `HistorySyncResult`.`id` AS `id`, `HistorySyncResult`.`syncDateTime` AS `syncDateTime`, `HistorySyncResult`.`completed` AS `completed` from HistorySyncResult where completed = 1 order by id desc limit 1"
    // Runs read-only without a transaction. The try/finally inside closes the statement whether
    // the row is mapped or an error is thrown.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are read by their position in the explicit projection above
        val _columnIndexOfId: Int = 0
        val _columnIndexOfSyncDateTime: Int = 1
        val _columnIndexOfCompleted: Int = 2
        // step() returns false when the select yields no row. That is the only path that gives
        // null; a row whose time fails to convert throws instead.
        val _result: HistorySyncResultEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncDateTime: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSyncDateTime)
          }
          // A NULL syncDateTime column, or text the converter maps to null, raises
          // IllegalStateException through error(). The caller gets an exception, not a null
          // result, and the statement is still closed by finally.
          _tmpSyncDateTime = __temporalConverters.iso8601toOffsetDateTime(_tmp) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpCompleted: Boolean
          val _tmp_1: Int
          // The integer is narrowed to Int and compared with 0, so a stored 1 maps to true and 0
          // to false.
          _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_1 != 0
          _result = HistorySyncResultEntity(_tmpId,_tmpSyncDateTime,_tmpCompleted)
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
   * Marks one run as completed by its id. If no row has that id, the update changes nothing and
   * nothing signals it, because the step result is not returned.
   */
  public override suspend fun setHistorySyncCompleted(syncId: Long) {
    val _sql: String = "update HistorySyncResult set completed = 1 where id = ?"
    // Runs as a write inside a transaction, so the update either applies in full or not at all.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The only placeholder is the id, at index 1. A negative or unused id simply matches no
        // row.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks every run that is still open as completed in one statement. After it,
   * getMostRecentCompletedSync considers all existing runs.
   */
  public override suspend fun setHistorySyncsCompleted() {
    // The WHERE clause touches only rows with completed = 0. Rows already at 1 are not rewritten;
    // any other stored value is left as it is.
    val _sql: String = "update HistorySyncResult set completed = 1 where completed = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts one backend provider result in its own write transaction and returns the new row id.
   * Several inserts for one run are separate transactions, so an exception in a later one leaves
   * the earlier rows in place.
   */
  public override suspend fun insert(entity: BackendSyncResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBackendSyncResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a pump result, including its failReason column, and returns the new row id.
   */
  public override suspend fun insert(entity: PumpSyncResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPumpSyncResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a pen sync result. Once a row with successful true is written, hasSuccessfulPenSyncs
   * returns 1 from then on.
   */
  public override suspend fun insert(entity: PenSyncResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPenSyncResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a bolus merge result with its flags as given. The returned id is the value the
   * flag-clearing updates and the id range queries compare with.
   */
  public override suspend fun insert(entity: BolusMergeResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBolusMergeResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a CGM measurement merge result in its own transaction and returns the new row id.
   */
  public override suspend fun insert(entity: CgmMeasurementMergeResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCgmMeasurementMergeResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a CGM calibration merge result and returns the new row id, the same way as the
   * measurement variant.
   */
  public override suspend fun insert(entity: CgmCalibrationMergeResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCgmCalibrationMergeResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a pen insulin merge result and returns the new row id.
   */
  public override suspend fun insert(entity: PenInsulinMergeResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPenInsulinMergeResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a health data provider result and returns the new row id.
   */
  public override suspend fun insert(entity: HealthDataSyncResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHealthDataSyncResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts a health data merge result and returns the new row id.
   */
  public override suspend fun insert(entity: HealthDataMergeResultEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHealthDataMergeResultEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Returns all backend results whose syncId equals the argument, or an empty list when there are
   * none. The SQL has no ORDER BY, so callers must not depend on the order of the list.
   */
  public override suspend fun getBackendSyncResults(syncId: Long): List<BackendSyncResultEntity> {
    // select * returns every table column. Because the indexes are looked up by name below, the
    // rows still map correctly if the table's column order differs from the entity's.
    val _sql: String = "select * from BackendSyncResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        // Each lookup fails with an exception before any row is read if the named column is
        // missing from the result, so a renamed column breaks the call at once rather than reading
        // the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfLastSuccessfulSync: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulSync")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfFailMessage: Int = getColumnIndexOrThrow(_stmt, "failMessage")
        val _result: MutableList<BackendSyncResultEntity> = mutableListOf()
        // One entity per result row. step() returns false after the last row, which ends the loop,
        // and an empty result leaves the list empty.
        while (_stmt.step()) {
          val _item: BackendSyncResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpProviderId: String
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpLastSuccessfulSync: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastSuccessfulSync)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastSuccessfulSync)
          }
          _tmpLastSuccessfulSync = __temporalConverters.iso8601toOffsetDateTime(_tmp)
          val _tmpSuccessful: Boolean
          val _tmp_1: Int
          // successful is read as a long, narrowed to Int and tested against 0, so any nonzero
          // stored value gives true.
          _tmp_1 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_1 != 0
          val _tmpFailMessage: String?
          if (_stmt.isNull(_columnIndexOfFailMessage)) {
            _tmpFailMessage = null
          } else {
            _tmpFailMessage = _stmt.getText(_columnIndexOfFailMessage)
          }
          // The arguments are positional, so their order must follow the entity's constructor
          // order, not the table's column order.
          _item = BackendSyncResultEntity(_tmpId,_tmpSyncId,_tmpProviderId,_tmpProviderName,_tmpLastSuccessfulSync,_tmpSuccessful,_tmpFailMessage)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs on success and on any exception from a converter or lookup, so the statement never
        // outlives the call.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the backend reader plus failReason, which is read as nullable text and handed
   * to the FailureReason converter.
   */
  public override suspend fun getPumpSyncResults(syncId: Long): List<PumpSyncResultEntity> {
    val _sql: String = "select * from PumpSyncResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfLastSuccessfulSync: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulSync")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfFailMessage: Int = getColumnIndexOrThrow(_stmt, "failMessage")
        // failReason is looked up by name like the other columns. A database without that column
        // makes the call throw here.
        val _columnIndexOfFailReason: Int = getColumnIndexOrThrow(_stmt, "failReason")
        val _result: MutableList<PumpSyncResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PumpSyncResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpProviderId: String
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpLastSuccessfulSync: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastSuccessfulSync)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastSuccessfulSync)
          }
          _tmpLastSuccessfulSync = __temporalConverters.iso8601toOffsetDateTime(_tmp)
          val _tmpSuccessful: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_1 != 0
          val _tmpFailMessage: String?
          if (_stmt.isNull(_columnIndexOfFailMessage)) {
            _tmpFailMessage = null
          } else {
            _tmpFailMessage = _stmt.getText(_columnIndexOfFailMessage)
          }
          val _tmpFailReason: FailureReason?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfFailReason)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFailReason)
          }
          // A NULL column reaches the converter as null, and a null or blank value stays null.
          _tmpFailReason = __failureReasonConverters.stringToFailureReason(_tmp_2)
          // The eighth argument carries the converted failure reason. The other seven follow the
          // backend order.
          _item = PumpSyncResultEntity(_tmpId,_tmpSyncId,_tmpProviderId,_tmpProviderName,_tmpLastSuccessfulSync,_tmpSuccessful,_tmpFailMessage,_tmpFailReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the pen sync rows for one run, mapped exactly as the backend reader maps its rows.
   */
  public override suspend fun getPenSyncResults(syncId: Long): List<PenSyncResultEntity> {
    val _sql: String = "select * from PenSyncResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfLastSuccessfulSync: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulSync")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfFailMessage: Int = getColumnIndexOrThrow(_stmt, "failMessage")
        val _result: MutableList<PenSyncResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PenSyncResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpProviderId: String
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpLastSuccessfulSync: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastSuccessfulSync)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastSuccessfulSync)
          }
          _tmpLastSuccessfulSync = __temporalConverters.iso8601toOffsetDateTime(_tmp)
          val _tmpSuccessful: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_1 != 0
          val _tmpFailMessage: String?
          if (_stmt.isNull(_columnIndexOfFailMessage)) {
            _tmpFailMessage = null
          } else {
            _tmpFailMessage = _stmt.getText(_columnIndexOfFailMessage)
          }
          // Built from the same seven values in the same order as the backend result.
          _item = PenSyncResultEntity(_tmpId,_tmpSyncId,_tmpProviderId,_tmpProviderName,_tmpLastSuccessfulSync,_tmpSuccessful,_tmpFailMessage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all bolus merge rows for one run, in no guaranteed order, with both issue flags and
   * all three optional times decoded.
   */
  public override suspend fun getBolusMergeResults(syncId: Long): List<BolusMergeResultEntity> {
    val _sql: String = "select * from BolusMergeResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfUnhandledBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "unhandledBolusAdviceResetTime")
        val _columnIndexOfBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "bolusAdviceResetTime")
        val _columnIndexOfUnhandledUntrustworthyRange: Int = getColumnIndexOrThrow(_stmt, "unhandledUntrustworthyRange")
        val _columnIndexOfLastTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "lastTrustworthyTime")
        val _columnIndexOfNewTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "newTrustworthyTime")
        val _result: MutableList<BolusMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BolusMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          // sourceType is read with getText and no NULL check, then converted to a non-null
          // SourceType.
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          // A missing or unconvertible pairing time throws IllegalStateException and ends the
          // whole list; the rows already read are dropped along with it.
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          val _tmpUnhandledBolusAdviceResetTime: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfUnhandledBolusAdviceResetTime).toInt()
          // The unhandled advice reset flag is decoded like every boolean: 0 is false, anything
          // else is true.
          _tmpUnhandledBolusAdviceResetTime = _tmp_3 != 0
          val _tmpBolusAdviceResetTime: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfBolusAdviceResetTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBolusAdviceResetTime)
          }
          _tmpBolusAdviceResetTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_4)
          val _tmpUnhandledUntrustworthyRange: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUnhandledUntrustworthyRange).toInt()
          // The untrustworthy range flag is decoded the same way. Together with the other flag, it
          // decides whether a row appears in the unhandled-issue queries.
          _tmpUnhandledUntrustworthyRange = _tmp_5 != 0
          val _tmpLastTrustworthyTime: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastTrustworthyTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastTrustworthyTime)
          }
          _tmpLastTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_6)
          val _tmpNewTrustworthyTime: OffsetDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfNewTrustworthyTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfNewTrustworthyTime)
          }
          _tmpNewTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_7)
          // Twelve positional arguments in the same order as the bolus insert adapter binds them.
          _item = BolusMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful,_tmpUnhandledBolusAdviceResetTime,_tmpBolusAdviceResetTime,_tmpUnhandledUntrustworthyRange,_tmpLastTrustworthyTime,_tmpNewTrustworthyTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all pen insulin merge rows for one run. The pairing time is required, and the advice
   * reset time may be null.
   */
  public override suspend fun getPenInsulinMergeResults(syncId: Long):
      List<PenInsulinMergeResultEntity> {
    val _sql: String = "select * from PenInsulinMergeResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "bolusAdviceResetTime")
        val _columnIndexOfUnhandledBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "unhandledBolusAdviceResetTime")
        val _result: MutableList<PenInsulinMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PenInsulinMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          // As with the bolus rows, a null pairing time after conversion raises an error for the
          // whole call.
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          val _tmpBolusAdviceResetTime: OffsetDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfBolusAdviceResetTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfBolusAdviceResetTime)
          }
          _tmpBolusAdviceResetTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_3)
          val _tmpUnhandledBolusAdviceResetTime: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUnhandledBolusAdviceResetTime).toInt()
          _tmpUnhandledBolusAdviceResetTime = _tmp_4 != 0
          // Here the reset time comes before its unhandled flag, matching this table's own bind
          // order, not the bolus order.
          _item = PenInsulinMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful,_tmpBolusAdviceResetTime,_tmpUnhandledBolusAdviceResetTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all health data provider results for one run, mapped like the backend and pen results.
   */
  public override suspend fun getHealthDataSyncResults(syncId: Long):
      List<HealthDataSyncResultEntity> {
    val _sql: String = "select * from HealthDataSyncResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfLastSuccessfulSync: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulSync")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfFailMessage: Int = getColumnIndexOrThrow(_stmt, "failMessage")
        val _result: MutableList<HealthDataSyncResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HealthDataSyncResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpProviderId: String
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpLastSuccessfulSync: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastSuccessfulSync)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastSuccessfulSync)
          }
          _tmpLastSuccessfulSync = __temporalConverters.iso8601toOffsetDateTime(_tmp)
          val _tmpSuccessful: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_1 != 0
          val _tmpFailMessage: String?
          if (_stmt.isNull(_columnIndexOfFailMessage)) {
            _tmpFailMessage = null
          } else {
            _tmpFailMessage = _stmt.getText(_columnIndexOfFailMessage)
          }
          // Same seven-value constructor order as the other provider results.
          _item = HealthDataSyncResultEntity(_tmpId,_tmpSyncId,_tmpProviderId,_tmpProviderName,_tmpLastSuccessfulSync,_tmpSuccessful,_tmpFailMessage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all health data merge rows for one run, using only the shared merge columns.
   */
  public override suspend fun getHealthDataMergeResults(syncId: Long):
      List<HealthDataMergeResultEntity> {
    val _sql: String = "select * from HealthDataMergeResult where syncId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _result: MutableList<HealthDataMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HealthDataMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          // A NULL or unconvertible pairing time raises IllegalStateException, as in the other
          // merge readers.
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          _item = HealthDataMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns 1 when at least one pen sync row has successful stored as exactly 1, and 0 otherwise,
   * across every run. A count larger than 1 cannot occur.
   */
  public override suspend fun hasSuccessfulPenSyncs(): Int {
    // The inner LIMIT 1 lets SQLite stop at the first match, and count(*) over that subquery is 0
    // or 1. With 40 successful rows the result is still 1. The comparison matches only the stored
    // value 1, while the getters treat any nonzero value as true.
    val _sql: String = "SELECT count(*) FROM ( SELECT 1 FROM PenSyncResult WHERE successful == 1 LIMIT 1 ) "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate without GROUP BY yields one row even when the subquery is empty, so the
        // value is read from column 0. The else branch returns 0 if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns bolus merge rows whose own id lies between the two bounds, both inclusive, newest id
   * first. The bounds are compared with BolusMergeResult.id, not with syncId.
   */
  public override suspend fun getBolusMergeResultsReversed(lowestSyncResultId: Long,
      highestSyncResultId: Long): List<BolusMergeResultEntity> {
    // With bounds 10 and 12, rows with ids 12, 11 and 10 come back in that order if they exist.
    // Bounds given as 12 and 10 match nothing and yield an empty list.
    val _sql: String = "select * from BolusMergeResult where id >= ? and id <= ? order by id desc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The lower bound goes to the first placeholder and the upper bound to the second.
        // Swapping the arguments empties the result instead of reversing it.
        _stmt.bindLong(_argIndex, lowestSyncResultId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, highestSyncResultId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfUnhandledBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "unhandledBolusAdviceResetTime")
        val _columnIndexOfBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "bolusAdviceResetTime")
        val _columnIndexOfUnhandledUntrustworthyRange: Int = getColumnIndexOrThrow(_stmt, "unhandledUntrustworthyRange")
        val _columnIndexOfLastTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "lastTrustworthyTime")
        val _columnIndexOfNewTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "newTrustworthyTime")
        val _result: MutableList<BolusMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BolusMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          val _tmpUnhandledBolusAdviceResetTime: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfUnhandledBolusAdviceResetTime).toInt()
          _tmpUnhandledBolusAdviceResetTime = _tmp_3 != 0
          val _tmpBolusAdviceResetTime: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfBolusAdviceResetTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBolusAdviceResetTime)
          }
          _tmpBolusAdviceResetTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_4)
          val _tmpUnhandledUntrustworthyRange: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUnhandledUntrustworthyRange).toInt()
          _tmpUnhandledUntrustworthyRange = _tmp_5 != 0
          val _tmpLastTrustworthyTime: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastTrustworthyTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastTrustworthyTime)
          }
          _tmpLastTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_6)
          val _tmpNewTrustworthyTime: OffsetDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfNewTrustworthyTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfNewTrustworthyTime)
          }
          _tmpNewTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_7)
          // Mapped with the same column handling as getBolusMergeResults. Only the selection and
          // the descending order differ.
          _item = BolusMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful,_tmpUnhandledBolusAdviceResetTime,_tmpBolusAdviceResetTime,_tmpUnhandledUntrustworthyRange,_tmpLastTrustworthyTime,_tmpNewTrustworthyTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest id in BolusMergeResult, or null when the table is empty. It can serve as
   * the upper bound for the reversed range queries.
   */
  public override suspend fun getMaxBolusMergeResultId(): Long? {
    // Ordering by id descending with limit 1 reads one row, so there is no scan of the whole
    // result set in Kotlin.
    val _sql: String = "select id from BolusMergeResult order by id desc limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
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
   * Clears the untrustworthy range flag on one bolus merge row by its own id. An unknown id
   * changes nothing. Once both flags are 0, the row no longer appears in the unhandled-issue
   * queries.
   */
  public override suspend fun setBolusMergeResultUntrustworthyRangeIssueHandled(mergeResultId: Long): Unit {
    // Only this one column changes, so the advice reset flag and every stored time on the row stay
    // as they were.
    val _sql: String = "update BolusMergeResult set unhandledUntrustworthyRange = 0 where id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The row is picked by BolusMergeResult.id, the value returned by the bolus insert, not by
        // syncId.
        _stmt.bindLong(_argIndex, mergeResultId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the advice reset flag on one bolus merge row and leaves the untrustworthy range flag
   * untouched. A row with both flags set still shows up in the unhandled-issue queries after this
   * call.
   */
  public override suspend fun setBolusMergeResultAdviceResetTimeIssueHandled(mergeResultId: Long) {
    // Sets the flag to 0 for the matching id inside a write transaction. Nothing tells the caller
    // whether a row matched.
    val _sql: String = "update BolusMergeResult set unhandledBolusAdviceResetTime = 0 where id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mergeResultId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getBolusMergeResultsReversed, but keeps only rows with at least one unhandled issue. The
   * bounds are inclusive row ids, and the newest row comes first.
   */
  public override suspend fun getBolusMergeResultsWithUnhandledIssuesReversed(
      lowestSyncResultId: Long, highestSyncResultId: Long): List<BolusMergeResultEntity> {
    // A row with flags (1, 0), (0, 1) or (1, 1) qualifies, and (0, 0) does not. The embedded
    // newlines and spaces are only whitespace to SQLite.
    val _sql: String =
        "\n            select * from BolusMergeResult\n            where (unhandledBolusAdviceResetTime = 1 or unhandledUntrustworthyRange = 1)\n            and id >= ? and id <= ?\n            order by id desc\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Same binding as the plain reversed query: the lower bound at index 1, the upper bound at
        // index 2.
        _stmt.bindLong(_argIndex, lowestSyncResultId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, highestSyncResultId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfUnhandledBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "unhandledBolusAdviceResetTime")
        val _columnIndexOfBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "bolusAdviceResetTime")
        val _columnIndexOfUnhandledUntrustworthyRange: Int = getColumnIndexOrThrow(_stmt, "unhandledUntrustworthyRange")
        val _columnIndexOfLastTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "lastTrustworthyTime")
        val _columnIndexOfNewTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "newTrustworthyTime")
        val _result: MutableList<BolusMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BolusMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          val _tmpUnhandledBolusAdviceResetTime: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfUnhandledBolusAdviceResetTime).toInt()
          _tmpUnhandledBolusAdviceResetTime = _tmp_3 != 0
          val _tmpBolusAdviceResetTime: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfBolusAdviceResetTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBolusAdviceResetTime)
          }
          _tmpBolusAdviceResetTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_4)
          val _tmpUnhandledUntrustworthyRange: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUnhandledUntrustworthyRange).toInt()
          _tmpUnhandledUntrustworthyRange = _tmp_5 != 0
          val _tmpLastTrustworthyTime: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastTrustworthyTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastTrustworthyTime)
          }
          _tmpLastTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_6)
          val _tmpNewTrustworthyTime: OffsetDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfNewTrustworthyTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfNewTrustworthyTime)
          }
          _tmpNewTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_7)
          // Each returned entity keeps both flag values, so callers can tell which issue made the
          // row qualify.
          _item = BolusMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful,_tmpUnhandledBolusAdviceResetTime,_tmpBolusAdviceResetTime,_tmpUnhandledUntrustworthyRange,_tmpLastTrustworthyTime,_tmpNewTrustworthyTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the bolus merge rows of one run that have either issue flag set, in no guaranteed
   * order.
   */
  public override suspend fun getBolusMergeResultsWithUnhandledIssues(syncId: Long):
      List<BolusMergeResultEntity> {
    // The parentheses keep the OR inside the syncId filter. Without them, rows from other runs
    // with unhandledUntrustworthyRange = 1 would match too.
    val _sql: String =
        "\n            select * from BolusMergeResult\n            where syncId = ? and (unhandledBolusAdviceResetTime = 1 or unhandledUntrustworthyRange = 1)\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the run's syncId. A run with no flagged rows yields an
        // empty list.
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDevicePairingTime: Int = getColumnIndexOrThrow(_stmt, "devicePairingTime")
        val _columnIndexOfSuccessful: Int = getColumnIndexOrThrow(_stmt, "successful")
        val _columnIndexOfUnhandledBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "unhandledBolusAdviceResetTime")
        val _columnIndexOfBolusAdviceResetTime: Int = getColumnIndexOrThrow(_stmt, "bolusAdviceResetTime")
        val _columnIndexOfUnhandledUntrustworthyRange: Int = getColumnIndexOrThrow(_stmt, "unhandledUntrustworthyRange")
        val _columnIndexOfLastTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "lastTrustworthyTime")
        val _columnIndexOfNewTrustworthyTime: Int = getColumnIndexOrThrow(_stmt, "newTrustworthyTime")
        val _result: MutableList<BolusMergeResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BolusMergeResultEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfSyncId)
          val _tmpSourceType: SourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSourceType)
          _tmpSourceType = __sourceTypeConverters.stringToSourceType(_tmp)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDevicePairingTime: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDevicePairingTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevicePairingTime)
          }
          _tmpDevicePairingTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpSuccessful: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSuccessful).toInt()
          _tmpSuccessful = _tmp_2 != 0
          val _tmpUnhandledBolusAdviceResetTime: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfUnhandledBolusAdviceResetTime).toInt()
          _tmpUnhandledBolusAdviceResetTime = _tmp_3 != 0
          val _tmpBolusAdviceResetTime: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfBolusAdviceResetTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBolusAdviceResetTime)
          }
          _tmpBolusAdviceResetTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_4)
          val _tmpUnhandledUntrustworthyRange: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUnhandledUntrustworthyRange).toInt()
          _tmpUnhandledUntrustworthyRange = _tmp_5 != 0
          val _tmpLastTrustworthyTime: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastTrustworthyTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastTrustworthyTime)
          }
          _tmpLastTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_6)
          val _tmpNewTrustworthyTime: OffsetDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfNewTrustworthyTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfNewTrustworthyTime)
          }
          _tmpNewTrustworthyTime = __temporalConverters.iso8601toOffsetDateTime(_tmp_7)
          // The entity is built the same way as in the other bolus readers, so all four bolus
          // queries return identically shaped rows.
          _item = BolusMergeResultEntity(_tmpId,_tmpSyncId,_tmpSourceType,_tmpDeviceId,_tmpDeviceName,_tmpDevicePairingTime,_tmpSuccessful,_tmpUnhandledBolusAdviceResetTime,_tmpBolusAdviceResetTime,_tmpUnhandledUntrustworthyRange,_tmpLastTrustworthyTime,_tmpNewTrustworthyTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lets Room ask which type converters must be supplied to this DAO from outside.
   */
  public companion object {
    /**
     * The list is empty because this class creates its own three converter instances in its
     * fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
