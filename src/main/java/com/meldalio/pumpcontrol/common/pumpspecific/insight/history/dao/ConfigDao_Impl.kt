/*
 * Stores Config rows and BasalRateProfile rows in SQLite through Room and reads them back as
 * entity objects. Writes go through two EntityInsertAdapter instances, whose bind methods turn
 * each entity into positional statement arguments and convert amounts, duration lists and rate
 * lists with the two converter objects held as fields. Each read method runs inside
 * performSuspending on a read-only connection, where it prepares its SQL, binds arguments, steps
 * the rows, rebuilds the entities with the reverse conversions and closes the statement in a
 * finally block. The same converter instances encode on insert and decode on read, so both
 * directions must stay matched for stored rows to load again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters.InsulinConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters.TemporalConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config

import java.time.Duration

import kotlin.reflect.KClass

/**
 * Implements ConfigDao over the RoomDatabase passed in. The converter fields are created per
 * instance here, which is why the companion reports no required converters.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "ConvertToStringTemplate")
class ConfigDao_Impl(
  private val __db: RoomDatabase,
) : ConfigDao {
  /**
   * Shared by every Config column that holds an amount: insulinAmountToInt maps a FixedPointNumber
   * to a nullable Int on write, and intToInsulinAmount maps it back on read. The list pair
   * insulinAmountListToString and stringToInsulinAmountList handles the profile rate column.
   */
  private val __insulinConverters: InsulinConverters = InsulinConverters()

  /**
   * Used only for the BasalRateProfile duration column: durationListToISO8601 on write and
   * iso8601ToDurationList on read. The text it produces is what the duration column holds.
   */
  private val __temporalConverters: TemporalConverters = TemporalConverters()

  /**
   * Builds and binds the insert for a Config row. OR ABORT makes a constraint violation fail only
   * this statement and undo its own changes, and the exception leaves insert(config) so the caller
   * sees it.
   */
  private val __insertAdapterOfConfig: EntityInsertAdapter<Config> = object :
      EntityInsertAdapter<Config>() {
    // The column order listed here fixes the parameter numbers used in bind: id is 1,
    // blindBolusStep is 2, and so on up to basalRateProfile5 at 13.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `Config` (`id`,`blindBolusStep`,`bolusAmountFactoryLimit`,`bolusAmountFactoryMinLimit`,`bolusAmountLimit`,`menuBolusStep`,`menuBolusStepAutoFunction`,`activeBasalRateProfile`,`basalRateProfile1`,`basalRateProfile2`,`basalRateProfile3`,`basalRateProfile4`,`basalRateProfile5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills all 13 parameters in column order. The id comes from syncId and is bound as given, so
    // unlike the profile insert there is no rewriting of 0 into NULL.
    protected override fun bind(statement: SQLiteStatement, entity: Config) {
      statement.bindLong(1, entity.syncId)
      // A null from the converter is bound as SQL NULL. Every Config read treats NULL in this
      // column as an error, so such a row would make those reads throw.
      val _tmp: Int? = __insulinConverters.insulinAmountToInt(entity.blindBolusStep)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmp.toLong())
      }
      // Same null handling as parameter 2, applied to the factory limit. The four amount columns
      // after blindBolusStep all follow this pattern.
      val _tmp_1: Int? = __insulinConverters.insulinAmountToInt(entity.bolusAmountFactoryLimit)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp_1.toLong())
      }
      val _tmp_2: Int? = __insulinConverters.insulinAmountToInt(entity.bolusAmountFactoryMinLimit)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp_2.toLong())
      }
      val _tmp_3: Int? = __insulinConverters.insulinAmountToInt(entity.bolusAmountLimit)
      if (_tmp_3 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp_3.toLong())
      }
      val _tmp_4: Int? = __insulinConverters.insulinAmountToInt(entity.menuBolusStep)
      if (_tmp_4 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp_4.toLong())
      }
      // The Boolean is stored as 1 or 0; readers map any non-zero value to true.
      val _tmp_5: Int = if (entity.menuBolusStepAutoFunction) 1 else 0
      statement.bindLong(7, _tmp_5.toLong())
      // The Int is widened to Long for binding, and reads narrow it back with toInt.
      statement.bindLong(8, entity.activeBasalRateProfile.toLong())
      // The five profile fields are Long and are bound without conversion, so they read back
      // exactly as written.
      statement.bindLong(9, entity.basalRateProfile1)
      statement.bindLong(10, entity.basalRateProfile2)
      statement.bindLong(11, entity.basalRateProfile3)
      statement.bindLong(12, entity.basalRateProfile4)
      statement.bindLong(13, entity.basalRateProfile5)
    }
  }

  /**
   * Builds and binds the insert for a BasalRateProfile row. nullif(?, 0) sends an entity id of 0
   * as NULL and any other id unchanged; for example, id 0 is inserted as NULL while id 5 is
   * inserted as 5.
   */
  private val __insertAdapterOfBasalRateProfile: EntityInsertAdapter<BasalRateProfile> = object
      : EntityInsertAdapter<BasalRateProfile>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `BasalRateProfile` (`id`,`name`,`duration`,`rate`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BasalRateProfile) {
      // Parameter 1 receives the raw id. The nullif in the SQL, not this line, performs the
      // 0-to-NULL rewrite.
      statement.bindLong(1, entity.id)
      // The name is bound as non-null text, and the read methods load it with getText and no null
      // check.
      statement.bindText(2, entity.name)
      // The duration list is stored as one text value. A null from the converter becomes SQL NULL,
      // which the readers reject with error.
      val _tmp: String? = __temporalConverters.durationListToISO8601(entity.duration)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      // Rates are stored as one text value in the same way, in a column separate from the
      // durations.
      val _tmp_1: String? = __insulinConverters.insulinAmountListToString(entity.rate)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_1)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true). The
   * row id produced by the insert is not returned.
   */
  public override suspend fun insert(config: Config): Unit = performSuspending(__db, false, true) {
      _connection: SQLiteConnection ->
    __insertAdapterOfConfig.insert(_connection, config)
  }

  /**
   * Uses the same connection mode as insert(config), but returns the row id that insertAndReturnId
   * reports for the new row.
   */
  public override suspend fun insert(profile: BasalRateProfile): Long =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfBasalRateProfile.insertAndReturnId(_connection, profile)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun findOrInsert(basalRateProfile: BasalRateProfile): Long =
      performInTransactionSuspending(__db) {
    // The qualified super call runs the ConfigDao default body. An exception thrown from it rolls
    // back the transaction, undoing any insert it already made.
    super@ConfigDao_Impl.findOrInsert(basalRateProfile)
  }

  /**
   * Picks the Config whose id is nearest to configId by absolute difference. For example, with ids
   * 3, 7 and 12 and configId 9, the distances are 6, 2 and 3, so id 7 is returned. When two ids
   * are equally near, such as 7 and 11 for 9, the query gives no rule for which one comes first.
   * An empty table gives null.
   */
  public override suspend fun getClosestConfigTo(configId: Long): Config? {
    val _sql: String = "select * from Config order by abs(id - ?) asc limit 1"
    // isReadOnly is true and inTransaction is false, so the query runs on a read connection with
    // no transaction of its own.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the configId in abs(id - ?), at index 1.
        _stmt.bindLong(_argIndex, configId)
        // With select * the column positions come from the table, so each index is looked up by
        // name. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBlindBolusStep: Int = getColumnIndexOrThrow(_stmt, "blindBolusStep")
        val _columnIndexOfBolusAmountFactoryLimit: Int = getColumnIndexOrThrow(_stmt,
            "bolusAmountFactoryLimit")
        val _columnIndexOfBolusAmountFactoryMinLimit: Int = getColumnIndexOrThrow(_stmt,
            "bolusAmountFactoryMinLimit")
        val _columnIndexOfBolusAmountLimit: Int = getColumnIndexOrThrow(_stmt, "bolusAmountLimit")
        val _columnIndexOfMenuBolusStep: Int = getColumnIndexOrThrow(_stmt, "menuBolusStep")
        val _columnIndexOfMenuBolusStepAutoFunction: Int = getColumnIndexOrThrow(_stmt,
            "menuBolusStepAutoFunction")
        val _columnIndexOfActiveBasalRateProfile: Int = getColumnIndexOrThrow(_stmt,
            "activeBasalRateProfile")
        val _columnIndexOfBasalRateProfile1: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile1")
        val _columnIndexOfBasalRateProfile2: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile2")
        val _columnIndexOfBasalRateProfile3: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile3")
        val _columnIndexOfBasalRateProfile4: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile4")
        val _columnIndexOfBasalRateProfile5: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile5")
        // step returns false when there is no row, which produces the null result. Because of
        // limit 1, only the first row is ever mapped.
        val _result: Config?
        if (_stmt.step()) {
          val _tmpSyncId: Long
          // The id column fills the entity's syncId, mirroring the bind side, which writes syncId
          // into id.
          _tmpSyncId = _stmt.getLong(_columnIndexOfId)
          val _tmpBlindBolusStep: FixedPointNumber
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBlindBolusStep)) {
            _tmp = null
          } else {
            // toInt keeps the low 32 bits of the stored Long. Values written through
            // insulinAmountToInt fit in an Int, so they come back unchanged.
            _tmp = _stmt.getLong(_columnIndexOfBlindBolusStep).toInt()
          }
          // If the column was NULL or the converter returns null, error throws
          // IllegalStateException and the whole read fails instead of returning a partial Config.
          _tmpBlindBolusStep = __insulinConverters.intToInsulinAmount(_tmp)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryLimit: FixedPointNumber
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryLimit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfBolusAmountFactoryLimit).toInt()
          }
          _tmpBolusAmountFactoryLimit = __insulinConverters.intToInsulinAmount(_tmp_1)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryMinLimit: FixedPointNumber
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryMinLimit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfBolusAmountFactoryMinLimit).toInt()
          }
          _tmpBolusAmountFactoryMinLimit = __insulinConverters.intToInsulinAmount(_tmp_2)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountLimit: FixedPointNumber
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountLimit)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBolusAmountLimit).toInt()
          }
          _tmpBolusAmountLimit = __insulinConverters.intToInsulinAmount(_tmp_3)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStep: FixedPointNumber
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMenuBolusStep)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMenuBolusStep).toInt()
          }
          _tmpMenuBolusStep = __insulinConverters.intToInsulinAmount(_tmp_4)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStepAutoFunction: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMenuBolusStepAutoFunction).toInt()
          // Any non-zero stored value reads as true: 1 or 2 both give true, and only 0 gives
          // false.
          _tmpMenuBolusStepAutoFunction = _tmp_5 != 0
          val _tmpActiveBasalRateProfile: Int
          // Narrowed back to Int, the type that bind widened from.
          _tmpActiveBasalRateProfile = _stmt.getLong(_columnIndexOfActiveBasalRateProfile).toInt()
          val _tmpBasalRateProfile1: Long
          _tmpBasalRateProfile1 = _stmt.getLong(_columnIndexOfBasalRateProfile1)
          val _tmpBasalRateProfile2: Long
          _tmpBasalRateProfile2 = _stmt.getLong(_columnIndexOfBasalRateProfile2)
          val _tmpBasalRateProfile3: Long
          _tmpBasalRateProfile3 = _stmt.getLong(_columnIndexOfBasalRateProfile3)
          val _tmpBasalRateProfile4: Long
          _tmpBasalRateProfile4 = _stmt.getLong(_columnIndexOfBasalRateProfile4)
          val _tmpBasalRateProfile5: Long
          _tmpBasalRateProfile5 = _stmt.getLong(_columnIndexOfBasalRateProfile5)
          // Arguments are passed by position, so their order must match the Config constructor.
          // The five amounts share one type and the five profile values share another, so a
          // reorder would still compile while swapping values.
          _result =
              Config(_tmpSyncId,_tmpBlindBolusStep,_tmpBolusAmountFactoryLimit,_tmpBolusAmountFactoryMinLimit,_tmpBolusAmountLimit,_tmpMenuBolusStep,_tmpMenuBolusStepAutoFunction,_tmpActiveBasalRateProfile,_tmpBasalRateProfile1,_tmpBasalRateProfile2,_tmpBasalRateProfile3,_tmpBasalRateProfile4,_tmpBasalRateProfile5)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a converter error is thrown above.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every Config with the highest id first, and an empty table yields an empty list. A
   * single unreadable row makes the whole call throw, so no partial list is returned.
   */
  public override suspend fun getAllConfigs(): List<Config> {
    // The explicit column list with aliases fixes each column's position, which is why the indexes
    // below are constants rather than name lookups.
    val _sql: String =
        "select `Config`.`id` AS `id`, `Config`.`blindBolusStep` AS `blindBolusStep`, `Config`.`bolusAmountFactoryLimit` AS `bolusAmountFactoryLimit`, `Config`.`bolusAmountFactoryMinLimit` AS `bolusAmountFactoryMinLimit`, `Config`.`bolusAmountLimit` AS `bolusAmountLimit`, `Config`.`menuBolusStep` AS `menuBolusStep`, `Config`.`menuBolusStepAutoFunction` AS `menuBolusStepAutoFunction`, `Config`.`activeBasalRateProfile` AS `activeBasalRateProfile`, `Config`.`basalRateProfile1` AS `basalRateProfile1`, `Config`.`basalRateProfile2` AS `basalRateProfile2`, `Config`.`basalRateProfile3` AS `basalRateProfile3`, `Config`.`basalRateProfile4` AS `basalRateProfile4`, `Config`.`basalRateProfile5` AS `basalRateProfile5` from Config order by id desc"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These positions must follow the select list above. Moving a column in the SQL without
        // changing its constant here makes the code read the wrong column.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfBlindBolusStep: Int = 1
        val _columnIndexOfBolusAmountFactoryLimit: Int = 2
        val _columnIndexOfBolusAmountFactoryMinLimit: Int = 3
        val _columnIndexOfBolusAmountLimit: Int = 4
        val _columnIndexOfMenuBolusStep: Int = 5
        val _columnIndexOfMenuBolusStepAutoFunction: Int = 6
        val _columnIndexOfActiveBasalRateProfile: Int = 7
        val _columnIndexOfBasalRateProfile1: Int = 8
        val _columnIndexOfBasalRateProfile2: Int = 9
        val _columnIndexOfBasalRateProfile3: Int = 10
        val _columnIndexOfBasalRateProfile4: Int = 11
        val _columnIndexOfBasalRateProfile5: Int = 12
        val _result: MutableList<Config> = mutableListOf<Config>()
        // Each step yields one row in id-descending order, and the loop ends when step returns
        // false.
        while (_stmt.step()) {
          val _item: Config
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfId)
          val _tmpBlindBolusStep: FixedPointNumber
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBlindBolusStep)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBlindBolusStep).toInt()
          }
          // The same NULL-to-error rule applies as in getClosestConfigTo: a NULL amount in any row
          // stops the loop with an exception.
          _tmpBlindBolusStep = __insulinConverters.intToInsulinAmount(_tmp)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryLimit: FixedPointNumber
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryLimit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfBolusAmountFactoryLimit).toInt()
          }
          _tmpBolusAmountFactoryLimit = __insulinConverters.intToInsulinAmount(_tmp_1)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryMinLimit: FixedPointNumber
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryMinLimit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfBolusAmountFactoryMinLimit).toInt()
          }
          _tmpBolusAmountFactoryMinLimit = __insulinConverters.intToInsulinAmount(_tmp_2)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountLimit: FixedPointNumber
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountLimit)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBolusAmountLimit).toInt()
          }
          _tmpBolusAmountLimit = __insulinConverters.intToInsulinAmount(_tmp_3)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStep: FixedPointNumber
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMenuBolusStep)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMenuBolusStep).toInt()
          }
          _tmpMenuBolusStep = __insulinConverters.intToInsulinAmount(_tmp_4)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStepAutoFunction: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMenuBolusStepAutoFunction).toInt()
          _tmpMenuBolusStepAutoFunction = _tmp_5 != 0
          val _tmpActiveBasalRateProfile: Int
          _tmpActiveBasalRateProfile = _stmt.getLong(_columnIndexOfActiveBasalRateProfile).toInt()
          val _tmpBasalRateProfile1: Long
          _tmpBasalRateProfile1 = _stmt.getLong(_columnIndexOfBasalRateProfile1)
          val _tmpBasalRateProfile2: Long
          _tmpBasalRateProfile2 = _stmt.getLong(_columnIndexOfBasalRateProfile2)
          val _tmpBasalRateProfile3: Long
          _tmpBasalRateProfile3 = _stmt.getLong(_columnIndexOfBasalRateProfile3)
          val _tmpBasalRateProfile4: Long
          _tmpBasalRateProfile4 = _stmt.getLong(_columnIndexOfBasalRateProfile4)
          val _tmpBasalRateProfile5: Long
          _tmpBasalRateProfile5 = _stmt.getLong(_columnIndexOfBasalRateProfile5)
          _item =
              Config(_tmpSyncId,_tmpBlindBolusStep,_tmpBolusAmountFactoryLimit,_tmpBolusAmountFactoryMinLimit,_tmpBolusAmountLimit,_tmpMenuBolusStep,_tmpMenuBolusStepAutoFunction,_tmpActiveBasalRateProfile,_tmpBasalRateProfile1,_tmpBasalRateProfile2,_tmpBasalRateProfile3,_tmpBasalRateProfile4,_tmpBasalRateProfile5)
          // Rows are appended in query order, so the list keeps the highest-id-first ordering.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one profile by exact id and returns null when no row matches.
   */
  public override suspend fun getBasalRateProfile(id: Long): BasalRateProfile? {
    val _sql: String = "select * from BasalRateProfile where id = ? limit 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds id to the single placeholder in where id = ?.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _result: BasalRateProfile?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          // The name is read with getText and no isNull check, matching the non-null name written
          // by the insert adapter.
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: List<Duration>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDuration)
          }
          // The duration text goes back through iso8601ToDurationList. A NULL column or a null
          // result from the converter throws rather than yielding an empty list.
          _tmpDuration = __temporalConverters.iso8601ToDurationList(_tmp)
              ?: error("Expected NON-NULL 'kotlin.collections.List<java.time.Duration>', but it was NULL.")
          val _tmpRate: List<FixedPointNumber>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          // Rates are decoded the same way with stringToInsulinAmountList, with the same error on
          // NULL.
          _tmpRate = __insulinConverters.stringToInsulinAmountList(_tmp_1)
              ?: error("Expected NON-NULL 'kotlin.collections.List<com.meldalio.datatype.number.FixedPointNumber>', but it was NULL.")
          // Positional arguments follow the constructor order: id, name, duration, rate.
          _result = BasalRateProfile(_tmpId,_tmpName,_tmpDuration,_tmpRate)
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
   * Returns all profiles with the highest id first, or an empty list when the table is empty.
   */
  public override suspend fun getAllBasalRateProfiles(): List<BasalRateProfile> {
    val _sql: String =
        "select `BasalRateProfile`.`id` AS `id`, `BasalRateProfile`.`name` AS `name`, `BasalRateProfile`.`duration` AS `duration`, `BasalRateProfile`.`rate` AS `rate` from BasalRateProfile order by id desc"
    return performSuspending(__db, true, false) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The constants match the positions in the explicit select list: id 0, name 1, duration 2,
        // rate 3.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfDuration: Int = 2
        val _columnIndexOfRate: Int = 3
        val _result: MutableList<BasalRateProfile> = mutableListOf<BasalRateProfile>()
        while (_stmt.step()) {
          val _item: BasalRateProfile
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: List<Duration>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDuration)
          }
          // A NULL duration, or one the converter maps to null, in any row aborts the whole
          // listing with an exception.
          _tmpDuration = __temporalConverters.iso8601ToDurationList(_tmp)
              ?: error("Expected NON-NULL 'kotlin.collections.List<java.time.Duration>', but it was NULL.")
          val _tmpRate: List<FixedPointNumber>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          _tmpRate = __insulinConverters.stringToInsulinAmountList(_tmp_1)
              ?: error("Expected NON-NULL 'kotlin.collections.List<com.meldalio.datatype.number.FixedPointNumber>', but it was NULL.")
          _item = BasalRateProfile(_tmpId,_tmpName,_tmpDuration,_tmpRate)
          // Rows are appended in query order, so the result stays highest id first.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every profile whose name equals the argument under SQLite's = comparison, highest id
   * first. No match gives an empty list, and several profiles may share one name.
   */
  public override suspend fun getBasalRateProfilesWithName(name: String): List<BasalRateProfile> {
    val _sql: String = "select * from BasalRateProfile where name = ? order by id desc"
    return performSuspending(__db, true, false) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The name is bound as a parameter, not spliced into the SQL text.
        _stmt.bindText(_argIndex, name)
        // The query is select * again, so indexes are resolved by name as in getBasalRateProfile.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _result: MutableList<BasalRateProfile> = mutableListOf<BasalRateProfile>()
        while (_stmt.step()) {
          val _item: BasalRateProfile
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: List<Duration>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDuration)
          }
          // The same decoding and NULL rule apply as in the other profile reads.
          _tmpDuration = __temporalConverters.iso8601ToDurationList(_tmp)
              ?: error("Expected NON-NULL 'kotlin.collections.List<java.time.Duration>', but it was NULL.")
          val _tmpRate: List<FixedPointNumber>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          _tmpRate = __insulinConverters.stringToInsulinAmountList(_tmp_1)
              ?: error("Expected NON-NULL 'kotlin.collections.List<com.meldalio.datatype.number.FixedPointNumber>', but it was NULL.")
          _item = BasalRateProfile(_tmpId,_tmpName,_tmpDuration,_tmpRate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches the Config whose id equals syncId, the same value insert(config) wrote into id, or
   * null when none matches.
   */
  public override suspend fun getConfig(syncId: Long): Config? {
    val _sql: String = "select * from Config where id = ?"
    // Uses a read-only connection without a transaction, like the other lookups.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBlindBolusStep: Int = getColumnIndexOrThrow(_stmt, "blindBolusStep")
        val _columnIndexOfBolusAmountFactoryLimit: Int = getColumnIndexOrThrow(_stmt,
            "bolusAmountFactoryLimit")
        val _columnIndexOfBolusAmountFactoryMinLimit: Int = getColumnIndexOrThrow(_stmt,
            "bolusAmountFactoryMinLimit")
        val _columnIndexOfBolusAmountLimit: Int = getColumnIndexOrThrow(_stmt, "bolusAmountLimit")
        val _columnIndexOfMenuBolusStep: Int = getColumnIndexOrThrow(_stmt, "menuBolusStep")
        val _columnIndexOfMenuBolusStepAutoFunction: Int = getColumnIndexOrThrow(_stmt,
            "menuBolusStepAutoFunction")
        val _columnIndexOfActiveBasalRateProfile: Int = getColumnIndexOrThrow(_stmt,
            "activeBasalRateProfile")
        val _columnIndexOfBasalRateProfile1: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile1")
        val _columnIndexOfBasalRateProfile2: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile2")
        val _columnIndexOfBasalRateProfile3: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile3")
        val _columnIndexOfBasalRateProfile4: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile4")
        val _columnIndexOfBasalRateProfile5: Int = getColumnIndexOrThrow(_stmt, "basalRateProfile5")
        // The query has no limit. Only the first row that step returns is mapped, and any further
        // rows are left unread.
        val _result: Config?
        if (_stmt.step()) {
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfId)
          val _tmpBlindBolusStep: FixedPointNumber
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBlindBolusStep)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBlindBolusStep).toInt()
          }
          // A NULL amount here throws, exactly as in getClosestConfigTo.
          _tmpBlindBolusStep = __insulinConverters.intToInsulinAmount(_tmp)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryLimit: FixedPointNumber
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryLimit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfBolusAmountFactoryLimit).toInt()
          }
          _tmpBolusAmountFactoryLimit = __insulinConverters.intToInsulinAmount(_tmp_1)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryMinLimit: FixedPointNumber
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryMinLimit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfBolusAmountFactoryMinLimit).toInt()
          }
          _tmpBolusAmountFactoryMinLimit = __insulinConverters.intToInsulinAmount(_tmp_2)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountLimit: FixedPointNumber
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountLimit)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBolusAmountLimit).toInt()
          }
          _tmpBolusAmountLimit = __insulinConverters.intToInsulinAmount(_tmp_3)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStep: FixedPointNumber
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMenuBolusStep)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMenuBolusStep).toInt()
          }
          _tmpMenuBolusStep = __insulinConverters.intToInsulinAmount(_tmp_4)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStepAutoFunction: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMenuBolusStepAutoFunction).toInt()
          _tmpMenuBolusStepAutoFunction = _tmp_5 != 0
          val _tmpActiveBasalRateProfile: Int
          _tmpActiveBasalRateProfile = _stmt.getLong(_columnIndexOfActiveBasalRateProfile).toInt()
          val _tmpBasalRateProfile1: Long
          _tmpBasalRateProfile1 = _stmt.getLong(_columnIndexOfBasalRateProfile1)
          val _tmpBasalRateProfile2: Long
          _tmpBasalRateProfile2 = _stmt.getLong(_columnIndexOfBasalRateProfile2)
          val _tmpBasalRateProfile3: Long
          _tmpBasalRateProfile3 = _stmt.getLong(_columnIndexOfBasalRateProfile3)
          val _tmpBasalRateProfile4: Long
          _tmpBasalRateProfile4 = _stmt.getLong(_columnIndexOfBasalRateProfile4)
          val _tmpBasalRateProfile5: Long
          _tmpBasalRateProfile5 = _stmt.getLong(_columnIndexOfBasalRateProfile5)
          // The positional order must stay in step with the Config constructor, as in the other
          // Config reads.
          _result =
              Config(_tmpSyncId,_tmpBlindBolusStep,_tmpBolusAmountFactoryLimit,_tmpBolusAmountFactoryMinLimit,_tmpBolusAmountLimit,_tmpMenuBolusStep,_tmpMenuBolusStepAutoFunction,_tmpActiveBasalRateProfile,_tmpBasalRateProfile1,_tmpBasalRateProfile2,_tmpBasalRateProfile3,_tmpBasalRateProfile4,_tmpBasalRateProfile5)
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
   * Returns the Config with the highest id, the same row that heads getAllConfigs, or null on an
   * empty table.
   */
  public override suspend fun getLatestConfig(): Config? {
    val _sql: String =
        "select `Config`.`id` AS `id`, `Config`.`blindBolusStep` AS `blindBolusStep`, `Config`.`bolusAmountFactoryLimit` AS `bolusAmountFactoryLimit`, `Config`.`bolusAmountFactoryMinLimit` AS `bolusAmountFactoryMinLimit`, `Config`.`bolusAmountLimit` AS `bolusAmountLimit`, `Config`.`menuBolusStep` AS `menuBolusStep`, `Config`.`menuBolusStepAutoFunction` AS `menuBolusStepAutoFunction`, `Config`.`activeBasalRateProfile` AS `activeBasalRateProfile`, `Config`.`basalRateProfile1` AS `basalRateProfile1`, `Config`.`basalRateProfile2` AS `basalRateProfile2`, `Config`.`basalRateProfile3` AS `basalRateProfile3`, `Config`.`basalRateProfile4` AS `basalRateProfile4`, `Config`.`basalRateProfile5` AS `basalRateProfile5` from Config order by id desc limit 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The fixed positions follow the explicit select list, as in getAllConfigs.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfBlindBolusStep: Int = 1
        val _columnIndexOfBolusAmountFactoryLimit: Int = 2
        val _columnIndexOfBolusAmountFactoryMinLimit: Int = 3
        val _columnIndexOfBolusAmountLimit: Int = 4
        val _columnIndexOfMenuBolusStep: Int = 5
        val _columnIndexOfMenuBolusStepAutoFunction: Int = 6
        val _columnIndexOfActiveBasalRateProfile: Int = 7
        val _columnIndexOfBasalRateProfile1: Int = 8
        val _columnIndexOfBasalRateProfile2: Int = 9
        val _columnIndexOfBasalRateProfile3: Int = 10
        val _columnIndexOfBasalRateProfile4: Int = 11
        val _columnIndexOfBasalRateProfile5: Int = 12
        // With limit 1, at most one step can succeed, and a false step gives null.
        val _result: Config?
        if (_stmt.step()) {
          val _tmpSyncId: Long
          _tmpSyncId = _stmt.getLong(_columnIndexOfId)
          val _tmpBlindBolusStep: FixedPointNumber
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBlindBolusStep)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBlindBolusStep).toInt()
          }
          _tmpBlindBolusStep = __insulinConverters.intToInsulinAmount(_tmp)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryLimit: FixedPointNumber
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryLimit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfBolusAmountFactoryLimit).toInt()
          }
          _tmpBolusAmountFactoryLimit = __insulinConverters.intToInsulinAmount(_tmp_1)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountFactoryMinLimit: FixedPointNumber
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountFactoryMinLimit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfBolusAmountFactoryMinLimit).toInt()
          }
          _tmpBolusAmountFactoryMinLimit = __insulinConverters.intToInsulinAmount(_tmp_2)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpBolusAmountLimit: FixedPointNumber
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfBolusAmountLimit)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBolusAmountLimit).toInt()
          }
          _tmpBolusAmountLimit = __insulinConverters.intToInsulinAmount(_tmp_3)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStep: FixedPointNumber
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMenuBolusStep)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMenuBolusStep).toInt()
          }
          _tmpMenuBolusStep = __insulinConverters.intToInsulinAmount(_tmp_4)
              ?: error("Expected NON-NULL 'com.meldalio.datatype.number.FixedPointNumber', but it was NULL.")
          val _tmpMenuBolusStepAutoFunction: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMenuBolusStepAutoFunction).toInt()
          _tmpMenuBolusStepAutoFunction = _tmp_5 != 0
          val _tmpActiveBasalRateProfile: Int
          _tmpActiveBasalRateProfile = _stmt.getLong(_columnIndexOfActiveBasalRateProfile).toInt()
          val _tmpBasalRateProfile1: Long
          _tmpBasalRateProfile1 = _stmt.getLong(_columnIndexOfBasalRateProfile1)
          val _tmpBasalRateProfile2: Long
          _tmpBasalRateProfile2 = _stmt.getLong(_columnIndexOfBasalRateProfile2)
          val _tmpBasalRateProfile3: Long
          _tmpBasalRateProfile3 = _stmt.getLong(_columnIndexOfBasalRateProfile3)
          val _tmpBasalRateProfile4: Long
          _tmpBasalRateProfile4 = _stmt.getLong(_columnIndexOfBasalRateProfile4)
          val _tmpBasalRateProfile5: Long
          _tmpBasalRateProfile5 = _stmt.getLong(_columnIndexOfBasalRateProfile5)
          _result =
              Config(_tmpSyncId,_tmpBlindBolusStep,_tmpBolusAmountFactoryLimit,_tmpBolusAmountFactoryMinLimit,_tmpBolusAmountLimit,_tmpMenuBolusStep,_tmpMenuBolusStepAutoFunction,_tmpActiveBasalRateProfile,_tmpBasalRateProfile1,_tmpBasalRateProfile2,_tmpBasalRateProfile3,_tmpBasalRateProfile4,_tmpBasalRateProfile5)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally even when a converter error escapes the mapping
        // above.
        _stmt.close()
      }
    }
  }

  /**
   * The companion tells the database that nothing must be supplied from outside, because both
   * converter classes are constructed by this DAO itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
