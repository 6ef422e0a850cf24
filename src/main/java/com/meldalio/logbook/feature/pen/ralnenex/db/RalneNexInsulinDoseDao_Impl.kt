/*
 * Stores and reads insulin dose rows through Room. Writes go through one insert adapter that binds
 * each entity field to a parameter, converting time and amount with the shared converter instances
 * and the insulin category to its enum name as text. Each read prepares a statement inside
 * performSuspending, steps it row by row, rebuilds entities with the inverse conversions and
 * closes the statement in finally. Reads return rows in ascending id order, and an id from
 * findLastIdByRtcTime can be passed to allDosesFromId to fetch the rows after it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinConverters
import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.devicestore.newdeviceintegration.Converters
import java.time.OffsetDateTime
import kotlin.reflect.KClass

internal class RalneNexInsulinDoseDao_Impl(
  private val __db: RoomDatabase,
) : RalneNexInsulinDoseDao {
  /**
   * Shared by the insert binding and every read, so a time written and later read back goes
   * through the same instance's toTimestamp and fromTimestamp pair.
   */
  private val converters: Converters = Converters()

  /**
   * Turns the amount into the Int kept in the amount column and back; whenever it yields null the
   * column is bound as NULL, and a NULL column is handed to toInsulinAmount as null.
   */
  private val insulinConverters: InsulinConverters = InsulinConverters()

  private val insertAdapterOfRalneNexInsulinDose: EntityInsertAdapter<RalneNexInsulinDose> =
      object : EntityInsertAdapter<RalneNexInsulinDose>() {
    // INSERT OR IGNORE skips a row that would break a constraint, such as an id already in use,
    // instead of failing the batch. nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns
    // the next rowid: id 0 gets a fresh id, while id 7 is kept as 7, or skipped if 7 already
    // exists.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `RalneNexInsulinDose` (`id`,`time`,`rtc_seconds`,`amount`,`pen_status`,`insulin_id`,`insulin_category`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    // Parameter indices follow the column list of the query above, with the embedded insulin
    // columns last at 6 and 7; reordering either side would write values into the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: RalneNexInsulinDose) {
      statement.bindLong(1, entity.id)
      val _tmp: Long? = converters.toTimestamp(entity.time)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmp)
      }
      statement.bindLong(3, entity.rtcSeconds.toLong())
      val _tmp_1: Int? = insulinConverters.fromInsulinAmount(entity.amount)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp_1.toLong())
      }
      statement.bindLong(5, entity.penStatusFlags.toLong())
      // A missing InsulinInfo writes NULL into both insulin columns, which is exactly the pair the
      // reads treat as no insulin.
      val _tmpInsulinInfo: InsulinInfo? = entity.insulinInfo
      if (_tmpInsulinInfo != null) {
        statement.bindLong(6, _tmpInsulinInfo.insulinId.toLong())
        statement.bindText(7, insulinCategoryToString(_tmpInsulinInfo.actingType))
      } else {
        statement.bindNull(6)
        statement.bindNull(7)
      }
    }
  }

  /**
   * Stores the enum by its constant name; renaming or adding a category needs this and
   * stringToInsulinCategory to change together, or rows already written can no longer be read.
   */
  private fun insulinCategoryToString(_value: InsulinCategory): String = when (_value) {
    InsulinCategory.BOLUS -> "BOLUS"
    InsulinCategory.BASAL -> "BASAL"
  }

  /**
   * Any other text throws IllegalArgumentException, which aborts the whole read in progress rather
   * than skipping the row.
   */
  private fun stringToInsulinCategory(_value: String): InsulinCategory = when (_value) {
    "BOLUS" -> InsulinCategory.BOLUS
    "BASAL" -> InsulinCategory.BASAL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Runs writable and inside one transaction, so the list goes in all or nothing; rows skipped by
   * OR IGNORE do not fail it, and an empty list writes nothing.
   */
  public override suspend fun saveAll(insulinDoses: List<RalneNexInsulinDose>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfRalneNexInsulinDose.insert(_connection, insulinDoses)
  }

  public override suspend fun findLastIdByRtcTime(rtcSeconds: Int): Long? {
    // max() always yields exactly one row, holding NULL when no dose has this rtc_seconds value,
    // so the result is null then; with several matches the highest id wins, for example ids 4 and
    // 9 give 9.
    val _sql: String = "SELECT max(`id`) FROM RalneNexInsulinDose WHERE rtc_seconds = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rtcSeconds.toLong())
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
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

  public override suspend fun allDoses(): List<RalneNexInsulinDose> {
    // Columns are listed explicitly and read by fixed position below: insulin_id at 0,
    // insulin_category at 1, then id, time, rtc_seconds, amount and pen_status at 2 to 6; the
    // getters must change if this list does.
    val _sql: String = "SELECT `insulin_id`, `insulin_category`, `RalneNexInsulinDose`.`id` AS `id`, `RalneNexInsulinDose`.`time` AS `time`, `RalneNexInsulinDose`.`rtc_seconds` AS `rtc_seconds`, `RalneNexInsulinDose`.`amount` AS `amount`, `RalneNexInsulinDose`.`pen_status` AS `pen_status` FROM RalneNexInsulinDose ORDER BY `id` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<RalneNexInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: RalneNexInsulinDose
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          val _tmpTime: OffsetDateTime
          val _tmp: Long?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(3)
          }
          val _tmp_1: OffsetDateTime? = converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            // When fromTimestamp returns null, error() throws IllegalStateException because the
            // entity's time is non-null, so one such row fails the whole list.
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpTime = _tmp_1
          }
          val _tmpRtcSeconds: Int
          // Narrowed back to Int; values written from the Int field fit without loss.
          _tmpRtcSeconds = _stmt.getLong(4).toInt()
          val _tmpAmount: FixedPointNumber?
          val _tmp_2: Int?
          if (_stmt.isNull(5)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(5).toInt()
          }
          _tmpAmount = insulinConverters.toInsulinAmount(_tmp_2)
          val _tmpPenStatusFlags: Int
          _tmpPenStatusFlags = _stmt.getLong(6).toInt()
          val _tmpInsulinInfo: InsulinInfo?
          if (!(_stmt.isNull(0) && _stmt.isNull(1))) {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(0).toInt()
            val _tmpInsulinActingType: InsulinCategory
            _tmpInsulinActingType = stringToInsulinCategory(_stmt.getText(1))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinActingType)
          } else {
            _tmpInsulinInfo = null
          }
          _item = RalneNexInsulinDose(_tmpId, _tmpTime, _tmpRtcSeconds, _tmpAmount, _tmpInsulinInfo, _tmpPenStatusFlags)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun allDosesFromId(fromId: Long): List<RalneNexInsulinDose> {
    // Strictly greater than fromId: fromId 10 returns ids 11 upward, and 0 returns every row with
    // a positive id.
    val _sql: String = "SELECT * FROM RalneNexInsulinDose WHERE `id` > ? ORDER BY `id` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromId)
        // SELECT * is read by name, so each index is looked up once per query, and a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfRtcSeconds: Int = getColumnIndexOrThrow(_stmt, "rtc_seconds")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPenStatusFlags: Int = getColumnIndexOrThrow(_stmt, "pen_status")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinActingType: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<RalneNexInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: RalneNexInsulinDose
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: OffsetDateTime
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp_1: OffsetDateTime? = converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpTime = _tmp_1
          }
          val _tmpRtcSeconds: Int
          _tmpRtcSeconds = _stmt.getLong(_columnIndexOfRtcSeconds).toInt()
          val _tmpAmount: FixedPointNumber?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          _tmpAmount = insulinConverters.toInsulinAmount(_tmp_2)
          val _tmpPenStatusFlags: Int
          _tmpPenStatusFlags = _stmt.getLong(_columnIndexOfPenStatusFlags).toInt()
          val _tmpInsulinInfo: InsulinInfo?
          if (!(_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinActingType))) {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinActingType: InsulinCategory
            _tmpInsulinActingType = stringToInsulinCategory(_stmt.getText(_columnIndexOfInsulinActingType))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinActingType)
          } else {
            _tmpInsulinInfo = null
          }
          _item = RalneNexInsulinDose(_tmpId, _tmpTime, _tmpRtcSeconds, _tmpAmount, _tmpInsulinInfo, _tmpPenStatusFlags)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun allDosesSince(earliest: OffsetDateTime): List<RalneNexInsulinDose> {
    // The lower bound is inclusive and compares the stored timestamp numbers, so a dose stored at
    // exactly earliest is returned.
    val _sql: String = "SELECT * FROM RalneNexInsulinDose WHERE time IS NOT NULL AND time >= ? ORDER BY `id` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = converters.toTimestamp(earliest)
        // If the converter gives null, time >= NULL is never true in SQL, so the query returns an
        // empty list.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfRtcSeconds: Int = getColumnIndexOrThrow(_stmt, "rtc_seconds")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPenStatusFlags: Int = getColumnIndexOrThrow(_stmt, "pen_status")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinActingType: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<RalneNexInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: RalneNexInsulinDose
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: OffsetDateTime
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp_2: OffsetDateTime? = converters.fromTimestamp(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpTime = _tmp_2
          }
          val _tmpRtcSeconds: Int
          _tmpRtcSeconds = _stmt.getLong(_columnIndexOfRtcSeconds).toInt()
          val _tmpAmount: FixedPointNumber?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          _tmpAmount = insulinConverters.toInsulinAmount(_tmp_3)
          val _tmpPenStatusFlags: Int
          _tmpPenStatusFlags = _stmt.getLong(_columnIndexOfPenStatusFlags).toInt()
          val _tmpInsulinInfo: InsulinInfo?
          if (!(_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinActingType))) {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinActingType: InsulinCategory
            _tmpInsulinActingType = stringToInsulinCategory(_stmt.getText(_columnIndexOfInsulinActingType))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinActingType)
          } else {
            _tmpInsulinInfo = null
          }
          _item = RalneNexInsulinDose(_tmpId, _tmpTime, _tmpRtcSeconds, _tmpAmount, _tmpInsulinInfo, _tmpPenStatusFlags)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because both converter classes are created as fields above, so no converter instance
     * has to be provided from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
