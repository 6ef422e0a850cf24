/*
 * Stores and queries pump history in two SQLite tables through Room: HistorySync rows record each
 * sync run, and HistoryEvent rows record events tagged with the syncId of the run that stored
 * them. Writes use two insertion adapters and three shared update statements, all built once in
 * the constructor, and each write runs inside a transaction of its own. Reads build a one-off
 * query, bind its arguments and turn each cursor row back into an entity. Date-times cross the
 * database boundary as ISO-8601 strings made and parsed by one shared TemporalConverters instance,
 * and booleans as 1 or 0. Every public method takes a coroutine continuation and returns an Object
 * instead of the plain value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao;

import Oc.e_2;

import R2.f_2;

import X6.b_2;

import Yc.n_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionElement;
import androidx.room.g_2;

import com.google.android.gms.internal.wearable.O_2;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters.TemporalConverters;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync;

import j7.u0_2;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k2.Z_2;

import kotlin.Unit;

import r5.c_2;

import ye.E_2;

/**
 * The unchecked suppression covers the generic cast inside rethrow at the bottom of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database that every query, insert and transaction in this class runs against; the adapters
  // and shared statements built in the constructor are tied to this same instance.
  private final RoomDatabase __db;

  // One converter shared by every bind and read path, so the ISO-8601 text written by the inserts
  // and updates is the same format the readers parse back; it is created here, which is why
  // getRequiredConverters reports none.
  private final TemporalConverters __temporalConverters = new TemporalConverters();

  // Used only by insert(HistorySync), which needs the rowid SQLite assigns to the new sync.
  private final EntityInsertionAdapter<HistorySync> __insertionAdapterOfHistorySync;

  // Shared by the single-event insert, which resolves with the new rowid, and the list insert,
  // which resolves with Unit.
  private final EntityInsertionAdapter<HistoryEvent> __insertionAdapterOfHistoryEvent;

  // Compiled once and reused: each call acquires it, binds syncId and the flag, runs it inside a
  // transaction and releases it.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncCompletedSuccessfully;

  // Reused the same way by setSyncsTimeCorrected; its one placeholder is the upper id bound.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncsTimeCorrected;

  // Reused by setEventTimeCorrected; its two placeholders are the corrected time and the event id,
  // in that order.
  private final SharedSQLiteStatement __preparedStmtOfSetEventTimeCorrected;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Maps one HistorySync onto the six placeholders of its INSERT; bind must fill them in exactly
    // the column order listed in createQuery.
    this.__insertionAdapterOfHistorySync = new EntityInsertionAdapter<HistorySync>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop the statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) turns an id of 0 into NULL so that SQLite
        // picks the key; any other id is stored as given.
        return "INSERT OR ABORT INTO `HistorySync` (`id`,`deviceDateTime`,`pumpDateTime`,`completedSuccessfully`,`dateTimeCorrectionComplete`,`failedMessage`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final HistorySync entity) {
        // The raw id goes into placeholder 1; the nullif in the SQL turns 0 into an assigned key,
        // so a new HistorySync built with id 0 is stored under a rowid that SQLite picks.
        statement.N(1, entity.getId());
        // deviceDateTime is zoned and pumpDateTime is local. A null string from the converter
        // takes the other branch instead of being written as text, but every reader below throws
        // IllegalStateException when either column comes back null, so such a row could not be
        // loaded again.
        final String _tmp = __temporalConverters.zonedDateTimeToISO8601(entity.getDeviceDateTime());
        if (_tmp == null) {
          statement.S(2);
        } else {
          statement.I(2, _tmp);
        }
        final String _tmp_1 = __temporalConverters.localDateTimeToISO8601(entity.getPumpDateTime());
        if (_tmp_1 == null) {
          statement.S(3);
        } else {
          statement.I(3, _tmp_1);
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true, and the
        // filtered sync query compares with 1 exactly.
        final int _tmp_2 = entity.getCompletedSuccessfully() ? 1 : 0;
        statement.N(4, _tmp_2);
        final int _tmp_3 = entity.getDateTimeCorrectionComplete() ? 1 : 0;
        statement.N(5, _tmp_3);
        // failedMessage is the only column of this table that the readers accept as NULL.
        if (entity.getFailedMessage() == null) {
          statement.S(6);
        } else {
          statement.I(6, entity.getFailedMessage());
        }
      }
    };
    // Maps one HistoryEvent onto nine placeholders; the column list and the bind order must stay
    // in step, and the readers construct HistoryEvent from the columns in this same order.
    this.__insertionAdapterOfHistoryEvent = new EntityInsertionAdapter<HistoryEvent>(__db) {
      @Override
      public String createQuery() {
        // As with syncs, an id of 0 becomes NULL so that SQLite assigns the key, and a constraint
        // clash aborts the statement with an exception.
        return "INSERT OR ABORT INTO `HistoryEvent` (`id`,`eventCounter`,`syncId`,`typeId`,`loggedDateTime`,`correctedLoggedDateTime`,`dateTimeCorrectionComplete`,`data`,`checksum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final HistoryEvent entity) {
        // Counter, sync id and type id are written as numbers; the typeId value stored here is
        // what several queries below compare against 1632 to leave rows out.
        statement.N(1, entity.getId());
        statement.N(2, entity.getEventCounter());
        statement.N(3, entity.getSyncId());
        statement.N(4, entity.getTypeId());
        // loggedDateTime is local and must come back non-null for every read;
        // correctedLoggedDateTime is zoned and may stay null, so an event can be stored without it
        // and have it filled in later by setEventTimeCorrected.
        final String _tmp = __temporalConverters.localDateTimeToISO8601(entity.getLoggedDateTime());
        if (_tmp == null) {
          statement.S(5);
        } else {
          statement.I(5, _tmp);
        }
        final String _tmp_1 = __temporalConverters.zonedDateTimeToISO8601(entity.getCorrectedLoggedDateTime());
        if (_tmp_1 == null) {
          statement.S(6);
        } else {
          statement.I(6, _tmp_1);
        }
        // The correction flag is written as 1 or 0 next to the corrected time, so an event may be
        // inserted already marked as corrected.
        final int _tmp_2 = entity.getDateTimeCorrectionComplete() ? 1 : 0;
        statement.N(7, _tmp_2);
        // The payload bytes go into placeholder 8 and the checksum into placeholder 9, stored as
        // given; nothing in this class compares the two.
        statement.P(8, entity.getData());
        statement.N(9, entity.getChecksum());
      }
    };
    // Sets completedSuccessfully for exactly one sync id; an id that matches no row changes
    // nothing and raises no error.
    this.__preparedStmtOfSetSyncCompletedSuccessfully = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HistorySync set completedSuccessfully = ? where id = ?";
        return _query;
      }
    };
    // Raises the correction flag on every existing sync whose id is at or below the bound,
    // whatever its current value; binding 5, for example, marks every sync with an id of 5 or
    // less.
    this.__preparedStmtOfSetSyncsTimeCorrected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HistorySync set dateTimeCorrectionComplete = 1 where id <= ?";
        return _query;
      }
    };
    // The corrected zoned time and the completion flag change together in one statement, so no
    // call leaves one written without the other; an id that matches nothing updates no row.
    this.__preparedStmtOfSetEventTimeCorrected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        update\n"
                + "          HistoryEvent\n"
                + "        set\n"
                + "          correctedLoggedDateTime = ?,\n"
                + "          dateTimeCorrectionComplete = 1\n"
                + "        where\n"
                + "          id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Inserts one sync and resolves with the rowid SQLite assigned, which becomes the new id when
  // the entity carried 0.
  @Override
  public Object insert(final HistorySync syncToInsert,
      final e_2<? super Long> $completion) {
    try {
      // The whole unit of work lives in a Callable so the same block can either run directly or be
      // handed off for coroutine execution below.
      final Callable<Long> _callable = new Callable<Long>() {
        @Override
        public Long call() throws Exception {
          // The insert gets its own transaction: it is marked successful only after
          // insertAndReturnId returns, and if that throws, endTransaction in the finally rolls the
          // row back.
          __db.beginTransaction();
          try {
            final long _result = __insertionAdapterOfHistorySync.insertAndReturnId(syncToInsert);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      // Runs directly inside an open transaction, otherwise on the transaction dispatcher
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        // If the caller's coroutine context carries a TransactionElement, that element supplies
        // the target the block is run on; otherwise a target derived from __db is used.
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Same flow as the sync insert, but resolves with the rowid of the new event.
  @Override
  public Object insert(final HistoryEvent eventToInsert,
      final e_2<? super Long> $completion) {
    try {
      final Callable<Long> _callable = new Callable<Long>() {
        @Override
        public Long call() throws Exception {
          __db.beginTransaction();
          try {
            // A constraint clash under INSERT OR ABORT throws here, before
            // setTransactionSuccessful, so the transaction is not committed.
            final long _result = __insertionAdapterOfHistoryEvent.insertAndReturnId(eventToInsert);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      // When this database already has an open transaction, the callable runs on the current
      // thread and its begin and end nest inside the outer one; with Android's SQLiteDatabase, a
      // nested transaction that is not marked successful makes the enclosing one roll back too.
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Inserts every event of the list in a single transaction: if any row aborts, the exception
  // skips setTransactionSuccessful and none of the list is kept. The result is Unit, so no ids
  // come back; callers needing ids must use the single-event insert.
  @Override
  public Object insert(final List<HistoryEvent> eventsToInsert,
      final e_2<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // The events are written in list order within one transaction, so either all of them
            // commit together or none do.
            __insertionAdapterOfHistoryEvent.insert(eventsToInsert);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      if (__db.isOpenInternal() && __db.inTransaction()) {
        // Runs inline inside an enclosing transaction; in that case a failure here also leaves the
        // outer transaction unable to commit.
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Works out an eventCounter for the event with the given id from its neighbours, leaving out
  // rows whose typeId is 1632. The result is one more than the highest counter among lower ids, or
  // else one less than the lowest counter among higher ids, or else 4294967295. If lower ids hold
  // counters up to 41 the result is 42; with no lower rows and higher ones starting at 50 it is
  // 49. Nothing is written.
  @Override
  public Object fixGapEventCounter(final long eventId,
      final e_2<? super Long> $completion) {
    // Both CTEs are aggregates without GROUP BY, so each yields exactly one row even when nothing
    // matches, holding NULL in that case, and their join always gives one row. NULL + 1 and NULL -
    // 1 stay NULL, so coalesce falls through to the next choice. The strict < and > keep the row
    // with the given id itself out of both limits.
    final String _sql = "\n"
            + "        with\n"
            + "          lower_limit as (\n"
            + "            select max(eventCounter) as min from HistoryEvent where id < ? and typeId != 1632\n"
            + "          ),\n"
            + "          upper_limit as (\n"
            + "            select min(eventCounter) as max from HistoryEvent where id > ? and typeId != 1632\n"
            + "          ),\n"
            + "          limits as (\n"
            + "            select min, max from lower_limit join upper_limit\n"
            + "          )\n"
            + "        select\n"
            + "          coalesce(min + 1, max - 1, 4294967295) as eventCounter\n"
            + "        from\n"
            + "          limits;\n"
            + "        ";
    // The query declares two placeholders, and both receive eventId because each CTE filters
    // against the same id.
    final RoomSQLiteQuery _statement = c_2.d(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // Binds the last argument and creates the cancellation signal for the query
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, eventId);
    return u0_2.p(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final Long _result;
          // coalesce never leaves the column NULL and the aggregates always produce a row, so the
          // 0 fallback covers only an absent row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when reading or mapping a row throws.
          _cursor.close();
          _statement.a();
        }
      }
    }, $completion);
  }

  // Both bounds are matched against the event id column, inclusive at both ends, and results come
  // highest id first; with bounds 10 and 12, for example, events 12, 11 and 10 are returned in
  // that order if they exist. A lower bound above the upper bound yields an empty list.
  @Override
  public Object getAllEvents(final long syncIdFrom, final long syncIdTo,
      final e_2<? super List<HistoryEvent>> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          *\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          id >= ?\n"
            + "          and id <= ?\n"
            + "        order by\n"
            + "          id desc\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(2, _sql);
    int _argIndex = 1;
    // syncIdFrom fills placeholder 1 (id >= ?) and syncIdTo fills placeholder 2 (id <= ?);
    // swapping the two arguments gives an empty result instead of an error.
    _statement.bindLong(_argIndex, syncIdFrom);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, syncIdTo);
    return u0_2.p(__db, _cancellationSignal, new Callable<List<HistoryEvent>>() {
      @Override
      public List<HistoryEvent> call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          // Column positions for this select * result are computed once, before the row loop, and
          // reused for every row.
          final int _cursorIndexOfId = b_2.j(_cursor, "id");
          final int _cursorIndexOfEventCounter = b_2.j(_cursor, "eventCounter");
          final int _cursorIndexOfSyncId = b_2.j(_cursor, "syncId");
          final int _cursorIndexOfTypeId = b_2.j(_cursor, "typeId");
          final int _cursorIndexOfLoggedDateTime = b_2.j(_cursor, "loggedDateTime");
          final int _cursorIndexOfCorrectedLoggedDateTime = b_2.j(_cursor, "correctedLoggedDateTime");
          final int _cursorIndexOfDateTimeCorrectionComplete = b_2.j(_cursor, "dateTimeCorrectionComplete");
          final int _cursorIndexOfData = b_2.j(_cursor, "data");
          final int _cursorIndexOfChecksum = b_2.j(_cursor, "checksum");
          // The list is sized to the cursor's row count up front; when nothing matches, the result
          // is an empty list, never null.
          final List<HistoryEvent> _result = new ArrayList<HistoryEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEventCounter;
            _tmpEventCounter = _cursor.getLong(_cursorIndexOfEventCounter);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocalDateTime _tmpLoggedDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoggedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoggedDateTime);
            }
            // loggedDateTime must convert to a value: a NULL column or a null from the converter
            // aborts the whole read with IllegalStateException, and no partial list is returned.
            _tmpLoggedDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp);
            if (_tmpLoggedDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final ZonedDateTime _tmpCorrectedLoggedDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectedLoggedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectedLoggedDateTime);
            }
            // correctedLoggedDateTime may stay null; it is filled in by setEventTimeCorrected.
            _tmpCorrectedLoggedDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp_1);
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDateTimeCorrectionComplete);
            // Any nonzero stored value counts as true.
            _tmpDateTimeCorrectionComplete = _tmp_2 != 0;
            final byte[] _tmpData;
            // The payload blob is handed to the entity as read, next to the checksum read just
            // below.
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
            final int _tmpChecksum;
            _tmpChecksum = _cursor.getInt(_cursorIndexOfChecksum);
            // Constructor arguments follow the same order as the insert's column list.
            _item = new HistoryEvent(_tmpId,_tmpEventCounter,_tmpSyncId,_tmpTypeId,_tmpLoggedDateTime,_tmpCorrectedLoggedDateTime,_tmpDateTimeCorrectionComplete,_tmpData,_tmpChecksum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Returns every sync, highest id first. The aliased column list fixes positions 0 to 5 in the
  // order the getters below use, so a change to the SELECT must be matched by changes to those
  // indices.
  @Override
  public Object getAllSyncs(final e_2<? super List<HistorySync>> continuation) {
    final String _sql = "select `HistorySync`.`id` AS `id`, `HistorySync`.`deviceDateTime` AS `deviceDateTime`, `HistorySync`.`pumpDateTime` AS `pumpDateTime`, `HistorySync`.`completedSuccessfully` AS `completedSuccessfully`, `HistorySync`.`dateTimeCorrectionComplete` AS `dateTimeCorrectionComplete`, `HistorySync`.`failedMessage` AS `failedMessage` from HistorySync order by id desc";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    // With no placeholders there is nothing to bind, so the cancellation signal is created
    // directly.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<List<HistorySync>>() {
      @Override
      public List<HistorySync> call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          // An empty table gives an empty list.
          final List<HistorySync> _result = new ArrayList<HistorySync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistorySync _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final ZonedDateTime _tmpDeviceDateTime;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            // deviceDateTime is read back as a zoned time and pumpDateTime as a local one; if
            // either is NULL or does not convert, the whole list fails with IllegalStateException.
            _tmpDeviceDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp);
            if (_tmpDeviceDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            }
            final LocalDateTime _tmpPumpDateTime;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpPumpDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp_1);
            if (_tmpPumpDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpCompletedSuccessfully;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            // Both flags use the nonzero test, matching the 1 or 0 written by the insert and
            // update paths.
            _tmpCompletedSuccessfully = _tmp_2 != 0;
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(4);
            _tmpDateTimeCorrectionComplete = _tmp_3 != 0;
            final String _tmpFailedMessage;
            // A NULL failedMessage stays null on the entity instead of becoming an empty string.
            if (_cursor.isNull(5)) {
              _tmpFailedMessage = null;
            } else {
              _tmpFailedMessage = _cursor.getString(5);
            }
            _item = new HistorySync(_tmpId,_tmpDeviceDateTime,_tmpPumpDateTime,_tmpCompletedSuccessfully,_tmpDateTimeCorrectionComplete,_tmpFailedMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Runs no query of its own: it delegates to the default implementation declared on HistoryDao
  // and passes this instance as the DAO that implementation works on.
  @Override
  public Object getEventsPaged(final long startId, final n_2 pageHandler,
      final e_2<? super Unit> $completion) {
    return HistoryDao.DefaultImpls.getEventsPaged(this, startId, pageHandler, $completion);
  }

  // Returns the event with the highest id, or null when HistoryEvent is empty; the explicit column
  // list fixes positions 0 to 8 in the order read below.
  @Override
  public Object getMostRecentEvent(final e_2<? super HistoryEvent> continuation) {
    final String _sql = "select `HistoryEvent`.`id` AS `id`, `HistoryEvent`.`eventCounter` AS `eventCounter`, `HistoryEvent`.`syncId` AS `syncId`, `HistoryEvent`.`typeId` AS `typeId`, `HistoryEvent`.`loggedDateTime` AS `loggedDateTime`, `HistoryEvent`.`correctedLoggedDateTime` AS `correctedLoggedDateTime`, `HistoryEvent`.`dateTimeCorrectionComplete` AS `dateTimeCorrectionComplete`, `HistoryEvent`.`data` AS `data`, `HistoryEvent`.`checksum` AS `checksum` from HistoryEvent order by id desc limit 1";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<HistoryEvent>() {
      @Override
      public HistoryEvent call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final HistoryEvent _result;
          // No row means an empty table, so the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpEventCounter;
            _tmpEventCounter = _cursor.getLong(1);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(2);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(3);
            final LocalDateTime _tmpLoggedDateTime;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // As in the list reader, a missing loggedDateTime makes the read fail instead of
            // returning a partial event.
            _tmpLoggedDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp);
            if (_tmpLoggedDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final ZonedDateTime _tmpCorrectedLoggedDateTime;
            final String _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(5);
            }
            _tmpCorrectedLoggedDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp_1);
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpDateTimeCorrectionComplete = _tmp_2 != 0;
            final byte[] _tmpData;
            _tmpData = _cursor.getBlob(7);
            final int _tmpChecksum;
            _tmpChecksum = _cursor.getInt(8);
            _result = new HistoryEvent(_tmpId,_tmpEventCounter,_tmpSyncId,_tmpTypeId,_tmpLoggedDateTime,_tmpCorrectedLoggedDateTime,_tmpDateTimeCorrectionComplete,_tmpData,_tmpChecksum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Resolves with the highest event id, or null when there are no events.
  @Override
  public Object getMostRecentEventId(final e_2<? super Long> $completion) {
    final String _sql = "\n"
            + "        select\n"
            + "          max(id)\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        ";
    // max(id) always returns one row; on an empty table its value is NULL.
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // The NULL check is what turns the empty-table case into a null Long instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            // Reached only if no row comes back at all, which this aggregate query does not do.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, $completion);
  }

  // Largest event id among events whose syncId is at or below the given value; with syncId 3, for
  // example, events of syncs 1, 2 and 3 count. Null when none match.
  @Override
  public Object getMostRecentEventIdUpToSyncId(final long syncId,
      final e_2<? super Long> $completion) {
    final String _sql = "\n"
            + "        select\n"
            + "          max(id)\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          syncId <= ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, syncId);
    return u0_2.p(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // An empty match still yields one aggregate row with NULL, which maps to null here.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, $completion);
  }

  // Counter of the highest-id event whose typeId is not 1632. Ordering is by id, not by counter,
  // so a later-stored event with a smaller counter still wins. Null when no such event exists.
  @Override
  public Object getMostRecentSaneEventCounter(final e_2<? super Long> $completion) {
    final String _sql = "\n"
            + "        select\n"
            + "          eventCounter\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          typeId != 1632\n"
            + "        order by\n"
            + "          id desc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final Long _result;
          // Unlike the max(id) queries, this one returns no row when nothing matches, so the outer
          // else handles the empty case; the inner NULL check covers a NULL eventCounter.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, $completion);
  }

  // Combines the two filters above: the highest-id event whose typeId is not 1632 and whose syncId
  // is at or below the given value, or null when none match.
  @Override
  public Object getMostRecentSaneEventUpToSyncId(final long syncId,
      final e_2<? super HistoryEvent> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          *\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          typeId != 1632 and\n"
            + "          syncId <= ?\n"
            + "        order by\n"
            + "          id desc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, syncId);
    return u0_2.p(__db, _cancellationSignal, new Callable<HistoryEvent>() {
      @Override
      public HistoryEvent call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.j(_cursor, "id");
          final int _cursorIndexOfEventCounter = b_2.j(_cursor, "eventCounter");
          final int _cursorIndexOfSyncId = b_2.j(_cursor, "syncId");
          final int _cursorIndexOfTypeId = b_2.j(_cursor, "typeId");
          final int _cursorIndexOfLoggedDateTime = b_2.j(_cursor, "loggedDateTime");
          final int _cursorIndexOfCorrectedLoggedDateTime = b_2.j(_cursor, "correctedLoggedDateTime");
          final int _cursorIndexOfDateTimeCorrectionComplete = b_2.j(_cursor, "dateTimeCorrectionComplete");
          final int _cursorIndexOfData = b_2.j(_cursor, "data");
          final int _cursorIndexOfChecksum = b_2.j(_cursor, "checksum");
          final HistoryEvent _result;
          // At most one row, because of limit 1; no row gives a null result.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEventCounter;
            _tmpEventCounter = _cursor.getLong(_cursorIndexOfEventCounter);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocalDateTime _tmpLoggedDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoggedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoggedDateTime);
            }
            _tmpLoggedDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp);
            if (_tmpLoggedDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final ZonedDateTime _tmpCorrectedLoggedDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectedLoggedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectedLoggedDateTime);
            }
            _tmpCorrectedLoggedDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp_1);
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDateTimeCorrectionComplete);
            _tmpDateTimeCorrectionComplete = _tmp_2 != 0;
            final byte[] _tmpData;
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
            final int _tmpChecksum;
            _tmpChecksum = _cursor.getInt(_cursorIndexOfChecksum);
            _result = new HistoryEvent(_tmpId,_tmpEventCounter,_tmpSyncId,_tmpTypeId,_tmpLoggedDateTime,_tmpCorrectedLoggedDateTime,_tmpDateTimeCorrectionComplete,_tmpData,_tmpChecksum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Returns the highest-id sync with both flags equal to 1, or null. The filter compares with 1
  // exactly; every write in this class stores these flags as 1 or 0, so it agrees with the
  // readers' nonzero test.
  @Override
  public Object getMostRecentSuccessfulDateTimeCorrectedSync(final e_2<? super HistorySync> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          `HistorySync`.`id` AS `id`, `HistorySync`.`deviceDateTime` AS `deviceDateTime`, `HistorySync`.`pumpDateTime` AS `pumpDateTime`, `HistorySync`.`completedSuccessfully` AS `completedSuccessfully`, `HistorySync`.`dateTimeCorrectionComplete` AS `dateTimeCorrectionComplete`, `HistorySync`.`failedMessage` AS `failedMessage`\n"
            + "        from\n"
            + "          HistorySync\n"
            + "        where\n"
            + "          completedSuccessfully = 1 and\n"
            + "          dateTimeCorrectionComplete = 1\n"
            + "        order by\n"
            + "          id desc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<HistorySync>() {
      @Override
      public HistorySync call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final HistorySync _result;
          // The same fixed positions 0 to 5 as getAllSyncs, because the aliased column list is
          // identical.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final ZonedDateTime _tmpDeviceDateTime;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpDeviceDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp);
            if (_tmpDeviceDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            }
            final LocalDateTime _tmpPumpDateTime;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpPumpDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp_1);
            if (_tmpPumpDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpCompletedSuccessfully;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpCompletedSuccessfully = _tmp_2 != 0;
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(4);
            _tmpDateTimeCorrectionComplete = _tmp_3 != 0;
            final String _tmpFailedMessage;
            if (_cursor.isNull(5)) {
              _tmpFailedMessage = null;
            } else {
              _tmpFailedMessage = _cursor.getString(5);
            }
            _result = new HistorySync(_tmpId,_tmpDeviceDateTime,_tmpPumpDateTime,_tmpCompletedSuccessfully,_tmpDateTimeCorrectionComplete,_tmpFailedMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Returns the newest sync whatever its flags or failedMessage, or null when no sync has been
  // stored.
  @Override
  public Object getMostRecentSync(final e_2<? super HistorySync> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          `HistorySync`.`id` AS `id`, `HistorySync`.`deviceDateTime` AS `deviceDateTime`, `HistorySync`.`pumpDateTime` AS `pumpDateTime`, `HistorySync`.`completedSuccessfully` AS `completedSuccessfully`, `HistorySync`.`dateTimeCorrectionComplete` AS `dateTimeCorrectionComplete`, `HistorySync`.`failedMessage` AS `failedMessage`\n"
            + "        from\n"
            + "          HistorySync\n"
            + "        order by\n"
            + "          id desc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<HistorySync>() {
      @Override
      public HistorySync call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final HistorySync _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final ZonedDateTime _tmpDeviceDateTime;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpDeviceDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp);
            if (_tmpDeviceDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            }
            final LocalDateTime _tmpPumpDateTime;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpPumpDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp_1);
            if (_tmpPumpDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpCompletedSuccessfully;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpCompletedSuccessfully = _tmp_2 != 0;
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(4);
            _tmpDateTimeCorrectionComplete = _tmp_3 != 0;
            final String _tmpFailedMessage;
            if (_cursor.isNull(5)) {
              _tmpFailedMessage = null;
            } else {
              _tmpFailedMessage = _cursor.getString(5);
            }
            _result = new HistorySync(_tmpId,_tmpDeviceDateTime,_tmpPumpDateTime,_tmpCompletedSuccessfully,_tmpDateTimeCorrectionComplete,_tmpFailedMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Newest event of one type whose id lies in the inclusive range; the two range parameters are
  // compared with the event id column, not with syncId. Null when nothing matches.
  @Override
  public Object getNewestEventWithType(final int typeId, final long firstSyncId,
      final long lastSyncId, final e_2<? super HistoryEvent> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          *\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          typeId = ?\n"
            + "          and id >= ?\n"
            + "          and id <= ?\n"
            + "        order by\n"
            + "          id desc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(3, _sql);
    int _argIndex = 1;
    // typeId goes to placeholder 1, firstSyncId to placeholder 2 and lastSyncId to placeholder 3
    // along with the signal; the binding order must follow the ? order in the SQL.
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, firstSyncId);
    _argIndex = 3;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, lastSyncId);
    return u0_2.p(__db, _cancellationSignal, new Callable<HistoryEvent>() {
      @Override
      public HistoryEvent call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.j(_cursor, "id");
          final int _cursorIndexOfEventCounter = b_2.j(_cursor, "eventCounter");
          final int _cursorIndexOfSyncId = b_2.j(_cursor, "syncId");
          final int _cursorIndexOfTypeId = b_2.j(_cursor, "typeId");
          final int _cursorIndexOfLoggedDateTime = b_2.j(_cursor, "loggedDateTime");
          final int _cursorIndexOfCorrectedLoggedDateTime = b_2.j(_cursor, "correctedLoggedDateTime");
          final int _cursorIndexOfDateTimeCorrectionComplete = b_2.j(_cursor, "dateTimeCorrectionComplete");
          final int _cursorIndexOfData = b_2.j(_cursor, "data");
          final int _cursorIndexOfChecksum = b_2.j(_cursor, "checksum");
          final HistoryEvent _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEventCounter;
            _tmpEventCounter = _cursor.getLong(_cursorIndexOfEventCounter);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocalDateTime _tmpLoggedDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoggedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoggedDateTime);
            }
            _tmpLoggedDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp);
            if (_tmpLoggedDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final ZonedDateTime _tmpCorrectedLoggedDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectedLoggedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectedLoggedDateTime);
            }
            _tmpCorrectedLoggedDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp_1);
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDateTimeCorrectionComplete);
            _tmpDateTimeCorrectionComplete = _tmp_2 != 0;
            final byte[] _tmpData;
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
            final int _tmpChecksum;
            _tmpChecksum = _cursor.getInt(_cursorIndexOfChecksum);
            _result = new HistoryEvent(_tmpId,_tmpEventCounter,_tmpSyncId,_tmpTypeId,_tmpLoggedDateTime,_tmpCorrectedLoggedDateTime,_tmpDateTimeCorrectionComplete,_tmpData,_tmpChecksum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Same filter as getNewestEventWithType but ordered by id ascending, so it yields the lowest
  // matching id; with matching ids 7 and 9 in range, the newest query gives 9 and this one gives
  // 7.
  @Override
  public Object getOldestEventWithType(final int typeId, final long firstSyncId,
      final long lastSyncId, final e_2<? super HistoryEvent> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          *\n"
            + "        from\n"
            + "          HistoryEvent\n"
            + "        where\n"
            + "          typeId = ?\n"
            + "          and id >= ?\n"
            + "          and id <= ?\n"
            + "        order by\n"
            + "          id asc\n"
            + "        limit 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, firstSyncId);
    _argIndex = 3;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, lastSyncId);
    return u0_2.p(__db, _cancellationSignal, new Callable<HistoryEvent>() {
      @Override
      public HistoryEvent call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.j(_cursor, "id");
          final int _cursorIndexOfEventCounter = b_2.j(_cursor, "eventCounter");
          final int _cursorIndexOfSyncId = b_2.j(_cursor, "syncId");
          final int _cursorIndexOfTypeId = b_2.j(_cursor, "typeId");
          final int _cursorIndexOfLoggedDateTime = b_2.j(_cursor, "loggedDateTime");
          final int _cursorIndexOfCorrectedLoggedDateTime = b_2.j(_cursor, "correctedLoggedDateTime");
          final int _cursorIndexOfDateTimeCorrectionComplete = b_2.j(_cursor, "dateTimeCorrectionComplete");
          final int _cursorIndexOfData = b_2.j(_cursor, "data");
          final int _cursorIndexOfChecksum = b_2.j(_cursor, "checksum");
          final HistoryEvent _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEventCounter;
            _tmpEventCounter = _cursor.getLong(_cursorIndexOfEventCounter);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocalDateTime _tmpLoggedDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoggedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoggedDateTime);
            }
            _tmpLoggedDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp);
            if (_tmpLoggedDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final ZonedDateTime _tmpCorrectedLoggedDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectedLoggedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectedLoggedDateTime);
            }
            _tmpCorrectedLoggedDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp_1);
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDateTimeCorrectionComplete);
            _tmpDateTimeCorrectionComplete = _tmp_2 != 0;
            final byte[] _tmpData;
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
            final int _tmpChecksum;
            _tmpChecksum = _cursor.getInt(_cursorIndexOfChecksum);
            _result = new HistoryEvent(_tmpId,_tmpEventCounter,_tmpSyncId,_tmpTypeId,_tmpLoggedDateTime,_tmpCorrectedLoggedDateTime,_tmpDateTimeCorrectionComplete,_tmpData,_tmpChecksum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Loads one sync by its id, or null when no row has that id.
  @Override
  public Object getSync(final long syncId, final e_2<? super HistorySync> continuation) {
    final String _sql = "select * from HistorySync where id = ?";
    final RoomSQLiteQuery _statement = c_2.d(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = O_2.i(_statement, _argIndex, syncId);
    return u0_2.p(__db, _cancellationSignal, new Callable<HistorySync>() {
      @Override
      public HistorySync call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          // This select * query does not read from the fixed positions 0 to 5 used by the aliased
          // sync queries.
          final int _cursorIndexOfId = b_2.j(_cursor, "id");
          final int _cursorIndexOfDeviceDateTime = b_2.j(_cursor, "deviceDateTime");
          final int _cursorIndexOfPumpDateTime = b_2.j(_cursor, "pumpDateTime");
          final int _cursorIndexOfCompletedSuccessfully = b_2.j(_cursor, "completedSuccessfully");
          final int _cursorIndexOfDateTimeCorrectionComplete = b_2.j(_cursor, "dateTimeCorrectionComplete");
          final int _cursorIndexOfFailedMessage = b_2.j(_cursor, "failedMessage");
          final HistorySync _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final ZonedDateTime _tmpDeviceDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeviceDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeviceDateTime);
            }
            _tmpDeviceDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp);
            if (_tmpDeviceDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            }
            final LocalDateTime _tmpPumpDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPumpDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPumpDateTime);
            }
            _tmpPumpDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp_1);
            if (_tmpPumpDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpCompletedSuccessfully;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompletedSuccessfully);
            _tmpCompletedSuccessfully = _tmp_2 != 0;
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDateTimeCorrectionComplete);
            _tmpDateTimeCorrectionComplete = _tmp_3 != 0;
            final String _tmpFailedMessage;
            if (_cursor.isNull(_cursorIndexOfFailedMessage)) {
              _tmpFailedMessage = null;
            } else {
              _tmpFailedMessage = _cursor.getString(_cursorIndexOfFailedMessage);
            }
            _result = new HistorySync(_tmpId,_tmpDeviceDateTime,_tmpPumpDateTime,_tmpCompletedSuccessfully,_tmpDateTimeCorrectionComplete,_tmpFailedMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Syncs whose dateTimeCorrectionComplete is still 0, lowest id first, so they come back in the
  // order they were stored; setSyncsTimeCorrected is what removes them from this list.
  @Override
  public Object getSyncsToTimeProcess(final e_2<? super List<HistorySync>> continuation) {
    final String _sql = "\n"
            + "        select\n"
            + "          `HistorySync`.`id` AS `id`, `HistorySync`.`deviceDateTime` AS `deviceDateTime`, `HistorySync`.`pumpDateTime` AS `pumpDateTime`, `HistorySync`.`completedSuccessfully` AS `completedSuccessfully`, `HistorySync`.`dateTimeCorrectionComplete` AS `dateTimeCorrectionComplete`, `HistorySync`.`failedMessage` AS `failedMessage`\n"
            + "        from\n"
            + "          HistorySync\n"
            + "        where\n"
            + "          dateTimeCorrectionComplete = 0\n"
            + "        order by\n"
            + "          id asc\n"
            + "        ";
    final RoomSQLiteQuery _statement = c_2.d(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return u0_2.p(__db, _cancellationSignal, new Callable<List<HistorySync>>() {
      @Override
      public List<HistorySync> call() throws Exception {
        final Cursor _cursor = Kc.H_2.G(__db, _statement, false);
        try {
          // No pending syncs gives an empty list.
          final List<HistorySync> _result = new ArrayList<HistorySync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistorySync _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final ZonedDateTime _tmpDeviceDateTime;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpDeviceDateTime = __temporalConverters.iso8601toZonedDateTime(_tmp);
            if (_tmpDeviceDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            }
            final LocalDateTime _tmpPumpDateTime;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpPumpDateTime = __temporalConverters.iso8601toLocalDateTime(_tmp_1);
            if (_tmpPumpDateTime == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpCompletedSuccessfully;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpCompletedSuccessfully = _tmp_2 != 0;
            final boolean _tmpDateTimeCorrectionComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(4);
            _tmpDateTimeCorrectionComplete = _tmp_3 != 0;
            final String _tmpFailedMessage;
            if (_cursor.isNull(5)) {
              _tmpFailedMessage = null;
            } else {
              _tmpFailedMessage = _cursor.getString(5);
            }
            _item = new HistorySync(_tmpId,_tmpDeviceDateTime,_tmpPumpDateTime,_tmpCompletedSuccessfully,_tmpDateTimeCorrectionComplete,_tmpFailedMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }

  // Writes the corrected zoned time for one event and sets its completion flag in the same update.
  // An eventId that matches nothing updates no row and still resolves with Unit.
  @Override
  public Object setEventTimeCorrected(final long eventId, final ZonedDateTime correctedLoggedDateTime,
      final e_2<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          // The shared statement is released in the finally that wraps the transaction, so an
          // exception from the update still returns it for the next call.
          final f_2 _stmt = __preparedStmtOfSetEventTimeCorrected.acquire();
          int _argIndex = 1;
          // Placeholder 1 is the corrected time and placeholder 2 is the event id, following the
          // SET-then-WHERE order of the SQL.
          final String _tmp = __temporalConverters.zonedDateTimeToISO8601(correctedLoggedDateTime);
          if (_tmp == null) {
            _stmt.S(_argIndex);
          } else {
            _stmt.I(_argIndex, _tmp);
          }
          _argIndex = 2;
          _stmt.N(_argIndex, eventId);
          try {
            // Binding happens before the transaction starts; only the execution runs inside it,
            // and the commit is marked only after the update returns.
            __db.beginTransaction();
            try {
              _stmt.l();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfSetEventTimeCorrected.release(_stmt);
          }
        }
      };
      final Object _result;
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Sets completedSuccessfully to 1 or 0 for one sync; unlike setSyncsTimeCorrected, it can clear
  // a flag as well as set it.
  @Override
  public Object setSyncCompletedSuccessfully(final long syncId, final boolean completedSuccessfully,
      final e_2<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          final f_2 _stmt = __preparedStmtOfSetSyncCompletedSuccessfully.acquire();
          int _argIndex = 1;
          // The boolean becomes 1 or 0, the only values the filtered sync query and the nonzero
          // reads expect.
          final int _tmp = completedSuccessfully ? 1 : 0;
          _stmt.N(_argIndex, _tmp);
          _argIndex = 2;
          _stmt.N(_argIndex, syncId);
          try {
            __db.beginTransaction();
            try {
              // Executes the update inside its own transaction, which nests when the call already
              // runs inside one.
              _stmt.l();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfSetSyncCompletedSuccessfully.release(_stmt);
          }
        }
      };
      final Object _result;
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Marks a whole prefix of syncs as time-corrected: every existing sync with an id at or below
  // upToSyncId, so 5 covers each stored sync with an id of 5 or less. After that,
  // getSyncsToTimeProcess no longer returns them, and nothing in this class clears the flag again.
  @Override
  public Object setSyncsTimeCorrected(final long upToSyncId,
      final e_2<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          final f_2 _stmt = __preparedStmtOfSetSyncsTimeCorrected.acquire();
          int _argIndex = 1;
          // The single placeholder is the inclusive upper bound compared with id.
          _stmt.N(_argIndex, upToSyncId);
          try {
            __db.beginTransaction();
            try {
              _stmt.l();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfSetSyncsTimeCorrected.release(_stmt);
          }
        }
      };
      final Object _result;
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        final TransactionElement _transactionElement = (TransactionElement) $completion.getContext().get(TransactionElement.c);
        _result = E_2.R(_transactionElement != null ? _transactionElement.a : Z_2.W(__db), new g_2(_callable, null), $completion);
      }
      return _result;
    } catch (Throwable _thrown) {
      throw rethrow(_thrown);
    }
  }

  // Reports no converters for the database to supply, because this class builds its own
  // TemporalConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows any throwable, checked ones included, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException is raised and the original
    // throwable propagates; the declared RuntimeException return type only lets callers write
    // throw rethrow(...).
    throw (T) thrown;
  }
}
