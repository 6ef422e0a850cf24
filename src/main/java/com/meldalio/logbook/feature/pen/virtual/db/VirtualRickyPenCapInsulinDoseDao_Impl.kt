/*
 * Stores and reads pen-cap insulin dose rows in the VirtualRickyPenCapInsulinDose SQLite table
 * through Room's connection API, implementing VirtualRickyPenCapInsulinDoseDao. Writes go through
 * one insert adapter that turns each entity into ten bound columns. Each read method prepares its
 * own SQL, binds its arguments, walks the rows and rebuilds entities with the same column-to-field
 * mapping. Time and amount pass through the converters and __insulinConverters instances on both
 * the write and read side, and the insulin category is stored as the enum constant's name. Reads
 * split complete rows (time, amount and insulin id all set) from incomplete ones, and all rows
 * from rows after an `order` value or time; every list comes back sorted by `order` ascending.
 */
package com.meldalio.logbook.feature.pen.virtual.db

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

/**
 * Each query method repeats the same row-to-entity mapping, so a new or renamed column in
 * VirtualRickyPenCapInsulinDose has to be changed in the insert adapter and in every read loop
 * below.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class VirtualRickyPenCapInsulinDoseDao_Impl(
  __db: RoomDatabase,
) : VirtualRickyPenCapInsulinDoseDao {
  /**
   * Database every method hands to performSuspending, which supplies the connection the statements
   * are prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT text and the per-entity binding in one place, so saveAll only passes the list
   * and the connection.
   */
  private val __insertAdapterOfVirtualRickyPenCapInsulinDose: EntityInsertAdapter<VirtualRickyPenCapInsulinDose>

  /**
   * Turns the entity's FixedPointNumber amount into the Int stored in the `amount` column, and
   * turns it back on read.
   */
  private val __insulinConverters: InsulinConverters = InsulinConverters()

  /**
   * Turns OffsetDateTime into the Long stored in the `time` column and back; the time comparisons
   * in the queries run on these stored Long values, not on OffsetDateTime.
   */
  private val converters: Converters = Converters()

  init {
    this.__db = __db
    // Created in init rather than at the declaration, so the binding code below can reach the
    // converter fields.
    this.__insertAdapterOfVirtualRickyPenCapInsulinDose = object : EntityInsertAdapter<VirtualRickyPenCapInsulinDose>() {
      // With INSERT OR IGNORE, SQLite skips a row that would break a uniqueness or primary-key
      // constraint instead of failing the statement, so saving a dose that is already stored
      // leaves the stored row unchanged. The ten placeholders are bound by position, in the order
      // of the column list.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `VirtualRickyPenCapInsulinDose` (`sequence_number`,`order`,`time`,`amount`,`batteryLow`,`baseTimeError`,`injectedUnitsError`,`vendorMedicationError`,`insulin_id`,`insulin_category`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Binding indexes are 1-based and follow the column list exactly: 1 sequence_number, 2
      // order, 3 time, 4 amount, 5 to 8 the flags, 9 insulin_id, 10 insulin_category. Moving a
      // column in the query means renumbering here.
      protected override fun bind(statement: SQLiteStatement, entity: VirtualRickyPenCapInsulinDose) {
        // sequenceNumber is an Int widened to Long here; the read side narrows it back with
        // toInt().
        statement.bindLong(1, entity.sequenceNumber.toLong())
        statement.bindLong(2, entity.order)
        // A null from the converter is written as SQL NULL, which makes the row count as
        // incomplete in the queries below.
        val _tmpTime: Long? = converters.toTimestamp(entity.time)
        if (_tmpTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTime)
        }
        // Same null handling as time: a missing amount is stored as NULL and excludes the row from
        // every complete-dose query.
        val _tmpAmount: Int? = __insulinConverters.fromInsulinAmount(entity.amount)
        if (_tmpAmount == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAmount.toLong())
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0 and read back with a
        // nonzero test.
        statement.bindLong(5, if (entity.batteryLow) 1 else 0)
        statement.bindLong(6, if (entity.baseTimeError) 1 else 0)
        statement.bindLong(7, if (entity.injectedUnitsError) 1 else 0)
        statement.bindLong(8, if (entity.vendorMedicationError) 1 else 0)
        // The two insulin columns are set or cleared together, so a stored row has either both
        // values or neither.
        val _tmpInsulinInfo: InsulinInfo? = entity.insulinInfo
        if (_tmpInsulinInfo != null) {
          statement.bindLong(9, _tmpInsulinInfo.insulinId.toLong())
          // The category is written as the enum constant's name text, matching the text bound by
          // the category filters in the queries.
          val _tmp: String = __InsulinCategory_enumToString(_tmpInsulinInfo.actingType)
          statement.bindText(10, _tmp)
        } else {
          // A dose without InsulinInfo gets NULL in both columns; insulin_id IS NULL then places
          // it among the incomplete doses.
          statement.bindNull(9)
          statement.bindNull(10)
        }
      }
    }
  }

  /**
   * Passes false for read-only and true for in-transaction, so the whole list is inserted in one
   * write transaction; rows skipped by OR IGNORE still leave the others saved. An empty list
   * inserts nothing.
   */
  public override suspend fun saveAll(list: List<VirtualRickyPenCapInsulinDose>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVirtualRickyPenCapInsulinDose.insert(_connection, list)
  }

  /**
   * Returns only rows of the given category that have time, amount and insulin id; an empty list
   * means no such row.
   */
  public override suspend fun allCompleteDoses(insulinCategory: InsulinCategory): List<VirtualRickyPenCapInsulinDose> {
    // Because insulin_id IS NOT NULL and insulin_category = ? both hold for every returned row,
    // the mapping below always takes the branch that builds an InsulinInfo.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND insulin_category = ? ORDER BY `order` ASC"
    // Passes true for read-only and false for in-transaction: a single SELECT runs without an
    // explicit transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The category is bound as the same name text written by the insert adapter, so BOLUS rows
        // only match a BOLUS request.
        val _tmp: String = __InsulinCategory_enumToString(insulinCategory)
        _stmt.bindText(_argIndex, _tmp)
        // With SELECT * the column positions are looked up by name; getColumnIndexOrThrow throws
        // if the table lacks a column, before any row is read.
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        // Rows are added in the order step() returns them, which the ORDER BY clause makes
        // ascending `order`.
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        // step() returns false once the rows are used up, so no matching rows gives an empty list
        // rather than null.
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          // Narrowing back to Int mirrors the toLong() used when the value was bound.
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime_1: OffsetDateTime?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfTime)
          }
          // The nullable Long goes to the converter, which builds the OffsetDateTime for the
          // entity.
          _tmpTime_1 = converters.fromTimestamp(_tmp_1)
          val _tmpAmount_1: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount_1 = null
          } else {
            _tmpAmount_1 = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          // The stored Int amount goes back through __insulinConverters to a FixedPointNumber,
          // reversing fromInsulinAmount on the write side.
          val _tmpAmount_2: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount_1)
          val _tmpBatteryLow: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          // Any nonzero value counts as true; for example a stored 2 reads as true and only 0
          // reads as false.
          _tmpBatteryLow = _tmp_2 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_3 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_4 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_5 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            // The text must be BOLUS or BASAL; any other stored text makes
            // __InsulinCategory_stringToEnum throw and ends the whole query.
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          // The constructor takes its arguments by position in a different order from the table
          // columns (InsulinInfo comes before the flags), so reordering the entity's parameters
          // means changing every such call.
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime_1, _tmpAmount_2, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        // Returns from the performSuspending lambda, not from the enclosing function; the finally
        // block still runs first.
        return@performSuspending _result
      } finally {
        // Closing in finally releases the prepared statement even when a row fails to map, such as
        // on an unknown category text.
        _stmt.close()
      }
    }
  }

  /**
   * Like allCompleteDoses, but only rows whose `order` is strictly greater than the given value,
   * so callers can page forward from the last dose they handled.
   */
  public override suspend fun allCompleteDosesFromId(insulinCategory: InsulinCategory, order: Long): List<VirtualRickyPenCapInsulinDose> {
    // `order` is quoted with backticks because ORDER is an SQL keyword. The comparison is strict:
    // with stored orders 3, 5 and 8 and order = 5, only the row with 8 comes back.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND `order` > ? AND insulin_category = ? ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered by where they appear in the SQL, so `order` > ? is argument 1
        // and insulin_category = ? is argument 2.
        _stmt.bindLong(_argIndex, order)
        _argIndex = 2
        val _tmp: String = __InsulinCategory_enumToString(insulinCategory)
        // The category text is bound second to match the placeholder order in the WHERE clause.
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime_1: OffsetDateTime?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime_1 = converters.fromTimestamp(_tmp_1)
          val _tmpAmount_1: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount_1 = null
          } else {
            _tmpAmount_1 = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_2: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount_1)
          val _tmpBatteryLow: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_2 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_3 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_4 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_5 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime_1, _tmpAmount_2, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns complete doses of the given category whose stored time is at or after the given time,
   * still sorted by `order` rather than by time.
   */
  public override suspend fun allCompleteDosesSince(
    insulinCategory: InsulinCategory,
    time: OffsetDateTime,
  ): List<VirtualRickyPenCapInsulinDose> {
    // time >= ? is inclusive, so a dose stored with exactly the given time is returned, unlike the
    // strict time < ? in lastDoseOrderWithKnownTimeBefore.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND time >= ? AND insulin_category = ? ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bound value comes from the same converter used on insert, so the comparison runs on
        // matching Long encodings; a null result is bound as NULL, and a comparison with NULL
        // matches no row.
        val _tmpTime: Long? = converters.toTimestamp(time)
        if (_tmpTime == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmpTime)
        }
        _argIndex = 2
        // The category goes into placeholder 2 because the time filter comes first in the SQL.
        val _tmp: String = __InsulinCategory_enumToString(insulinCategory)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime_1: OffsetDateTime?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime_1 = converters.fromTimestamp(_tmp_1)
          val _tmpAmount_1: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount_1 = null
          } else {
            _tmpAmount_1 = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_2: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount_1)
          val _tmpBatteryLow: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_2 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_3 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_4 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_5 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime_1, _tmpAmount_2, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored dose, complete or not, of either category, in ascending `order`; an empty
   * table gives an empty list.
   */
  public override suspend fun allDoses(): List<VirtualRickyPenCapInsulinDose> {
    // The columns are listed explicitly with the two insulin columns first, which fixes the
    // positions used below instead of looking them up by name.
    val _sql: String = "SELECT `insulin_id`, `insulin_category`, `VirtualRickyPenCapInsulinDose`.`sequence_number` AS `sequence_number`, `VirtualRickyPenCapInsulinDose`.`order` AS `order`, `VirtualRickyPenCapInsulinDose`.`time` AS `time`, `VirtualRickyPenCapInsulinDose`.`amount` AS `amount`, `VirtualRickyPenCapInsulinDose`.`batteryLow` AS `batteryLow`, `VirtualRickyPenCapInsulinDose`.`baseTimeError` AS `baseTimeError`, `VirtualRickyPenCapInsulinDose`.`injectedUnitsError` AS `injectedUnitsError`, `VirtualRickyPenCapInsulinDose`.`vendorMedicationError` AS `vendorMedicationError` FROM VirtualRickyPenCapInsulinDose ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These fixed indexes are 0-based positions in the SELECT list above: insulin_id is 0,
        // insulin_category 1, then sequence_number 2 through vendorMedicationError 9. Changing the
        // SELECT list means renumbering them.
        val _columnIndexOfSequenceNumber: Int = 2
        val _columnIndexOfOrder: Int = 3
        val _columnIndexOfTime: Int = 4
        val _columnIndexOfAmount: Int = 5
        val _columnIndexOfBatteryLow: Int = 6
        val _columnIndexOfBaseTimeError: Int = 7
        val _columnIndexOfInjectedUnitsError: Int = 8
        val _columnIndexOfVendorMedicationError: Int = 9
        val _columnIndexOfInsulinId: Int = 0
        val _columnIndexOfInsulinCategory: Int = 1
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime: OffsetDateTime?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          // Reads of nullable columns check isNull first, because getLong on a NULL column cannot
          // be told apart from a stored 0.
          _tmpTime = converters.fromTimestamp(_tmp)
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_1: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount)
          val _tmpBatteryLow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_1 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_2 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_3 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_4 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            // No category filter applies here, so rows without insulin data come back with a null
            // InsulinInfo.
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime, _tmpAmount_1, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every dose, complete or not, whose `order` is strictly above the given value, sorted
   * ascending.
   */
  public override suspend fun allDosesFromId(order: Long): List<VirtualRickyPenCapInsulinDose> {
    // Same strict lower bound as allCompleteDosesFromId but with no completeness or category
    // filter, so rows missing time, amount or insulin id are included.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE `order` > ? ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only argument is the `order` threshold, bound as a Long with no conversion.
        _stmt.bindLong(_argIndex, order)
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime: OffsetDateTime?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime = converters.fromTimestamp(_tmp)
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_1: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount)
          val _tmpBatteryLow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_1 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_2 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_3 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_4 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime, _tmpAmount_1, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows that the complete-dose queries leave out for lack of data: any row with a
   * NULL time, amount or insulin_id, in ascending `order`.
   */
  public override suspend fun allIncompleteDoses(): List<VirtualRickyPenCapInsulinDose> {
    // The WHERE clause is the opposite of the three NOT NULL checks in the complete queries,
    // ignoring category, so each stored row is either complete or listed here, never both.
    val _sql: String = "SELECT `insulin_id`, `insulin_category`, `VirtualRickyPenCapInsulinDose`.`sequence_number` AS `sequence_number`, `VirtualRickyPenCapInsulinDose`.`order` AS `order`, `VirtualRickyPenCapInsulinDose`.`time` AS `time`, `VirtualRickyPenCapInsulinDose`.`amount` AS `amount`, `VirtualRickyPenCapInsulinDose`.`batteryLow` AS `batteryLow`, `VirtualRickyPenCapInsulinDose`.`baseTimeError` AS `baseTimeError`, `VirtualRickyPenCapInsulinDose`.`injectedUnitsError` AS `injectedUnitsError`, `VirtualRickyPenCapInsulinDose`.`vendorMedicationError` AS `vendorMedicationError` FROM VirtualRickyPenCapInsulinDose WHERE time IS NULL OR amount IS NULL OR insulin_id IS NULL ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Same fixed positions as in allDoses, since the SELECT list is identical; both must
        // change together.
        val _columnIndexOfSequenceNumber: Int = 2
        val _columnIndexOfOrder: Int = 3
        val _columnIndexOfTime: Int = 4
        val _columnIndexOfAmount: Int = 5
        val _columnIndexOfBatteryLow: Int = 6
        val _columnIndexOfBaseTimeError: Int = 7
        val _columnIndexOfInjectedUnitsError: Int = 8
        val _columnIndexOfVendorMedicationError: Int = 9
        val _columnIndexOfInsulinId: Int = 0
        val _columnIndexOfInsulinCategory: Int = 1
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime: OffsetDateTime?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime = converters.fromTimestamp(_tmp)
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_1: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount)
          val _tmpBatteryLow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_1 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_2 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_3 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_4 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime, _tmpAmount_1, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns incomplete doses whose `order` is strictly above the given value.
   */
  public override suspend fun allIncompleteDosesFromId(order: Long): List<VirtualRickyPenCapInsulinDose> {
    // The parentheses are needed: without them AND binds tighter than OR, and the `order` filter
    // would apply only to the insulin_id IS NULL test.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE (time IS NULL OR amount IS NULL OR insulin_id IS NULL) AND `order` > ? ORDER BY `order` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound to the single placeholder in the `order` > ? test.
        _stmt.bindLong(_argIndex, order)
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        val _result: MutableList<VirtualRickyPenCapInsulinDose> = mutableListOf()
        while (_stmt.step()) {
          val _item: VirtualRickyPenCapInsulinDose
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime: OffsetDateTime?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime = converters.fromTimestamp(_tmp)
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_1: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount)
          val _tmpBatteryLow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_1 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_2 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_3 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_4 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          _item = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime, _tmpAmount_1, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one dose by its sequence number; returns null when no row has that number.
   */
  public override suspend fun findBySequenceNumber(sequenceNumber: Long): VirtualRickyPenCapInsulinDose? {
    // No ORDER BY or LIMIT is given, so if several rows had the same sequence_number only the
    // first row SQLite returns is mapped.
    val _sql: String = "SELECT * FROM VirtualRickyPenCapInsulinDose WHERE sequence_number = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Long argument is compared with the stored value, which the insert adapter wrote from
        // an Int.
        _stmt.bindLong(_argIndex, sequenceNumber)
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequence_number")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBatteryLow: Int = getColumnIndexOrThrow(_stmt, "batteryLow")
        val _columnIndexOfBaseTimeError: Int = getColumnIndexOrThrow(_stmt, "baseTimeError")
        val _columnIndexOfInjectedUnitsError: Int = getColumnIndexOrThrow(_stmt, "injectedUnitsError")
        val _columnIndexOfVendorMedicationError: Int = getColumnIndexOrThrow(_stmt, "vendorMedicationError")
        val _columnIndexOfInsulinId: Int = getColumnIndexOrThrow(_stmt, "insulin_id")
        val _columnIndexOfInsulinCategory: Int = getColumnIndexOrThrow(_stmt, "insulin_category")
        // Assigned exactly once in the branches below: an entity when step() finds a row, null
        // otherwise.
        val _result: VirtualRickyPenCapInsulinDose?
        if (_stmt.step()) {
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpTime: OffsetDateTime?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTime)
          }
          _tmpTime = converters.fromTimestamp(_tmp)
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          }
          val _tmpAmount_1: FixedPointNumber? = __insulinConverters.toInsulinAmount(_tmpAmount)
          val _tmpBatteryLow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBatteryLow).toInt()
          _tmpBatteryLow = _tmp_1 != 0
          val _tmpBaseTimeError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBaseTimeError).toInt()
          _tmpBaseTimeError = _tmp_2 != 0
          val _tmpInjectedUnitsError: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInjectedUnitsError).toInt()
          _tmpInjectedUnitsError = _tmp_3 != 0
          val _tmpVendorMedicationError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVendorMedicationError).toInt()
          _tmpVendorMedicationError = _tmp_4 != 0
          val _tmpInsulinInfo: InsulinInfo?
          if (_stmt.isNull(_columnIndexOfInsulinId) && _stmt.isNull(_columnIndexOfInsulinCategory)) {
            _tmpInsulinInfo = null
          } else {
            val _tmpInsulinId: Int
            _tmpInsulinId = _stmt.getLong(_columnIndexOfInsulinId).toInt()
            val _tmpInsulinCategory: InsulinCategory
            _tmpInsulinCategory = __InsulinCategory_stringToEnum(_stmt.getText(_columnIndexOfInsulinCategory))
            _tmpInsulinInfo = InsulinInfo(_tmpInsulinId, _tmpInsulinCategory)
          }
          // Built with the same positional argument order as in the list queries.
          _result = VirtualRickyPenCapInsulinDose(_tmpSequenceNumber, _tmpOrder, _tmpTime, _tmpAmount_1, _tmpInsulinInfo, _tmpBatteryLow, _tmpBaseTimeError, _tmpInjectedUnitsError, _tmpVendorMedicationError)
        } else {
          // Reached when step() returns false because no row matched.
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives the highest `order` among doses whose stored time is strictly before the given time, or
   * null when there is none.
   */
  public override suspend fun lastDoseOrderWithKnownTimeBefore(time: OffsetDateTime): Long? {
    // An aggregate without GROUP BY always yields exactly one row; when no dose matches, max()
    // gives NULL in that row rather than no row. For example, with doses (order 4, time t1) and
    // (order 7, time t2), t1 < t2, asking with t2 returns 4, since time < ? leaves out the dose at
    // t2 itself.
    val _sql: String = "SELECT max(`order`) FROM VirtualRickyPenCapInsulinDose WHERE time IS NOT NULL AND time < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The time is converted with the same converter as on insert, so the comparison runs on
        // the stored Long encoding.
        val _tmpTime: Long? = converters.toTimestamp(time)
        if (_tmpTime == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmpTime)
        }
        // Null covers both an empty match (NULL from max) and, in principle, a missing row.
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The result is at column 0, the only column the aggregate query returns.
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // Kept for the case step() yields no row, which the single-row aggregate does not
          // produce in practice.
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the enum's name as text; the when has no else, so adding an InsulinCategory constant
   * stops this from compiling until a case is added here.
   */
  private fun __InsulinCategory_enumToString(_value: InsulinCategory): String = when (_value) {
    InsulinCategory.BOLUS -> "BOLUS"
    InsulinCategory.BASAL -> "BASAL"
  }

  /**
   * Reverse of the mapping above; text other than BOLUS or BASAL throws IllegalArgumentException
   * and aborts the query that read it.
   */
  private fun __InsulinCategory_stringToEnum(_value: String): InsulinCategory = when (_value) {
    "BOLUS" -> InsulinCategory.BOLUS
    "BASAL" -> InsulinCategory.BASAL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Companion holding the list of extra type converters this DAO needs supplied from outside.
   */
  public companion object {
    /**
     * Always an empty list: the converter instances this class uses are created in its own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
