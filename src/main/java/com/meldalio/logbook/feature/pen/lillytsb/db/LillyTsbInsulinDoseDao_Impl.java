/*
 * Stores insulin dose records in one SQLite table through Room and reads them back. A single
 * insertion adapter is built in the constructor and writes lists of doses inside a transaction;
 * rows that clash with existing ones are skipped. Each read method binds its arguments into a
 * pooled query and suspends the caller while CoroutinesRoom runs it. It then maps every cursor row
 * back into a dose with the same column-by-column decoding. Two converter fields, shared by the
 * writer and all readers, turn time and amount into column values, and two private switch helpers
 * turn the insulin category enum into text and back. Readers split doses into complete ones (time,
 * amount and insulin id all present) and incomplete ones, always sorted by the order column.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldalio.common.entity.insulin.InsulinCategory;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.common.devicestore.newdeviceintegration.Converters;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LillyTsbInsulinDoseDao_Impl implements LillyTsbInsulinDoseDao {
  // The database behind every connection, transaction and pooled query in this class; the
  // insertion adapter is tied to it as well.
  private final RoomDatabase __db;

  // Created once and reused by every saveAll call. It holds the insert statement and fills it for
  // each dose through bind below.
  private final EntityInsertionAdapter<LillyTsbInsulinDose> __insertionAdapterOfLillyTsbInsulinDose;

  // Shared by the insert binder and every reader. toTimestamp turns a dose time into a nullable
  // Long for the time column, and fromTimestamp rebuilds the time when a row is read.
  private final Converters __converters = new Converters();

  // Does the same for the amount: fromInsulinAmount gives the nullable Integer stored in the
  // amount column, and toInsulinAmount rebuilds the FixedPointNumber on read.
  private final InsulinConverters __insulinConverters = new InsulinConverters();

  // Only stores references and builds the adapter object; no query runs while the DAO is being
  // constructed.
  public LillyTsbInsulinDoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLillyTsbInsulinDose = new EntityInsertionAdapter<LillyTsbInsulinDose>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE drops a row that breaks a primary-key or unique constraint and leaves
        // the existing row unchanged, so saving a clashing dose again keeps the first copy. The
        // ten placeholders follow the listed column order, and bind must fill them index by index
        // in that same order.
        return "INSERT OR IGNORE INTO `LillyTsbInsulinDose` (`sequence_number`,`order`,`time`,`amount`,`batteryLow`,`baseTimeError`,`injectedUnitsError`,`vendorMedicationError`,`insulin_id`,`insulin_category`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 10 for one dose. When insert receives a list, it calls this once
      // per element on the same compiled statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LillyTsbInsulinDose entity) {
        statement.bindLong(1, entity.getSequenceNumber());
        statement.bindLong(2, entity.getOrder());
        // The time can be null for an incomplete dose. A null converter result becomes SQL NULL,
        // which is exactly what the incomplete-dose queries look for with time IS NULL.
        final Long _tmp = __converters.toTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Handles the amount the same way: a null becomes SQL NULL, and any other value is stored
        // as a whole number through bindLong.
        final Integer _tmp_1 = __insulinConverters.fromInsulinAmount(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Each flag is stored as 1 or 0; for example, battery low true binds 1. Readers treat any
        // non-zero value as true.
        final int _tmp_2 = entity.getBatteryLow() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getBaseTimeError() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getInjectedUnitsError() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getVendorMedicationError() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        // InsulinInfo is flattened into two columns. A null InsulinInfo writes NULL into both, and
        // that is the only state readers turn back into a null InsulinInfo.
        final InsulinInfo _tmpInsulinInfo = entity.getInsulinInfo();
        if (_tmpInsulinInfo != null) {
          statement.bindLong(9, _tmpInsulinInfo.getInsulinId());
          // The category is stored as text; for example, BASAL is stored as "BASAL". An
          // unsupported constant throws here, which stops the insert and rolls back the whole
          // saveAll transaction.
          final String _tmp_6 = __InsulinCategory_enumToString(_tmpInsulinInfo.getActingType());
          statement.bindString(10, _tmp_6);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
  }

  // Writes the whole list in one transaction. If any bind or insert throws, nothing from the call
  // is kept; otherwise every dose that does not clash is stored. An empty list commits an empty
  // transaction and still completes with Unit. The true passed to execute marks the work as
  // transactional when Room picks where to run it.
  @Override
  public Object saveAll(final List<LillyTsbInsulinDose> doses,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction begins before the insert and ends in finally. setTransactionSuccessful
        // is reached only after insert returns, so an exception skips it and endTransaction rolls
        // the batch back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLillyTsbInsulinDose.insert(doses);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin caller receives as the function's Unit result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row whose sequence_number equals the argument, or null when none matches. The
  // query has no ORDER BY, so if several rows share the number it does not fix which one comes
  // first.
  @Override
  public Object findBySequenceNumber(final long sequenceNumber,
      final Continuation<? super LillyTsbInsulinDose> $completion) {
    final String _sql = "SELECT * FROM LillyTsbInsulinDose WHERE sequence_number = ?";
    // acquire takes the SQL text and its placeholder count, here 1, and the count must match the
    // question marks. The pooled query is handed back by release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sequenceNumber);
    // The signal lets cancelling the calling coroutine abort the running query instead of letting
    // it finish unused.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LillyTsbInsulinDose>() {
      @Override
      @Nullable
      public LillyTsbInsulinDose call() throws Exception {
        // The cursor is closed and the query released in finally, even when column lookup or
        // mapping throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns them in table order. A missing
          // column throws IllegalArgumentException instead of reading a wrong index.
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfBaseTimeError = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTimeError");
          final int _cursorIndexOfInjectedUnitsError = CursorUtil.getColumnIndexOrThrow(_cursor, "injectedUnitsError");
          final int _cursorIndexOfVendorMedicationError = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorMedicationError");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_id");
          final int _cursorIndexOfInsulinCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_category");
          final LillyTsbInsulinDose _result;
          // moveToFirst is false for an empty result, which gives null. When it is true, only that
          // first row is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp;
            // Checking isNull first keeps a stored NULL as a null Long instead of a number, so the
            // converter receives null for a dose with no known time.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            // The converter turns the stored Long (or null) back into the OffsetDateTime held by
            // the dose.
            _tmpTime = __converters.fromTimestamp(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            // toInsulinAmount receives null when the amount column is NULL and the stored whole
            // number otherwise.
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_1);
            final boolean _tmpBatteryLow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatteryLow);
            // A stored 1 gives true and 0 gives false; any other non-zero value, such as 2, also
            // reads as true.
            _tmpBatteryLow = _tmp_2 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_3 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_4 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_5 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // InsulinInfo is null only when both insulin columns are NULL. Otherwise the id is
            // read and the category text is matched back to the enum through the switch helper.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_6);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            // The constructor order differs from the column order: insulin info is the fifth
            // argument, after amount, and the four flags come last.
            _result = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the pooled query goes back; the query must not be
          // touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only complete doses of the given category, in ascending order. The category is bound
  // as text, so BOLUS binds "BOLUS". When nothing matches, the result is an empty list, not null.
  @Override
  public Object allCompleteDoses(final InsulinCategory insulinCategory,
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    // Because insulin_id IS NOT NULL, every dose this query maps has a non-null InsulinInfo, and
    // time and amount come back non-null from the column reads.
    final String _sql = "SELECT * FROM LillyTsbInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND insulin_category = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __InsulinCategory_enumToString(insulinCategory);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups are needed here too, because SELECT * follows the table's column order
          // rather than a list written in the query.
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfBaseTimeError = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTimeError");
          final int _cursorIndexOfInjectedUnitsError = CursorUtil.getColumnIndexOrThrow(_cursor, "injectedUnitsError");
          final int _cursorIndexOfVendorMedicationError = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorMedicationError");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_id");
          final int _cursorIndexOfInsulinCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_category");
          // The list is sized to the row count up front so adding rows never makes it grow.
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // skips the loop entirely when the result is empty.
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_2);
            final boolean _tmpBatteryLow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_3 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_4 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_5 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_6 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // Since the WHERE clause already excludes a NULL insulin_id, the else branch runs for
            // every row of this query.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_7);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            // Rows are added in cursor order, so the list keeps the ascending order from the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every dose missing at least one of time, amount or insulin id, of any category, in
  // ascending order. It takes no filter argument.
  @Override
  public Object allIncompleteDoses(
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    // The explicit column list puts insulin_id and insulin_category first and the eight dose
    // columns after them. The fixed indexes below depend on this exact order.
    final String _sql = "SELECT `insulin_id`, `insulin_category`, `LillyTsbInsulinDose`.`sequence_number` AS `sequence_number`, `LillyTsbInsulinDose`.`order` AS `order`, `LillyTsbInsulinDose`.`time` AS `time`, `LillyTsbInsulinDose`.`amount` AS `amount`, `LillyTsbInsulinDose`.`batteryLow` AS `batteryLow`, `LillyTsbInsulinDose`.`baseTimeError` AS `baseTimeError`, `LillyTsbInsulinDose`.`injectedUnitsError` AS `injectedUnitsError`, `LillyTsbInsulinDose`.`vendorMedicationError` AS `vendorMedicationError` FROM LillyTsbInsulinDose WHERE time IS NULL OR amount IS NULL OR insulin_id IS NULL ORDER BY `order` ASC";
    // Zero arguments, matching a query with no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes replace name lookups: 0 and 1 are the insulin columns, and 2 to 9 are
          // the dose columns in SELECT order. Changing the column list means renumbering every one
          // of these.
          final int _cursorIndexOfSequenceNumber = 2;
          final int _cursorIndexOfOrder = 3;
          final int _cursorIndexOfTime = 4;
          final int _cursorIndexOfAmount = 5;
          final int _cursorIndexOfBatteryLow = 6;
          final int _cursorIndexOfBaseTimeError = 7;
          final int _cursorIndexOfInjectedUnitsError = 8;
          final int _cursorIndexOfVendorMedicationError = 9;
          final int _cursorIndexOfInsulinId = 0;
          final int _cursorIndexOfInsulinCategory = 1;
          // An empty table or no incomplete rows gives an empty list, not null.
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_1);
            final boolean _tmpBatteryLow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_2 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_3 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_4 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_5 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // Here insulin_id can be NULL. A row with both insulin columns NULL gets a null
            // InsulinInfo; only then does the dose lack insulin info entirely.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_6);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works like allCompleteDoses but keeps only rows whose order is strictly greater than fromId,
  // and fromId is compared with the order column. For example, fromId 5 returns orders 6, 7 and
  // up, never 5 itself.
  @Override
  public Object allCompleteDosesFromId(final InsulinCategory insulinCategory, final long fromId,
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    final String _sql = "SELECT * FROM LillyTsbInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND `order` > ? AND insulin_category = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL: the order bound goes
    // first and the category second. Swapping them would compare order against the category text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    final String _tmp = __InsulinCategory_enumToString(insulinCategory);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfBaseTimeError = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTimeError");
          final int _cursorIndexOfInjectedUnitsError = CursorUtil.getColumnIndexOrThrow(_cursor, "injectedUnitsError");
          final int _cursorIndexOfVendorMedicationError = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorMedicationError");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_id");
          final int _cursorIndexOfInsulinCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_category");
          // A fromId at or above the largest stored order produces an empty list.
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_2);
            final boolean _tmpBatteryLow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_3 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_4 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_5 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_6 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // As in allCompleteDoses, insulin_id is filtered to non-null, so every mapped dose
            // here carries InsulinInfo.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_7);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns incomplete doses of any category whose order is strictly greater than fromId, in
  // ascending order. For example, fromId 10 skips every dose with order 10 or less.
  @Override
  public Object allIncompleteDosesFromId(final long fromId,
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    // The parentheses make the order filter apply to all three missing-field cases. Without them
    // AND binds tighter than OR, and only the missing insulin id case would be limited by order.
    final String _sql = "SELECT * FROM LillyTsbInsulinDose WHERE (time IS NULL OR amount IS NULL OR insulin_id IS NULL) AND `order` > ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike allIncompleteDoses, this query uses SELECT *, so columns are found by name
          // rather than fixed index.
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfBaseTimeError = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTimeError");
          final int _cursorIndexOfInjectedUnitsError = CursorUtil.getColumnIndexOrThrow(_cursor, "injectedUnitsError");
          final int _cursorIndexOfVendorMedicationError = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorMedicationError");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_id");
          final int _cursorIndexOfInsulinCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_category");
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_1);
            final boolean _tmpBatteryLow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_2 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_3 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_4 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_5 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // A row missing only its time or amount keeps its non-null insulin columns and gets a
            // full InsulinInfo.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_6);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns complete doses of the given category whose time is at or after since. The bound is
  // inclusive, so a dose at exactly since is included. Results are still sorted by order, not by
  // time.
  @Override
  public Object allCompleteDosesSince(final InsulinCategory insulinCategory,
      final OffsetDateTime since,
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    final String _sql = "SELECT * FROM LillyTsbInsulinDose WHERE time IS NOT NULL AND amount IS NOT NULL AND insulin_id IS NOT NULL AND time >= ? AND insulin_category = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // since goes through the same converter as stored times, so the SQL compares converted values.
    // A null result binds NULL, and because time >= NULL is never true in SQL, the list comes back
    // empty.
    final Long _tmp = __converters.toTimestamp(since);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder is the category, matching its position after the time test in the
    // SQL.
    _argIndex = 2;
    final String _tmp_1 = __InsulinCategory_enumToString(insulinCategory);
    _statement.bindString(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfBaseTimeError = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTimeError");
          final int _cursorIndexOfInjectedUnitsError = CursorUtil.getColumnIndexOrThrow(_cursor, "injectedUnitsError");
          final int _cursorIndexOfVendorMedicationError = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorMedicationError");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_id");
          final int _cursorIndexOfInsulinCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "insulin_category");
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            // Every row here passed time IS NOT NULL, so the converter always receives a stored
            // value in this loop.
            _tmpTime = __converters.fromTimestamp(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_3);
            final boolean _tmpBatteryLow;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_4 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_5 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_6 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_7 != 0;
            final InsulinInfo _tmpInsulinInfo;
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_8);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            // Each mapped dose is appended in cursor order, keeping ascending order even when the
            // times are not in the same sequence.
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row, complete or not, in ascending order. An empty table gives an empty list.
  @Override
  public Object allDoses(
      final Continuation<? super List<LillyTsbInsulinDose>> $completion) {
    // Uses the same explicit column list as allIncompleteDoses, so the same fixed indexes 0 to 9
    // apply below.
    final String _sql = "SELECT `insulin_id`, `insulin_category`, `LillyTsbInsulinDose`.`sequence_number` AS `sequence_number`, `LillyTsbInsulinDose`.`order` AS `order`, `LillyTsbInsulinDose`.`time` AS `time`, `LillyTsbInsulinDose`.`amount` AS `amount`, `LillyTsbInsulinDose`.`batteryLow` AS `batteryLow`, `LillyTsbInsulinDose`.`baseTimeError` AS `baseTimeError`, `LillyTsbInsulinDose`.`injectedUnitsError` AS `injectedUnitsError`, `LillyTsbInsulinDose`.`vendorMedicationError` AS `vendorMedicationError` FROM LillyTsbInsulinDose ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LillyTsbInsulinDose>>() {
      @Override
      @NonNull
      public List<LillyTsbInsulinDose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These positions must stay in step with the SELECT list above; a reordered list would
          // silently read values from the wrong columns.
          final int _cursorIndexOfSequenceNumber = 2;
          final int _cursorIndexOfOrder = 3;
          final int _cursorIndexOfTime = 4;
          final int _cursorIndexOfAmount = 5;
          final int _cursorIndexOfBatteryLow = 6;
          final int _cursorIndexOfBaseTimeError = 7;
          final int _cursorIndexOfInjectedUnitsError = 8;
          final int _cursorIndexOfVendorMedicationError = 9;
          final int _cursorIndexOfInsulinId = 0;
          final int _cursorIndexOfInsulinCategory = 1;
          final List<LillyTsbInsulinDose> _result = new ArrayList<LillyTsbInsulinDose>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LillyTsbInsulinDose _item;
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final OffsetDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAmount);
            }
            final FixedPointNumber _tmpAmount;
            _tmpAmount = __insulinConverters.toInsulinAmount(_tmp_1);
            final boolean _tmpBatteryLow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatteryLow);
            _tmpBatteryLow = _tmp_2 != 0;
            final boolean _tmpBaseTimeError;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBaseTimeError);
            _tmpBaseTimeError = _tmp_3 != 0;
            final boolean _tmpInjectedUnitsError;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInjectedUnitsError);
            _tmpInjectedUnitsError = _tmp_4 != 0;
            final boolean _tmpVendorMedicationError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVendorMedicationError);
            _tmpVendorMedicationError = _tmp_5 != 0;
            final InsulinInfo _tmpInsulinInfo;
            // Because every row is included, rows with both insulin columns NULL map to a dose
            // with null InsulinInfo.
            if (_cursor.isNull(_cursorIndexOfInsulinId) && _cursor.isNull(_cursorIndexOfInsulinCategory)) {
              _tmpInsulinInfo = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfInsulinId);
              final InsulinCategory _tmpActingType;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfInsulinCategory);
              _tmpActingType = __InsulinCategory_stringToEnum(_tmp_6);
              _tmpInsulinInfo = new InsulinInfo(_tmpId, _tmpActingType);
            }
            _item = new LillyTsbInsulinDose(_tmpSequenceNumber,_tmpOrder,_tmpTime,_tmpAmount,_tmpInsulinInfo,_tmpBatteryLow,_tmpBaseTimeError,_tmpInjectedUnitsError,_tmpVendorMedicationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the largest order among doses with a known time strictly earlier than before, or null
  // when there is none. For example, with orders 3 and 8 before that time and order 9 at exactly
  // that time, it returns 8, because the comparison is strict.
  @Override
  public Object lastDoseOrderWithKnownTimeBefore(final OffsetDateTime before,
      final Continuation<? super Long> $completion) {
    // max() without GROUP BY always yields exactly one row. When no dose matches, that row holds
    // NULL rather than being missing.
    final String _sql = "SELECT max(`order`) FROM LillyTsbInsulinDose WHERE time IS NOT NULL AND time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null before converts to NULL, and time < NULL matches nothing, so the method then returns
    // null.
    final Long _tmp = __converters.toTimestamp(before);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The aggregate normally gives one row. The else branch still returns null if the cursor
          // came back empty.
          if (_cursor.moveToFirst()) {
            final Long _tmp_1;
            // isNull tells "no matching dose" (NULL) apart from a real order value, which a bare
            // getLong could not do.
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are reported as needed from outside. Both converter objects are created
    // as fields of this class instead.
    return Collections.emptyList();
  }

  // Maps each supported constant to its exact name as text, so BASAL gives "BASAL". Any other
  // constant throws IllegalArgumentException, which fails the insert or query that asked for it.
  private String __InsulinCategory_enumToString(@NonNull final InsulinCategory _value) {
    switch (_value) {
      case BOLUS: return "BOLUS";
      case BASAL: return "BASAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses enumToString with a case-sensitive match: "BOLUS" gives BOLUS, while "bolus" or any
  // other text throws IllegalArgumentException and fails the whole read in progress.
  private InsulinCategory __InsulinCategory_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "BOLUS": return InsulinCategory.BOLUS;
      case "BASAL": return InsulinCategory.BASAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
