/*
 * Stores and reads DismissedCard rows for the DismissedCardsDao interface on top of a
 * RoomDatabase. Every write goes through one upsert adapter. It binds a card's five fields into an
 * INSERT and, if that row already exists, into an UPDATE that matches on cardId and physicalCgmId.
 * Every read prepares a SELECT on a connection that Room lends, binds the converted ids, and
 * rebuilds each row through the same three converters. It closes the statement in a finally block.
 * The flow query re-runs whenever Room sees a write to the DismissedCard table, while the suspend
 * queries run once per call.
 */
package com.meldalio.cgm.common.cards.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.meldalio.cgm.common.cards.converter.CardIdConverter
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.ui.components.cards.CardId
import com.meldalio.cgm.database.converter.PhysicalCgmIdConverter
import com.meldalio.cgm.database.converter.TemporalConverters
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DismissedCardsDao_Impl(
  __db: RoomDatabase,
) : DismissedCardsDao {
  /**
   * The database that lends every connection used below; its change tracking also decides when
   * dismissedCardsFlow emits again.
   */
  private val __db: RoomDatabase

  /**
   * One adapter serves all writes: it tries the INSERT first and runs the UPDATE only when the
   * insert hits a unique-key conflict.
   */
  private val __upsertAdapterOfDismissedCard: EntityUpsertAdapter<DismissedCard>

  /**
   * The converters are built here as plain fields rather than supplied by the database, which is
   * why getRequiredConverters returns an empty list.
   */
  private val __cardIdConverter: CardIdConverter = CardIdConverter()

  private val __physicalCgmIdConverter: PhysicalCgmIdConverter = PhysicalCgmIdConverter()

  private val __temporalConverters: TemporalConverters = TemporalConverters()
  init {
    this.__db = __db
    this.__upsertAdapterOfDismissedCard = EntityUpsertAdapter<DismissedCard>(object : EntityInsertAdapter<DismissedCard>() {
      protected override fun createQuery(): String = "INSERT INTO `DismissedCard` (`cardId`,`physicalCgmId`,`trackingName`,`dismissedAt`,`payload`) VALUES (?,?,?,?,?)"

      // Parameter positions are 1-based and follow the column list in createQuery, so reordering
      // that list means reordering these binds.
      protected override fun bind(statement: SQLiteStatement, entity: DismissedCard) {
        statement.bindText(1, __cardIdConverter.cardIdToString(entity.cardId))
        statement.bindText(2, __physicalCgmIdConverter.physicalCgmIdToString(entity.physicalCgmId))
        val _tmpTrackingName: String? = entity.trackingName
        if (_tmpTrackingName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTrackingName)
        }
        // The converter may yield null for the timestamp, which stores SQL NULL; every read below
        // rejects such a row with an error.
        val _tmp: String? = __temporalConverters.zonedDateTimeToISO8601(entity.dismissedAt)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpPayload: String? = entity.payload
        if (_tmpPayload == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPayload)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DismissedCard>() {
      // The WHERE clause finds the existing row by the same two columns that make up the card's
      // identity, cardId and physicalCgmId.
      protected override fun createQuery(): String = "UPDATE `DismissedCard` SET `cardId` = ?,`physicalCgmId` = ?,`trackingName` = ?,`dismissedAt` = ?,`payload` = ? WHERE `cardId` = ? AND `physicalCgmId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DismissedCard) {
        statement.bindText(1, __cardIdConverter.cardIdToString(entity.cardId))
        statement.bindText(2, __physicalCgmIdConverter.physicalCgmIdToString(entity.physicalCgmId))
        val _tmpTrackingName: String? = entity.trackingName
        if (_tmpTrackingName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTrackingName)
        }
        val _tmp: String? = __temporalConverters.zonedDateTimeToISO8601(entity.dismissedAt)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpPayload: String? = entity.payload
        if (_tmpPayload == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPayload)
        }
        // Positions 6 and 7 bind the entity's own key, so the SET rewrites cardId and
        // physicalCgmId with unchanged values. Only trackingName, dismissedAt and payload really
        // change.
        statement.bindText(6, __cardIdConverter.cardIdToString(entity.cardId))
        statement.bindText(7, __physicalCgmIdConverter.physicalCgmIdToString(entity.physicalCgmId))
      }
    })
  }

  /**
   * Returns a cold flow that emits the full list for one CGM, newest first. Room re-runs the query
   * after any write to DismissedCard, not only after writes for this id.
   */
  public override fun dismissedCardsFlow(physicalCgmId: PhysicalCgmId): Flow<List<DismissedCard>> {
    // dismissedAt is stored as ISO-8601 text, so "desc" compares the stored strings rather than
    // parsed instants.
    val _sql: String = "select * from DismissedCard where physicalCgmId = ? order by dismissedAt desc"
    // The false argument runs the block outside a transaction; the table array names the only
    // table whose invalidation triggers a new emission.
    return createFlow(__db, false, arrayOf("DismissedCard"), object : Function1<SQLiteConnection, List<DismissedCard>> {
      public override fun invoke(_connection: SQLiteConnection): List<DismissedCard> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, __physicalCgmIdConverter.physicalCgmIdToString(physicalCgmId))
          // Columns are looked up by name because of "select *", so the table's physical column
          // order does not matter. A missing column throws instead of returning a bad index.
          val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
          val _columnIndexOfPhysicalCgmId: Int = getColumnIndexOrThrow(_stmt, "physicalCgmId")
          val _columnIndexOfTrackingName: Int = getColumnIndexOrThrow(_stmt, "trackingName")
          val _columnIndexOfDismissedAt: Int = getColumnIndexOrThrow(_stmt, "dismissedAt")
          val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
          val _result: MutableList<DismissedCard> = mutableListOf<DismissedCard>()
          // Each step() moves to the next matching row; an id with no dismissed cards exits at
          // once and emits an empty list.
          while (_stmt.step()) {
            val _item: DismissedCard
            val _tmpCardId: CardId
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCardId)
            _tmpCardId = __cardIdConverter.stringToCardId(_tmp)
            val _tmpPhysicalCgmId: PhysicalCgmId
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfPhysicalCgmId)
            _tmpPhysicalCgmId = __physicalCgmIdConverter.stringToPhysicalCgmId(_tmp_1)
            val _tmpTrackingName: String?
            if (_stmt.isNull(_columnIndexOfTrackingName)) {
              _tmpTrackingName = null
            } else {
              _tmpTrackingName = _stmt.getText(_columnIndexOfTrackingName)
            }
            val _tmpDismissedAt: ZonedDateTime
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfDismissedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfDismissedAt)
            }
            // A NULL or unparseable dismissedAt becomes null here, and error() then throws
            // IllegalStateException. The whole read fails rather than returning a partial list.
            val _tmp_3: ZonedDateTime? = __temporalConverters.iso8601toZonedDateTime(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
            } else {
              _tmpDismissedAt = _tmp_3
            }
            val _tmpPayload: String?
            if (_stmt.isNull(_columnIndexOfPayload)) {
              _tmpPayload = null
            } else {
              _tmpPayload = _stmt.getText(_columnIndexOfPayload)
            }
            _item = DismissedCard(_tmpCardId,_tmpPhysicalCgmId,_tmpTrackingName,_tmpDismissedAt,_tmpPayload)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally releases the prepared statement even when a converter or the null
          // check above throws.
          _stmt.close()
        }
      }
    })
  }

  /**
   * The arguments false and true mean a write inside a transaction, so the insert attempt and any
   * fallback update commit together or not at all.
   */
  public override suspend fun insertOrUpdate(card: DismissedCard) {
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        __upsertAdapterOfDismissedCard.upsert(_connection, card)
      }
    })
  }

  /**
   * One-shot version of dismissedCardsFlow with the same SQL and row mapping. The arguments true
   * and false mean a read-only connection with no transaction.
   */
  public override suspend fun getDismissedCards(physicalCgmId: PhysicalCgmId): List<DismissedCard> {
    val _sql: String = "select * from DismissedCard where physicalCgmId = ? order by dismissedAt desc"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, List<DismissedCard>> {
      public override fun invoke(_connection: SQLiteConnection): List<DismissedCard> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Only one placeholder exists, so _argIndex stays at 1.
          _stmt.bindText(_argIndex, __physicalCgmIdConverter.physicalCgmIdToString(physicalCgmId))
          val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
          val _columnIndexOfPhysicalCgmId: Int = getColumnIndexOrThrow(_stmt, "physicalCgmId")
          val _columnIndexOfTrackingName: Int = getColumnIndexOrThrow(_stmt, "trackingName")
          val _columnIndexOfDismissedAt: Int = getColumnIndexOrThrow(_stmt, "dismissedAt")
          val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
          val _result: MutableList<DismissedCard> = mutableListOf<DismissedCard>()
          while (_stmt.step()) {
            val _item: DismissedCard
            val _tmpCardId: CardId
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCardId)
            _tmpCardId = __cardIdConverter.stringToCardId(_tmp)
            val _tmpPhysicalCgmId: PhysicalCgmId
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfPhysicalCgmId)
            _tmpPhysicalCgmId = __physicalCgmIdConverter.stringToPhysicalCgmId(_tmp_1)
            val _tmpTrackingName: String?
            if (_stmt.isNull(_columnIndexOfTrackingName)) {
              _tmpTrackingName = null
            } else {
              _tmpTrackingName = _stmt.getText(_columnIndexOfTrackingName)
            }
            val _tmpDismissedAt: ZonedDateTime
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfDismissedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfDismissedAt)
            }
            // As in the flow query, a stored NULL or a string the converter cannot turn into a
            // ZonedDateTime fails the whole call.
            val _tmp_3: ZonedDateTime? = __temporalConverters.iso8601toZonedDateTime(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
            } else {
              _tmpDismissedAt = _tmp_3
            }
            val _tmpPayload: String?
            if (_stmt.isNull(_columnIndexOfPayload)) {
              _tmpPayload = null
            } else {
              _tmpPayload = _stmt.getText(_columnIndexOfPayload)
            }
            _item = DismissedCard(_tmpCardId,_tmpPhysicalCgmId,_tmpTrackingName,_tmpDismissedAt,_tmpPayload)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Answers whether a card was dismissed for the given CGM, without reading or converting any row.
   */
  public override suspend fun isDismissedByUser(physicalCgmId: PhysicalCgmId, cardId: CardId):
      Boolean {
    // EXISTS always yields a single row with 0 or 1. Looking at no other columns avoids parsing
    // dismissedAt, so this check cannot fail the way the list reads can.
    val _sql: String = "select exists(select * from DismissedCard where physicalCgmId = ? and cardId = ?)"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, Boolean> {
      public override fun invoke(_connection: SQLiteConnection): Boolean {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, __physicalCgmIdConverter.physicalCgmIdToString(physicalCgmId))
          // Parameters bind in the order they appear in the SQL: physicalCgmId first, then cardId.
          _argIndex = 2
          _stmt.bindText(_argIndex, __cardIdConverter.cardIdToString(cardId))
          val _result: Boolean
          // For example, one matching row gives getLong(0) = 1, so _result becomes true; no match
          // gives 0 and false. The else branch only matters if no row comes back at all.
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Returns the stored record for one card on one CGM, or null when that pair was never dismissed.
   */
  public override suspend fun getDismissedCard(physicalCgmId: PhysicalCgmId, cardId: CardId):
      DismissedCard? {
    val _sql: String = "select * from DismissedCard where physicalCgmId = ? and cardId = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, DismissedCard?> {
      public override fun invoke(_connection: SQLiteConnection): DismissedCard? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, __physicalCgmIdConverter.physicalCgmIdToString(physicalCgmId))
          _argIndex = 2
          _stmt.bindText(_argIndex, __cardIdConverter.cardIdToString(cardId))
          val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
          val _columnIndexOfPhysicalCgmId: Int = getColumnIndexOrThrow(_stmt, "physicalCgmId")
          val _columnIndexOfTrackingName: Int = getColumnIndexOrThrow(_stmt, "trackingName")
          val _columnIndexOfDismissedAt: Int = getColumnIndexOrThrow(_stmt, "dismissedAt")
          val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
          val _result: DismissedCard?
          if (_stmt.step()) {
            val _tmpCardId: CardId
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCardId)
            _tmpCardId = __cardIdConverter.stringToCardId(_tmp)
            val _tmpPhysicalCgmId: PhysicalCgmId
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfPhysicalCgmId)
            _tmpPhysicalCgmId = __physicalCgmIdConverter.stringToPhysicalCgmId(_tmp_1)
            val _tmpTrackingName: String?
            if (_stmt.isNull(_columnIndexOfTrackingName)) {
              _tmpTrackingName = null
            } else {
              _tmpTrackingName = _stmt.getText(_columnIndexOfTrackingName)
            }
            val _tmpDismissedAt: ZonedDateTime
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfDismissedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfDismissedAt)
            }
            // A present row with a NULL or unparseable dismissedAt throws here instead of
            // returning null, so null from this method always means "no row".
            val _tmp_3: ZonedDateTime? = __temporalConverters.iso8601toZonedDateTime(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
            } else {
              _tmpDismissedAt = _tmp_3
            }
            val _tmpPayload: String?
            if (_stmt.isNull(_columnIndexOfPayload)) {
              _tmpPayload = null
            } else {
              _tmpPayload = _stmt.getText(_columnIndexOfPayload)
            }
            _result = DismissedCard(_tmpCardId,_tmpPhysicalCgmId,_tmpTrackingName,_tmpDismissedAt,_tmpPayload)
          } else {
            // No row matched the pair, so the caller gets null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Room asks for this list of converter classes to supply to the DAO; it is empty because the
     * DAO creates its three converters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
