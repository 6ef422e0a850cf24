/*
 * Maps `DBDeviceEntity` objects to rows of one SQLite table and back, through a `RoomDatabase`.
 * Writes go through two adapters built in `init`: an insert-or-replace adapter that binds 33
 * parameters, and a delete adapter keyed on `id`; other deletes run raw statements. Reads come
 * from three row readers: `executeFindAll` and `executeFindAllFlow` read by fixed column position,
 * and `executeFindById` reads by column name. Each public method gets a connection from the
 * database and hands it to a companion function, passing the DAO itself so that function can reach
 * the private adapters and the shared `Converters`. The `Converters` `from`/`to` pairs turn
 * timestamps, units, pen errors, usage state and customization into Long or String columns and
 * back again, so both directions must agree.
 */
package com.meldalio.logbook.common.devicestore.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.newdeviceintegration.Converters
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBBloodGlucoseRangeEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "UNCHECKED_CAST"])
public class RoomDbEntityDao_Impl(
  __db: RoomDatabase,
) : RoomDbEntityDao {
  /**
   * Database whose connections every DAO method runs on, assigned in `init` from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One `Converters` instance is shared by the insert binder and all three readers.
   * `requiredConverters` stays empty because the DAO builds this instance itself rather than
   * having one supplied.
   */
  private val __converters: Converters = Converters()

  /**
   * Binds a whole entity into the `INSERT OR REPLACE` statement; used only by `executeSave`, which
   * returns the row id it reports.
   */
  private val __insertAdapterOfDBDeviceEntity: EntityInsertAdapter<DBDeviceEntity>

  /**
   * Binds only the key of an entity into a `DELETE` by `id`; used only by `executeRemove`.
   */
  private val __deleteAdapterOfDBDeviceEntity: EntityDeleteOrUpdateAdapter<DBDeviceEntity>

  /**
   * Both adapters are non-null vals without initializers, so they must be assigned here before any
   * method that uses them can run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDBDeviceEntity = object : EntityInsertAdapter<DBDeviceEntity>() {
      // OR REPLACE means a row that conflicts with the new one, for example one with the same
      // `id`, is removed and the new row takes its place rather than the insert failing.
      // `nullif(?, 0)` turns a bound id of 0 into NULL and leaves any other id as given. An entity
      // with id 0 is therefore inserted with a NULL id, while one with id 7 overwrites row 7 if it
      // exists.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DBDeviceEntity` (`id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pen_error_batterylow`,`pen_error_sync_error`,`pen_error_dose_in_progress`,`pen_error_unrecoverable_error`,`pen_error_end_of_life`,`cgm_control_id`,`cgm_last_synced_cgm_measurement_id`,`cgm_last_synced_cgm_measurement_timestamp`,`cgm_last_synced_cgm_calibration_id`,`cgm_last_synced_cgm_calibration_timestamp`,`device_usage_state`,`ib_insulin_brand`,`ralnenex_system_id`,`ralnenex_last_sdk_sync_time`,`customization`,`pen_dose_memory_error`,`ur_untrustworthy_range_start`,`ur_untrustworthy_range_end`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column list of the query exactly: `id` is 1,
      // `device_created_at` is 2, and so on up to `bgm_target_range_concentration` at 33. Adding
      // or moving a column means changing the list, the placeholders and every index after it
      // together.
      public override fun bind(statement: SQLiteStatement, entity: DBDeviceEntity) {
        // The id is bound as it stands; turning 0 into NULL is done by `nullif` in the query, not
        // here.
        statement.bindLong(1, entity.id)
        // Column 2 is nullable on the write side, but every reader treats a NULL
        // `device_created_at` as an error. A row saved with a null conversion here makes
        // `findAll`, `findAllFlow` and `findById` throw when they reach it.
        val _tmpCreatedAt: Long? = __converters.toTimestamp(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCreatedAt)
        }
        // Model type and friendly name are bound with `bindText` and no null branch, and the
        // readers fetch them with `getText` and no null check, so both are treated as always
        // present.
        statement.bindText(3, entity.modelType)
        statement.bindText(4, entity.friendlyName)
        // Stored as the integer 1 for true and 0 for false; the readers turn any non-zero value
        // back into true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // Plain nullable columns such as serial number, MAC address, sequence number and the CGM
        // ids need no converter; a null value binds SQL NULL.
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSerialNumber)
        }
        // All OffsetDateTime fields are stored as Long through toTimestamp and read back through
        // fromTimestamp. This covers createdAt, lastSyncTime, the two CGM timestamps, the RalneNex
        // sync time and both untrustworthy range ends. A null conversion is stored as NULL.
        val _tmpLastSyncTime: OffsetDateTime? = entity.lastSyncTime
        val _tmpLastSyncTime_1: Long? = __converters.toTimestamp(_tmpLastSyncTime)
        if (_tmpLastSyncTime_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastSyncTime_1)
        }
        // The three display units are stored as whatever text the matching `from` converter
        // returns. A null unit, or a null result from the converter, binds NULL, and the readers
        // pass NULL to the `to` converter as null.
        val _tmpBgmDisplayUnit: GlucoseConcentrationUnit? = entity.bgmDisplayUnit
        val _tmpBgmDisplayUnit_1: String? =
            __converters.fromGlucoseConcentrationUnit(_tmpBgmDisplayUnit)
        if (_tmpBgmDisplayUnit_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBgmDisplayUnit_1)
        }
        val _tmpBpmDisplayUnit: BloodPressureUnit? = entity.bpmDisplayUnit
        val _tmpBpmDisplayUnit_1: String? = __converters.fromBloodPressureUnit(_tmpBpmDisplayUnit)
        if (_tmpBpmDisplayUnit_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBpmDisplayUnit_1)
        }
        val _tmpBwsDisplayUnit: WeightUnit? = entity.bwsDisplayUnit
        val _tmpBwsDisplayUnit_1: String? = __converters.fromWeightUnit(_tmpBwsDisplayUnit)
        if (_tmpBwsDisplayUnit_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBwsDisplayUnit_1)
        }
        val _tmpBtMacAddress: String? = entity.btMacAddress
        if (_tmpBtMacAddress == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBtMacAddress)
        }
        val _tmpLastSequenceNumber: Long? = entity.lastSequenceNumber
        if (_tmpLastSequenceNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpLastSequenceNumber)
        }
        // Five pen error fields go to columns 13 to 17 in this fixed order, each through
        // `fromPenError`. The readers map columns back in the same order, so swapping two of them
        // here would swap the errors on reload.
        val _tmpPenErrorsMap: PenError? = entity.penErrorBatteryLow
        val _tmpPenErrorsMap_1: String? = __converters.fromPenError(_tmpPenErrorsMap)
        if (_tmpPenErrorsMap_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPenErrorsMap_1)
        }
        val _tmpPenErrorsMap_2: PenError? = entity.penErrorSyncError
        val _tmpPenErrorsMap_3: String? = __converters.fromPenError(_tmpPenErrorsMap_2)
        if (_tmpPenErrorsMap_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPenErrorsMap_3)
        }
        val _tmpPenErrorsMap_4: PenError? = entity.penErrorDoseInProgress
        val _tmpPenErrorsMap_5: String? = __converters.fromPenError(_tmpPenErrorsMap_4)
        if (_tmpPenErrorsMap_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPenErrorsMap_5)
        }
        val _tmpPenErrorsMap_6: PenError? = entity.penErrorUnrecoverableError
        val _tmpPenErrorsMap_7: String? = __converters.fromPenError(_tmpPenErrorsMap_6)
        if (_tmpPenErrorsMap_7 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPenErrorsMap_7)
        }
        val _tmpPenErrorsMap_8: PenError? = entity.penErrorEndOfLife
        val _tmpPenErrorsMap_9: String? = __converters.fromPenError(_tmpPenErrorsMap_8)
        if (_tmpPenErrorsMap_9 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPenErrorsMap_9)
        }
        val _tmpCgmControlId: String? = entity.cgmControlId
        if (_tmpCgmControlId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCgmControlId)
        }
        val _tmpLastSyncedCgmMeasurementId: String? = entity.lastSyncedCgmMeasurementId
        if (_tmpLastSyncedCgmMeasurementId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLastSyncedCgmMeasurementId)
        }
        val _tmpLastSyncedCgmMeasurementTimeStamp: OffsetDateTime? =
            entity.lastSyncedCgmMeasurementTimeStamp
        val _tmpLastSyncedCgmMeasurementTimeStamp_1: Long? =
            __converters.toTimestamp(_tmpLastSyncedCgmMeasurementTimeStamp)
        if (_tmpLastSyncedCgmMeasurementTimeStamp_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpLastSyncedCgmMeasurementTimeStamp_1)
        }
        val _tmpLastSyncedCgmCalibrationId: String? = entity.lastSyncedCgmCalibrationId
        if (_tmpLastSyncedCgmCalibrationId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLastSyncedCgmCalibrationId)
        }
        val _tmpLastSyncedCgmCalibrationTimeStamp: OffsetDateTime? =
            entity.lastSyncedCgmCalibrationTimeStamp
        val _tmpLastSyncedCgmCalibrationTimeStamp_1: Long? =
            __converters.toTimestamp(_tmpLastSyncedCgmCalibrationTimeStamp)
        if (_tmpLastSyncedCgmCalibrationTimeStamp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpLastSyncedCgmCalibrationTimeStamp_1)
        }
        val _tmpDeviceUsageState: DeviceUsage? = entity.deviceUsageState
        val _tmpDeviceUsageState_1: String? = __converters.fromDeviceUsage(_tmpDeviceUsageState)
        if (_tmpDeviceUsageState_1 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpDeviceUsageState_1)
        }
        // Insulin brand is an `Int` widened to `Long` for SQLite; the readers narrow it back with
        // `toInt`.
        val _tmpInsulinBrand: Int? = entity.insulinBrand
        if (_tmpInsulinBrand == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpInsulinBrand.toLong())
        }
        // The RalneNex system id is stored as a Long as is, with no converter.
        val _tmpRalneNexSystemId: Long? = entity.ralneNexSystemId
        if (_tmpRalneNexSystemId == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpRalneNexSystemId)
        }
        val _tmpRalneNexLastSdkSyncTime: OffsetDateTime? = entity.ralneNexLastSdkSyncTime
        val _tmpRalneNexLastSdkSyncTime_1: Long? =
            __converters.toTimestamp(_tmpRalneNexLastSdkSyncTime)
        if (_tmpRalneNexLastSdkSyncTime_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpRalneNexLastSdkSyncTime_1)
        }
        // Customization is stored as the text `fromCustomization` returns, and is rebuilt on read
        // by `toCustomization` from the same text.
        val _tmpCustomization: CustomizationTrait.Customization? = entity.customization
        val _tmpCustomization_1: String? = __converters.fromCustomization(_tmpCustomization)
        if (_tmpCustomization_1 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCustomization_1)
        }
        // `penDoseMemoryError` sits at column 28, apart from the other five pen errors, but uses
        // the same `fromPenError` conversion.
        val _tmpPenDoseMemoryError: PenError? = entity.penDoseMemoryError
        val _tmpPenDoseMemoryError_1: String? = __converters.fromPenError(_tmpPenDoseMemoryError)
        if (_tmpPenDoseMemoryError_1 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpPenDoseMemoryError_1)
        }
        val _tmpUntrustworthyRangeStart: OffsetDateTime? = entity.untrustworthyRangeStart
        val _tmpUntrustworthyRangeStart_1: Long? =
            __converters.toTimestamp(_tmpUntrustworthyRangeStart)
        if (_tmpUntrustworthyRangeStart_1 == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpUntrustworthyRangeStart_1)
        }
        val _tmpUntrustworthyRangeEnd: OffsetDateTime? = entity.untrustworthyRangeEnd
        val _tmpUntrustworthyRangeEnd_1: Long? =
            __converters.toTimestamp(_tmpUntrustworthyRangeEnd)
        if (_tmpUntrustworthyRangeEnd_1 == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpUntrustworthyRangeEnd_1)
        }
        // The embedded range is flattened into columns 31 to 33. A null range writes three NULLs,
        // which is exactly the pattern the readers treat as no range at all.
        val _tmpBgmBloodGlucoseRange: DBBloodGlucoseRangeEntity? = entity.bgmBloodGlucoseRange
        if (_tmpBgmBloodGlucoseRange != null) {
          statement.bindDouble(31, _tmpBgmBloodGlucoseRange.bgmTargetRangeLow)
          statement.bindDouble(32, _tmpBgmBloodGlucoseRange.bgmTargetRangeHigh)
          // If the unit converter returns null for a present range, column 33 gets NULL while 31
          // and 32 hold numbers. The readers then see a range that is partly present and throw on
          // that row.
          val _tmp_1: String? =
              __converters.fromGlucoseConcentrationUnit(_tmpBgmBloodGlucoseRange.bgmTargetConcentration)
          if (_tmp_1 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_1)
          }
        } else {
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
        }
      }
    }
    // The delete adapter looks only at the entity's `id`; every other field of the passed entity
    // is ignored.
    this.__deleteAdapterOfDBDeviceEntity = object : EntityDeleteOrUpdateAdapter<DBDeviceEntity>() {
      public override fun createQuery(): String = "DELETE FROM `DBDeviceEntity` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DBDeviceEntity) {
        // Unlike the insert, this binds the id without `nullif`, so an id of 0 matches only a row
        // whose stored id is 0.
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * The write methods pass false, true to performSuspending, while findAll and findById pass true, false. A
   * new method should use the same flags as the existing ones it resembles.
   */
  public override suspend fun save(entity: DBDeviceEntity): Long = performSuspending(__db, false, true) { _connection -> executeSave(this, entity, _connection) }

  /**
   * Like every method here, `remove` runs its companion function inside `performSuspending`,
   * passing `this` so the companion can use the private adapter. The result is the count that the
   * adapter's `handle` reports, which is 0 when no row has the entity's id.
   */
  public override suspend fun remove(entity: DBDeviceEntity): Int = performSuspending(__db, false, true) { _connection -> executeRemove(this, entity, _connection) }

  /**
   * Deletes by key without needing an entity; the count returned is explained on
   * `executeRemoveById`.
   */
  public override suspend fun removeById(id: Long): Int = performSuspending(__db, false, true) { _connection -> executeRemoveById(id, _connection) }

  /**
   * Runs the same write path as the other deletes but returns nothing, so a caller cannot learn
   * how many rows were removed.
   */
  public override suspend fun removeAll() {
    performSuspending(__db, false, true) { _connection -> executeRemoveAll(_connection) }
  }

  /**
   * With `isReadOnly` true and `inTransaction` false, this reads all rows. The query has no `ORDER
   * BY`, so callers must not rely on any row order.
   */
  public override suspend fun findAll(): List<DBDeviceEntity> = performSuspending(__db, true, false) { _connection -> executeFindAll(this, _connection) }

  /**
   * Returns null when no row has this id; see `executeFindById` for how a row is matched and read.
   */
  public override suspend fun findById(id: Long): DBDeviceEntity? = performSuspending(__db, true, false) { _connection -> executeFindById(id, this, _connection) }

  /**
   * `createFlow` runs `executeFindAllFlow` once, then runs it again each time the `DBDeviceEntity`
   * table is reported as changed, so every save or delete through this DAO leads to a fresh list.
   * The `false` argument means each query runs outside a transaction.
   */
  public override fun findAllFlow(): Flow<List<DBDeviceEntity>> = createFlow(__db, false, arrayOf("DBDeviceEntity")) { _connection -> executeFindAllFlow(this, _connection) }

  /**
   * The companion holds the statement code; each function takes the DAO as `_cls` where it needs
   * the adapters or the converters.
   */
  public companion object {
    /**
     * Empty because the only converter this DAO uses is created in its own field.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    /**
     * `insertAndReturnId` runs the insert adapter and returns the row id SQLite reports for the
     * inserted row. For an entity with id 0 this is the key the database chose, which a caller
     * needs in order to delete the row later through `remove`.
     */
    private fun executeSave(
      _cls: RoomDbEntityDao_Impl,
      entity: DBDeviceEntity,
      _connection: SQLiteConnection,
    ): Long = _cls.__insertAdapterOfDBDeviceEntity.insertAndReturnId(_connection, entity)

    /**
     * `handle` binds the entity's id into the delete statement and returns how many rows it
     * changed.
     */
    private fun executeRemove(
      _cls: RoomDbEntityDao_Impl,
      entity: DBDeviceEntity,
      _connection: SQLiteConnection,
    ): Int = _cls.__deleteAdapterOfDBDeviceEntity.handle(_connection, entity)

    /**
     * An id that matches no row deletes nothing. The returned count comes from getTotalChangedRows
     * on the same connection, read right after the step and before the statement is closed.
     */
    private fun executeRemoveById(id: Long, _connection: SQLiteConnection): Int {
      // SQLite treats `==` the same as `=`, so this matches the row whose id equals the argument.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DBDeviceEntity WHERE id == ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // A single step runs the delete; a `DELETE` yields no result rows, so the return value of
        // `step` is not needed.
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    /**
     * No `WHERE` clause, so every row goes; on an empty table the statement completes with no
     * effect and no error.
     */
    private fun executeRemoveAll(_connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DBDeviceEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads every row by fixed column position, so the order of the `SELECT` list below is part of
     * this function's contract.
     */
    private fun executeFindAll(_cls: RoomDbEntityDao_Impl, _connection: SQLiteConnection):
        List<DBDeviceEntity> {
      // Positions 0 to 2 are the embedded range columns, 3 is `id`, 4 is `device_created_at`, and
      // the rest follow in the order listed, ending with `ur_untrustworthy_range_end` at 32. Each
      // index in the loop below refers to one of these positions.
      val _sql: String =
          "SELECT `bgm_target_range_low`, `bgm_target_range_high`, `bgm_target_range_concentration`, `DBDeviceEntity`.`id` AS `id`, `DBDeviceEntity`.`device_created_at` AS `device_created_at`, `DBDeviceEntity`.`device_model_type` AS `device_model_type`, `DBDeviceEntity`.`device_friendly_name` AS `device_friendly_name`, `DBDeviceEntity`.`device_enabled` AS `device_enabled`, `DBDeviceEntity`.`device_serial_number` AS `device_serial_number`, `DBDeviceEntity`.`device_last_sync_time` AS `device_last_sync_time`, `DBDeviceEntity`.`bgm_display_unit` AS `bgm_display_unit`, `DBDeviceEntity`.`bpm_display_unit` AS `bpm_display_unit`, `DBDeviceEntity`.`bws_display_unit` AS `bws_display_unit`, `DBDeviceEntity`.`bt_mac_address` AS `bt_mac_address`, `DBDeviceEntity`.`lsn_last_sequence_number` AS `lsn_last_sequence_number`, `DBDeviceEntity`.`pen_error_batterylow` AS `pen_error_batterylow`, `DBDeviceEntity`.`pen_error_sync_error` AS `pen_error_sync_error`, `DBDeviceEntity`.`pen_error_dose_in_progress` AS `pen_error_dose_in_progress`, `DBDeviceEntity`.`pen_error_unrecoverable_error` AS `pen_error_unrecoverable_error`, `DBDeviceEntity`.`pen_error_end_of_life` AS `pen_error_end_of_life`, `DBDeviceEntity`.`cgm_control_id` AS `cgm_control_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_measurement_id` AS `cgm_last_synced_cgm_measurement_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_measurement_timestamp` AS `cgm_last_synced_cgm_measurement_timestamp`, `DBDeviceEntity`.`cgm_last_synced_cgm_calibration_id` AS `cgm_last_synced_cgm_calibration_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_calibration_timestamp` AS `cgm_last_synced_cgm_calibration_timestamp`, `DBDeviceEntity`.`device_usage_state` AS `device_usage_state`, `DBDeviceEntity`.`ib_insulin_brand` AS `ib_insulin_brand`, `DBDeviceEntity`.`ralnenex_system_id` AS `ralnenex_system_id`, `DBDeviceEntity`.`ralnenex_last_sdk_sync_time` AS `ralnenex_last_sdk_sync_time`, `DBDeviceEntity`.`customization` AS `customization`, `DBDeviceEntity`.`pen_dose_memory_error` AS `pen_dose_memory_error`, `DBDeviceEntity`.`ur_untrustworthy_range_start` AS `ur_untrustworthy_range_start`, `DBDeviceEntity`.`ur_untrustworthy_range_end` AS `ur_untrustworthy_range_end` FROM DBDeviceEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DBDeviceEntity> = mutableListOf()
        // Each `true` from `step` is one row; an empty table skips the loop and returns an empty
        // list.
        while (_stmt.step()) {
          val _item: DBDeviceEntity
          val _tmpId: Long
          // The id at position 3 is read without a null check.
          _tmpId = _stmt.getLong(3)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: Long?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4)
          }
          // A NULL column, or a null from `fromTimestamp`, raises `IllegalStateException` through
          // `error`. That aborts the whole list, not just this row, and the `finally` block still
          // closes the statement.
          val _tmp_1: OffsetDateTime? = _cls.__converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpModelType: String
          // Read with `getText` and no null check, which matches the insert binding these two
          // columns without a null branch.
          _tmpModelType = _stmt.getText(5)
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(6)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          // Example: a stored 1 gives true, a stored 0 gives false.
          _tmp_2 = _stmt.getLong(7).toInt()
          _tmpEnabled = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(8)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(8)
          }
          val _tmpLastSyncTime: OffsetDateTime?
          val _tmp_3: Long?
          if (_stmt.isNull(9)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(9)
          }
          // A NULL last-sync column reaches the converter as null, and the result is stored as is,
          // because this field may be null.
          _tmpLastSyncTime = _cls.__converters.fromTimestamp(_tmp_3)
          val _tmpBgmDisplayUnit: GlucoseConcentrationUnit?
          val _tmp_4: String?
          if (_stmt.isNull(10)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(10)
          }
          // The unit converters receive null for a NULL column, and whatever they return, null
          // included, goes into the entity unchecked.
          _tmpBgmDisplayUnit = _cls.__converters.toGlucoseConcentrationUnit(_tmp_4)
          val _tmpBpmDisplayUnit: BloodPressureUnit?
          val _tmp_5: String?
          if (_stmt.isNull(11)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(11)
          }
          _tmpBpmDisplayUnit = _cls.__converters.toBloodPressureUnit(_tmp_5)
          val _tmpBwsDisplayUnit: WeightUnit?
          val _tmp_6: String?
          if (_stmt.isNull(12)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(12)
          }
          _tmpBwsDisplayUnit = _cls.__converters.toWeightUnit(_tmp_6)
          val _tmpBtMacAddress: String?
          if (_stmt.isNull(13)) {
            _tmpBtMacAddress = null
          } else {
            _tmpBtMacAddress = _stmt.getText(13)
          }
          val _tmpLastSequenceNumber: Long?
          if (_stmt.isNull(14)) {
            _tmpLastSequenceNumber = null
          } else {
            _tmpLastSequenceNumber = _stmt.getLong(14)
          }
          val _tmpPenErrorBatteryLow: PenError?
          val _tmp_7: String?
          if (_stmt.isNull(15)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(15)
          }
          // Positions 15 to 19 map to the five pen errors in the same order the insert binds them
          // in columns 13 to 17.
          _tmpPenErrorBatteryLow = _cls.__converters.toPenError(_tmp_7)
          val _tmpPenErrorSyncError: PenError?
          val _tmp_8: String?
          if (_stmt.isNull(16)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(16)
          }
          _tmpPenErrorSyncError = _cls.__converters.toPenError(_tmp_8)
          val _tmpPenErrorDoseInProgress: PenError?
          val _tmp_9: String?
          if (_stmt.isNull(17)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(17)
          }
          _tmpPenErrorDoseInProgress = _cls.__converters.toPenError(_tmp_9)
          val _tmpPenErrorUnrecoverableError: PenError?
          val _tmp_10: String?
          if (_stmt.isNull(18)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(18)
          }
          _tmpPenErrorUnrecoverableError = _cls.__converters.toPenError(_tmp_10)
          val _tmpPenErrorEndOfLife: PenError?
          val _tmp_11: String?
          if (_stmt.isNull(19)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(19)
          }
          _tmpPenErrorEndOfLife = _cls.__converters.toPenError(_tmp_11)
          val _tmpCgmControlId: String?
          if (_stmt.isNull(20)) {
            _tmpCgmControlId = null
          } else {
            _tmpCgmControlId = _stmt.getText(20)
          }
          val _tmpLastSyncedCgmMeasurementId: String?
          if (_stmt.isNull(21)) {
            _tmpLastSyncedCgmMeasurementId = null
          } else {
            _tmpLastSyncedCgmMeasurementId = _stmt.getText(21)
          }
          val _tmpLastSyncedCgmMeasurementTimeStamp: OffsetDateTime?
          val _tmp_12: Long?
          if (_stmt.isNull(22)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(22)
          }
          _tmpLastSyncedCgmMeasurementTimeStamp = _cls.__converters.fromTimestamp(_tmp_12)
          val _tmpLastSyncedCgmCalibrationId: String?
          if (_stmt.isNull(23)) {
            _tmpLastSyncedCgmCalibrationId = null
          } else {
            _tmpLastSyncedCgmCalibrationId = _stmt.getText(23)
          }
          val _tmpLastSyncedCgmCalibrationTimeStamp: OffsetDateTime?
          val _tmp_13: Long?
          if (_stmt.isNull(24)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(24)
          }
          _tmpLastSyncedCgmCalibrationTimeStamp = _cls.__converters.fromTimestamp(_tmp_13)
          val _tmpDeviceUsageState: DeviceUsage?
          val _tmp_14: String?
          if (_stmt.isNull(25)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(25)
          }
          _tmpDeviceUsageState = _cls.__converters.toDeviceUsage(_tmp_14)
          val _tmpInsulinBrand: Int?
          if (_stmt.isNull(26)) {
            _tmpInsulinBrand = null
          } else {
            // The stored Long is narrowed back to `Int`, matching the widening done on insert.
            _tmpInsulinBrand = _stmt.getLong(26).toInt()
          }
          val _tmpRalneNexSystemId: Long?
          if (_stmt.isNull(27)) {
            _tmpRalneNexSystemId = null
          } else {
            _tmpRalneNexSystemId = _stmt.getLong(27)
          }
          val _tmpRalneNexLastSdkSyncTime: OffsetDateTime?
          val _tmp_15: Long?
          if (_stmt.isNull(28)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(28)
          }
          _tmpRalneNexLastSdkSyncTime = _cls.__converters.fromTimestamp(_tmp_15)
          val _tmpCustomization: CustomizationTrait.Customization?
          val _tmp_16: String?
          if (_stmt.isNull(29)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(29)
          }
          // A NULL customization column reaches `toCustomization` as null.
          _tmpCustomization = _cls.__converters.toCustomization(_tmp_16)
          val _tmpPenDoseMemoryError: PenError?
          val _tmp_17: String?
          if (_stmt.isNull(30)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(30)
          }
          _tmpPenDoseMemoryError = _cls.__converters.toPenError(_tmp_17)
          val _tmpUntrustworthyRangeStart: OffsetDateTime?
          val _tmp_18: Long?
          if (_stmt.isNull(31)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(31)
          }
          _tmpUntrustworthyRangeStart = _cls.__converters.fromTimestamp(_tmp_18)
          val _tmpUntrustworthyRangeEnd: OffsetDateTime?
          val _tmp_19: Long?
          if (_stmt.isNull(32)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(32)
          }
          _tmpUntrustworthyRangeEnd = _cls.__converters.fromTimestamp(_tmp_19)
          val _tmpBgmBloodGlucoseRange: DBBloodGlucoseRangeEntity?
          // The embedded range is absent only when all of its columns are NULL.
          if (_stmt.isNull(0) && _stmt.isNull(1) && _stmt.isNull(2)) {
            _tmpBgmBloodGlucoseRange = null
          } else {
            val _tmpBgmTargetRangeLow: Double
            // Low and high are read with `getDouble` without their own null checks; only the
            // three-way NULL test above decides whether they are read at all.
            _tmpBgmTargetRangeLow = _stmt.getDouble(0)
            val _tmpBgmTargetRangeHigh: Double
            _tmpBgmTargetRangeHigh = _stmt.getDouble(1)
            val _tmpBgmTargetConcentration: GlucoseConcentrationUnit
            val _tmp_20: String?
            if (!_stmt.isNull(2)) {
              _tmp_20 = _stmt.getText(2)
            } else {
              _tmp_20 = null
            }
            val _tmp_21: GlucoseConcentrationUnit? =
                _cls.__converters.toGlucoseConcentrationUnit(_tmp_20)
            // Example: low 4.0 and high 10.0 present with a NULL unit column gets past the
            // three-way test, then throws here and aborts the whole list.
            if (_tmp_21 == null) {
              error("Expected NON-NULL 'com.meldalio.measurement.glucose.GlucoseConcentrationUnit', but it was NULL.")
            } else {
              _tmpBgmTargetConcentration = _tmp_21
            }
            _tmpBgmBloodGlucoseRange = DBBloodGlucoseRangeEntity(_tmpBgmTargetRangeLow,
                _tmpBgmTargetRangeHigh, _tmpBgmTargetConcentration)
          }
          // The constructor takes the range right after `lastSequenceNumber`, not in column order,
          // so this argument list has to follow the entity's constructor rather than the `SELECT`.
          _item =
              DBDeviceEntity(_tmpId, _tmpCreatedAt, _tmpModelType, _tmpFriendlyName, _tmpEnabled,
              _tmpSerialNumber, _tmpLastSyncTime, _tmpBgmDisplayUnit, _tmpBpmDisplayUnit,
              _tmpBwsDisplayUnit, _tmpBtMacAddress, _tmpLastSequenceNumber,
              _tmpBgmBloodGlucoseRange, _tmpPenErrorBatteryLow, _tmpPenErrorSyncError,
              _tmpPenErrorDoseInProgress, _tmpPenErrorUnrecoverableError, _tmpPenErrorEndOfLife,
              _tmpCgmControlId, _tmpLastSyncedCgmMeasurementId,
              _tmpLastSyncedCgmMeasurementTimeStamp, _tmpLastSyncedCgmCalibrationId,
              _tmpLastSyncedCgmCalibrationTimeStamp, _tmpDeviceUsageState, _tmpInsulinBrand,
              _tmpRalneNexSystemId, _tmpRalneNexLastSdkSyncTime, _tmpCustomization,
              _tmpPenDoseMemoryError, _tmpUntrustworthyRangeStart, _tmpUntrustworthyRangeEnd)
          _result.add(_item)
        }
        // Holds one entity per row returned by the query.
        return _result
      } finally {
        // Runs on both normal return and exceptions, so a failed row still releases the statement.
        _stmt.close()
      }
    }

    /**
     * Builds its list the same way `executeFindAll` does, with the same SQL and positions. A
     * change to columns or converters has to be made in both functions, or the `Flow` and one-off
     * reads will disagree.
     */
    private fun executeFindAllFlow(_cls: RoomDbEntityDao_Impl, _connection: SQLiteConnection):
        List<DBDeviceEntity> {
      // Must stay identical in column order to the `executeFindAll` SQL, because the fixed indexes
      // below repeat those used there.
      val _sql: String =
          "SELECT `bgm_target_range_low`, `bgm_target_range_high`, `bgm_target_range_concentration`, `DBDeviceEntity`.`id` AS `id`, `DBDeviceEntity`.`device_created_at` AS `device_created_at`, `DBDeviceEntity`.`device_model_type` AS `device_model_type`, `DBDeviceEntity`.`device_friendly_name` AS `device_friendly_name`, `DBDeviceEntity`.`device_enabled` AS `device_enabled`, `DBDeviceEntity`.`device_serial_number` AS `device_serial_number`, `DBDeviceEntity`.`device_last_sync_time` AS `device_last_sync_time`, `DBDeviceEntity`.`bgm_display_unit` AS `bgm_display_unit`, `DBDeviceEntity`.`bpm_display_unit` AS `bpm_display_unit`, `DBDeviceEntity`.`bws_display_unit` AS `bws_display_unit`, `DBDeviceEntity`.`bt_mac_address` AS `bt_mac_address`, `DBDeviceEntity`.`lsn_last_sequence_number` AS `lsn_last_sequence_number`, `DBDeviceEntity`.`pen_error_batterylow` AS `pen_error_batterylow`, `DBDeviceEntity`.`pen_error_sync_error` AS `pen_error_sync_error`, `DBDeviceEntity`.`pen_error_dose_in_progress` AS `pen_error_dose_in_progress`, `DBDeviceEntity`.`pen_error_unrecoverable_error` AS `pen_error_unrecoverable_error`, `DBDeviceEntity`.`pen_error_end_of_life` AS `pen_error_end_of_life`, `DBDeviceEntity`.`cgm_control_id` AS `cgm_control_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_measurement_id` AS `cgm_last_synced_cgm_measurement_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_measurement_timestamp` AS `cgm_last_synced_cgm_measurement_timestamp`, `DBDeviceEntity`.`cgm_last_synced_cgm_calibration_id` AS `cgm_last_synced_cgm_calibration_id`, `DBDeviceEntity`.`cgm_last_synced_cgm_calibration_timestamp` AS `cgm_last_synced_cgm_calibration_timestamp`, `DBDeviceEntity`.`device_usage_state` AS `device_usage_state`, `DBDeviceEntity`.`ib_insulin_brand` AS `ib_insulin_brand`, `DBDeviceEntity`.`ralnenex_system_id` AS `ralnenex_system_id`, `DBDeviceEntity`.`ralnenex_last_sdk_sync_time` AS `ralnenex_last_sdk_sync_time`, `DBDeviceEntity`.`customization` AS `customization`, `DBDeviceEntity`.`pen_dose_memory_error` AS `pen_dose_memory_error`, `DBDeviceEntity`.`ur_untrustworthy_range_start` AS `ur_untrustworthy_range_start`, `DBDeviceEntity`.`ur_untrustworthy_range_end` AS `ur_untrustworthy_range_end` FROM DBDeviceEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DBDeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DBDeviceEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(3)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: Long?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4)
          }
          // As in `executeFindAll`, a missing created-at time throws, and here that error ends the
          // current `Flow` collection.
          val _tmp_1: OffsetDateTime? = _cls.__converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpModelType: String
          _tmpModelType = _stmt.getText(5)
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(6)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(7).toInt()
          _tmpEnabled = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(8)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(8)
          }
          val _tmpLastSyncTime: OffsetDateTime?
          val _tmp_3: Long?
          if (_stmt.isNull(9)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(9)
          }
          // Same null pass-through as the other optional timestamps.
          _tmpLastSyncTime = _cls.__converters.fromTimestamp(_tmp_3)
          val _tmpBgmDisplayUnit: GlucoseConcentrationUnit?
          val _tmp_4: String?
          if (_stmt.isNull(10)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(10)
          }
          _tmpBgmDisplayUnit = _cls.__converters.toGlucoseConcentrationUnit(_tmp_4)
          val _tmpBpmDisplayUnit: BloodPressureUnit?
          val _tmp_5: String?
          if (_stmt.isNull(11)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(11)
          }
          _tmpBpmDisplayUnit = _cls.__converters.toBloodPressureUnit(_tmp_5)
          val _tmpBwsDisplayUnit: WeightUnit?
          val _tmp_6: String?
          if (_stmt.isNull(12)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(12)
          }
          _tmpBwsDisplayUnit = _cls.__converters.toWeightUnit(_tmp_6)
          val _tmpBtMacAddress: String?
          if (_stmt.isNull(13)) {
            _tmpBtMacAddress = null
          } else {
            _tmpBtMacAddress = _stmt.getText(13)
          }
          val _tmpLastSequenceNumber: Long?
          if (_stmt.isNull(14)) {
            _tmpLastSequenceNumber = null
          } else {
            _tmpLastSequenceNumber = _stmt.getLong(14)
          }
          val _tmpPenErrorBatteryLow: PenError?
          val _tmp_7: String?
          if (_stmt.isNull(15)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(15)
          }
          // Positions 15 to 19 follow the same pen error order as the insert.
          _tmpPenErrorBatteryLow = _cls.__converters.toPenError(_tmp_7)
          val _tmpPenErrorSyncError: PenError?
          val _tmp_8: String?
          if (_stmt.isNull(16)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(16)
          }
          _tmpPenErrorSyncError = _cls.__converters.toPenError(_tmp_8)
          val _tmpPenErrorDoseInProgress: PenError?
          val _tmp_9: String?
          if (_stmt.isNull(17)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(17)
          }
          _tmpPenErrorDoseInProgress = _cls.__converters.toPenError(_tmp_9)
          val _tmpPenErrorUnrecoverableError: PenError?
          val _tmp_10: String?
          if (_stmt.isNull(18)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(18)
          }
          _tmpPenErrorUnrecoverableError = _cls.__converters.toPenError(_tmp_10)
          val _tmpPenErrorEndOfLife: PenError?
          val _tmp_11: String?
          if (_stmt.isNull(19)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(19)
          }
          _tmpPenErrorEndOfLife = _cls.__converters.toPenError(_tmp_11)
          val _tmpCgmControlId: String?
          if (_stmt.isNull(20)) {
            _tmpCgmControlId = null
          } else {
            _tmpCgmControlId = _stmt.getText(20)
          }
          val _tmpLastSyncedCgmMeasurementId: String?
          if (_stmt.isNull(21)) {
            _tmpLastSyncedCgmMeasurementId = null
          } else {
            _tmpLastSyncedCgmMeasurementId = _stmt.getText(21)
          }
          val _tmpLastSyncedCgmMeasurementTimeStamp: OffsetDateTime?
          val _tmp_12: Long?
          if (_stmt.isNull(22)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(22)
          }
          _tmpLastSyncedCgmMeasurementTimeStamp = _cls.__converters.fromTimestamp(_tmp_12)
          val _tmpLastSyncedCgmCalibrationId: String?
          if (_stmt.isNull(23)) {
            _tmpLastSyncedCgmCalibrationId = null
          } else {
            _tmpLastSyncedCgmCalibrationId = _stmt.getText(23)
          }
          val _tmpLastSyncedCgmCalibrationTimeStamp: OffsetDateTime?
          val _tmp_13: Long?
          if (_stmt.isNull(24)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(24)
          }
          _tmpLastSyncedCgmCalibrationTimeStamp = _cls.__converters.fromTimestamp(_tmp_13)
          val _tmpDeviceUsageState: DeviceUsage?
          val _tmp_14: String?
          if (_stmt.isNull(25)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(25)
          }
          _tmpDeviceUsageState = _cls.__converters.toDeviceUsage(_tmp_14)
          val _tmpInsulinBrand: Int?
          if (_stmt.isNull(26)) {
            _tmpInsulinBrand = null
          } else {
            // Narrowed back to `Int`, as in `executeFindAll`.
            _tmpInsulinBrand = _stmt.getLong(26).toInt()
          }
          val _tmpRalneNexSystemId: Long?
          if (_stmt.isNull(27)) {
            _tmpRalneNexSystemId = null
          } else {
            _tmpRalneNexSystemId = _stmt.getLong(27)
          }
          val _tmpRalneNexLastSdkSyncTime: OffsetDateTime?
          val _tmp_15: Long?
          if (_stmt.isNull(28)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(28)
          }
          _tmpRalneNexLastSdkSyncTime = _cls.__converters.fromTimestamp(_tmp_15)
          val _tmpCustomization: CustomizationTrait.Customization?
          val _tmp_16: String?
          if (_stmt.isNull(29)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(29)
          }
          _tmpCustomization = _cls.__converters.toCustomization(_tmp_16)
          val _tmpPenDoseMemoryError: PenError?
          val _tmp_17: String?
          if (_stmt.isNull(30)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(30)
          }
          _tmpPenDoseMemoryError = _cls.__converters.toPenError(_tmp_17)
          val _tmpUntrustworthyRangeStart: OffsetDateTime?
          val _tmp_18: Long?
          if (_stmt.isNull(31)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(31)
          }
          _tmpUntrustworthyRangeStart = _cls.__converters.fromTimestamp(_tmp_18)
          val _tmpUntrustworthyRangeEnd: OffsetDateTime?
          val _tmp_19: Long?
          if (_stmt.isNull(32)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(32)
          }
          _tmpUntrustworthyRangeEnd = _cls.__converters.fromTimestamp(_tmp_19)
          val _tmpBgmBloodGlucoseRange: DBBloodGlucoseRangeEntity?
          // The embedded range is absent only when all of its columns are NULL.
          if (_stmt.isNull(0) && _stmt.isNull(1) && _stmt.isNull(2)) {
            _tmpBgmBloodGlucoseRange = null
          } else {
            val _tmpBgmTargetRangeLow: Double
            _tmpBgmTargetRangeLow = _stmt.getDouble(0)
            val _tmpBgmTargetRangeHigh: Double
            _tmpBgmTargetRangeHigh = _stmt.getDouble(1)
            val _tmpBgmTargetConcentration: GlucoseConcentrationUnit
            val _tmp_20: String?
            if (_stmt.isNull(2)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(2)
            }
            val _tmp_21: GlucoseConcentrationUnit? =
                _cls.__converters.toGlucoseConcentrationUnit(_tmp_20)
            if (_tmp_21 == null) {
              // Throws for a range whose unit column is NULL while low or high is present.
              error("Expected NON-NULL 'com.meldalio.measurement.glucose.GlucoseConcentrationUnit', but it was NULL.")
            } else {
              _tmpBgmTargetConcentration = _tmp_21
            }
            _tmpBgmBloodGlucoseRange = DBBloodGlucoseRangeEntity(_tmpBgmTargetRangeLow,
                _tmpBgmTargetRangeHigh, _tmpBgmTargetConcentration)
          }
          // Argument order follows the entity constructor, with the range after
          // `lastSequenceNumber`.
          _item =
              DBDeviceEntity(_tmpId, _tmpCreatedAt, _tmpModelType, _tmpFriendlyName, _tmpEnabled,
              _tmpSerialNumber, _tmpLastSyncTime, _tmpBgmDisplayUnit, _tmpBpmDisplayUnit,
              _tmpBwsDisplayUnit, _tmpBtMacAddress, _tmpLastSequenceNumber,
              _tmpBgmBloodGlucoseRange, _tmpPenErrorBatteryLow, _tmpPenErrorSyncError,
              _tmpPenErrorDoseInProgress, _tmpPenErrorUnrecoverableError, _tmpPenErrorEndOfLife,
              _tmpCgmControlId, _tmpLastSyncedCgmMeasurementId,
              _tmpLastSyncedCgmMeasurementTimeStamp, _tmpLastSyncedCgmCalibrationId,
              _tmpLastSyncedCgmCalibrationTimeStamp, _tmpDeviceUsageState, _tmpInsulinBrand,
              _tmpRalneNexSystemId, _tmpRalneNexLastSdkSyncTime, _tmpCustomization,
              _tmpPenDoseMemoryError, _tmpUntrustworthyRangeStart, _tmpUntrustworthyRangeEnd)
          _result.add(_item)
        }
        // Each run returns a new list, and `createFlow` emits it to collectors.
        return _result
      } finally {
        // Closed even if a row throws, so a re-run after a table change starts from a fresh
        // statement.
        _stmt.close()
      }
    }

    /**
     * Unlike the list readers, this one uses `SELECT *` and finds each column by name, so it keeps
     * working if the table's column order changes but not if a column is renamed.
     */
    private fun executeFindById(
      id: Long,
      _cls: RoomDbEntityDao_Impl,
      _connection: SQLiteConnection,
    ): DBDeviceEntity? {
      // Matches rows by id with SQLite equality; the argument is bound at index 1 below.
      val _sql: String = "SELECT * FROM DBDeviceEntity WHERE id == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Each lookup throws if the named column is missing from the result, before any row is
        // read. A renamed column fails here even when no row matches.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt,
            "device_created_at")
        val _columnIndexOfModelType: Int = getColumnIndexOrThrow(_stmt,
            "device_model_type")
        val _columnIndexOfFriendlyName: Int = getColumnIndexOrThrow(_stmt,
            "device_friendly_name")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt,
            "device_enabled")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt,
            "device_serial_number")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt,
            "device_last_sync_time")
        val _columnIndexOfBgmDisplayUnit: Int = getColumnIndexOrThrow(_stmt,
            "bgm_display_unit")
        val _columnIndexOfBpmDisplayUnit: Int = getColumnIndexOrThrow(_stmt,
            "bpm_display_unit")
        val _columnIndexOfBwsDisplayUnit: Int = getColumnIndexOrThrow(_stmt,
            "bws_display_unit")
        val _columnIndexOfBtMacAddress: Int = getColumnIndexOrThrow(_stmt,
            "bt_mac_address")
        val _columnIndexOfLastSequenceNumber: Int = getColumnIndexOrThrow(_stmt,
            "lsn_last_sequence_number")
        val _columnIndexOfPenErrorBatteryLow: Int = getColumnIndexOrThrow(_stmt,
            "pen_error_batterylow")
        val _columnIndexOfPenErrorSyncError: Int = getColumnIndexOrThrow(_stmt,
            "pen_error_sync_error")
        val _columnIndexOfPenErrorDoseInProgress: Int =
            getColumnIndexOrThrow(_stmt, "pen_error_dose_in_progress")
        val _columnIndexOfPenErrorUnrecoverableError: Int =
            getColumnIndexOrThrow(_stmt, "pen_error_unrecoverable_error")
        val _columnIndexOfPenErrorEndOfLife: Int = getColumnIndexOrThrow(_stmt,
            "pen_error_end_of_life")
        val _columnIndexOfCgmControlId: Int = getColumnIndexOrThrow(_stmt,
            "cgm_control_id")
        val _columnIndexOfCgmLastSyncedMeasurementId: Int =
            getColumnIndexOrThrow(_stmt, "cgm_last_synced_cgm_measurement_id")
        val _columnIndexOfCgmLastSyncedMeasurementTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "cgm_last_synced_cgm_measurement_timestamp")
        val _columnIndexOfCgmLastSyncedCalibrationId: Int =
            getColumnIndexOrThrow(_stmt, "cgm_last_synced_cgm_calibration_id")
        val _columnIndexOfCgmLastSyncedCalibrationTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "cgm_last_synced_cgm_calibration_timestamp")
        val _columnIndexOfDeviceUsageState: Int = getColumnIndexOrThrow(_stmt,
            "device_usage_state")
        val _columnIndexOfInsulinBrand: Int = getColumnIndexOrThrow(_stmt,
            "ib_insulin_brand")
        val _columnIndexOfRalneNexSystemId: Int = getColumnIndexOrThrow(_stmt,
            "ralnenex_system_id")
        val _columnIndexOfRalneNexLastSdkSyncTime: Int =
            getColumnIndexOrThrow(_stmt, "ralnenex_last_sdk_sync_time")
        val _columnIndexOfCustomization: Int = getColumnIndexOrThrow(_stmt,
            "customization")
        val _columnIndexOfPenDoseMemoryError: Int =
            getColumnIndexOrThrow(_stmt, "pen_dose_memory_error")
        val _columnIndexOfUntrustworthyRangeStart: Int =
            getColumnIndexOrThrow(_stmt, "ur_untrustworthy_range_start")
        val _columnIndexOfUntrustworthyRangeEnd: Int =
            getColumnIndexOrThrow(_stmt, "ur_untrustworthy_range_end")
        val _columnIndexOfBgmTargetRangeLow: Int =
            getColumnIndexOrThrow(_stmt, "bgm_target_range_low")
        val _columnIndexOfBgmTargetRangeHigh: Int =
            getColumnIndexOrThrow(_stmt, "bgm_target_range_high")
        val _columnIndexOfBgmTargetRangeConcentration: Int =
            getColumnIndexOrThrow(_stmt, "bgm_target_range_concentration")
        val _result: DBDeviceEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // A NULL or unconvertible created-at time throws here too, so a bad row makes `findById`
          // fail instead of returning null.
          val _tmp_1: OffsetDateTime? = _cls.__converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpModelType: String
          _tmpModelType = _stmt.getText(_columnIndexOfModelType)
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(_columnIndexOfFriendlyName)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          // Same 1/0 mapping as the list readers: any non-zero value reads as true.
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpLastSyncTime: OffsetDateTime?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfLastSyncTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfLastSyncTime)
          }
          _tmpLastSyncTime = _cls.__converters.fromTimestamp(_tmp_3)
          val _tmpBgmDisplayUnit: GlucoseConcentrationUnit?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfBgmDisplayUnit)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBgmDisplayUnit)
          }
          _tmpBgmDisplayUnit = _cls.__converters.toGlucoseConcentrationUnit(_tmp_4)
          val _tmpBpmDisplayUnit: BloodPressureUnit?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfBpmDisplayUnit)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBpmDisplayUnit)
          }
          _tmpBpmDisplayUnit = _cls.__converters.toBloodPressureUnit(_tmp_5)
          val _tmpBwsDisplayUnit: WeightUnit?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfBwsDisplayUnit)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfBwsDisplayUnit)
          }
          _tmpBwsDisplayUnit = _cls.__converters.toWeightUnit(_tmp_6)
          val _tmpBtMacAddress: String?
          if (_stmt.isNull(_columnIndexOfBtMacAddress)) {
            _tmpBtMacAddress = null
          } else {
            _tmpBtMacAddress = _stmt.getText(_columnIndexOfBtMacAddress)
          }
          val _tmpLastSequenceNumber: Long?
          if (_stmt.isNull(_columnIndexOfLastSequenceNumber)) {
            _tmpLastSequenceNumber = null
          } else {
            _tmpLastSequenceNumber = _stmt.getLong(_columnIndexOfLastSequenceNumber)
          }
          val _tmpPenErrorBatteryLow: PenError?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPenErrorBatteryLow)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPenErrorBatteryLow)
          }
          _tmpPenErrorBatteryLow = _cls.__converters.toPenError(_tmp_7)
          val _tmpPenErrorSyncError: PenError?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfPenErrorSyncError)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPenErrorSyncError)
          }
          _tmpPenErrorSyncError = _cls.__converters.toPenError(_tmp_8)
          val _tmpPenErrorDoseInProgress: PenError?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfPenErrorDoseInProgress)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfPenErrorDoseInProgress)
          }
          _tmpPenErrorDoseInProgress = _cls.__converters.toPenError(_tmp_9)
          val _tmpPenErrorUnrecoverableError: PenError?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfPenErrorUnrecoverableError)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPenErrorUnrecoverableError)
          }
          _tmpPenErrorUnrecoverableError = _cls.__converters.toPenError(_tmp_10)
          val _tmpPenErrorEndOfLife: PenError?
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPenErrorEndOfLife)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPenErrorEndOfLife)
          }
          _tmpPenErrorEndOfLife = _cls.__converters.toPenError(_tmp_11)
          val _tmpCgmControlId: String?
          if (_stmt.isNull(_columnIndexOfCgmControlId)) {
            _tmpCgmControlId = null
          } else {
            _tmpCgmControlId = _stmt.getText(_columnIndexOfCgmControlId)
          }
          val _tmpLastSyncedCgmMeasurementId: String?
          if (_stmt.isNull(_columnIndexOfCgmLastSyncedMeasurementId)) {
            _tmpLastSyncedCgmMeasurementId = null
          } else {
            _tmpLastSyncedCgmMeasurementId =
                _stmt.getText(_columnIndexOfCgmLastSyncedMeasurementId)
          }
          val _tmpLastSyncedCgmMeasurementTimeStamp: OffsetDateTime?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfCgmLastSyncedMeasurementTimestamp)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfCgmLastSyncedMeasurementTimestamp)
          }
          _tmpLastSyncedCgmMeasurementTimeStamp = _cls.__converters.fromTimestamp(_tmp_12)
          val _tmpLastSyncedCgmCalibrationId: String?
          if (_stmt.isNull(_columnIndexOfCgmLastSyncedCalibrationId)) {
            _tmpLastSyncedCgmCalibrationId = null
          } else {
            _tmpLastSyncedCgmCalibrationId =
                _stmt.getText(_columnIndexOfCgmLastSyncedCalibrationId)
          }
          val _tmpLastSyncedCgmCalibrationTimeStamp: OffsetDateTime?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfCgmLastSyncedCalibrationTimestamp)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfCgmLastSyncedCalibrationTimestamp)
          }
          _tmpLastSyncedCgmCalibrationTimeStamp = _cls.__converters.fromTimestamp(_tmp_13)
          val _tmpDeviceUsageState: DeviceUsage?
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfDeviceUsageState)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDeviceUsageState)
          }
          _tmpDeviceUsageState = _cls.__converters.toDeviceUsage(_tmp_14)
          val _tmpInsulinBrand: Int?
          if (_stmt.isNull(_columnIndexOfInsulinBrand)) {
            _tmpInsulinBrand = null
          } else {
            // Narrowed back to `Int`, matching the insert.
            _tmpInsulinBrand = _stmt.getLong(_columnIndexOfInsulinBrand).toInt()
          }
          val _tmpRalneNexSystemId: Long?
          if (_stmt.isNull(_columnIndexOfRalneNexSystemId)) {
            _tmpRalneNexSystemId = null
          } else {
            _tmpRalneNexSystemId = _stmt.getLong(_columnIndexOfRalneNexSystemId)
          }
          val _tmpRalneNexLastSdkSyncTime: OffsetDateTime?
          val _tmp_15: Long?
          if (_stmt.isNull(_columnIndexOfRalneNexLastSdkSyncTime)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfRalneNexLastSdkSyncTime)
          }
          _tmpRalneNexLastSdkSyncTime = _cls.__converters.fromTimestamp(_tmp_15)
          val _tmpCustomization: CustomizationTrait.Customization?
          val _tmp_16: String?
          if (_stmt.isNull(_columnIndexOfCustomization)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfCustomization)
          }
          _tmpCustomization = _cls.__converters.toCustomization(_tmp_16)
          val _tmpPenDoseMemoryError: PenError?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfPenDoseMemoryError)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfPenDoseMemoryError)
          }
          _tmpPenDoseMemoryError = _cls.__converters.toPenError(_tmp_17)
          val _tmpUntrustworthyRangeStart: OffsetDateTime?
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfUntrustworthyRangeStart)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfUntrustworthyRangeStart)
          }
          _tmpUntrustworthyRangeStart = _cls.__converters.fromTimestamp(_tmp_18)
          val _tmpUntrustworthyRangeEnd: OffsetDateTime?
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfUntrustworthyRangeEnd)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfUntrustworthyRangeEnd)
          }
          _tmpUntrustworthyRangeEnd = _cls.__converters.fromTimestamp(_tmp_19)
          val _tmpBgmBloodGlucoseRange: DBBloodGlucoseRangeEntity?
          // The embedded range is absent only when all of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfBgmTargetRangeLow) &&
              _stmt.isNull(_columnIndexOfBgmTargetRangeHigh) &&
              _stmt.isNull(_columnIndexOfBgmTargetRangeConcentration)) {
            _tmpBgmBloodGlucoseRange = null
          } else {
            val _tmpBgmTargetRangeLow: Double
            _tmpBgmTargetRangeLow = _stmt.getDouble(_columnIndexOfBgmTargetRangeLow)
            val _tmpBgmTargetRangeHigh: Double
            _tmpBgmTargetRangeHigh = _stmt.getDouble(_columnIndexOfBgmTargetRangeHigh)
            val _tmpBgmTargetConcentration: GlucoseConcentrationUnit
            val _tmp_20: String?
            if (!_stmt.isNull(_columnIndexOfBgmTargetRangeConcentration)) {
              _tmp_20 = _stmt.getText(_columnIndexOfBgmTargetRangeConcentration)
            } else {
              _tmp_20 = null
            }
            val _tmp_21: GlucoseConcentrationUnit? =
                _cls.__converters.toGlucoseConcentrationUnit(_tmp_20)
            if (_tmp_21 == null) {
              // A range with numbers but no unit throws, so this id cannot be loaded until the row
              // is rewritten.
              error("Expected NON-NULL 'com.meldalio.measurement.glucose.GlucoseConcentrationUnit', but it was NULL.")
            } else {
              _tmpBgmTargetConcentration = _tmp_21
            }
            _tmpBgmBloodGlucoseRange = DBBloodGlucoseRangeEntity(_tmpBgmTargetRangeLow,
                _tmpBgmTargetRangeHigh, _tmpBgmTargetConcentration)
          }
          // Same argument order as the list readers, with the range after `lastSequenceNumber`.
          _result =
              DBDeviceEntity(_tmpId, _tmpCreatedAt, _tmpModelType, _tmpFriendlyName, _tmpEnabled,
              _tmpSerialNumber, _tmpLastSyncTime, _tmpBgmDisplayUnit, _tmpBpmDisplayUnit,
              _tmpBwsDisplayUnit, _tmpBtMacAddress, _tmpLastSequenceNumber,
              _tmpBgmBloodGlucoseRange, _tmpPenErrorBatteryLow, _tmpPenErrorSyncError,
              _tmpPenErrorDoseInProgress, _tmpPenErrorUnrecoverableError, _tmpPenErrorEndOfLife,
              _tmpCgmControlId, _tmpLastSyncedCgmMeasurementId,
              _tmpLastSyncedCgmMeasurementTimeStamp, _tmpLastSyncedCgmCalibrationId,
              _tmpLastSyncedCgmCalibrationTimeStamp, _tmpDeviceUsageState, _tmpInsulinBrand,
              _tmpRalneNexSystemId, _tmpRalneNexLastSdkSyncTime, _tmpCustomization,
              _tmpPenDoseMemoryError, _tmpUntrustworthyRangeStart, _tmpUntrustworthyRangeEnd)
        } else {
          // No matching row, so the caller gets null rather than an exception.
          _result = null
        }
        return _result
      } finally {
        // Releases the statement whether the row was found, missing, or failed to convert.
        _stmt.close()
      }
    }
  }
}
