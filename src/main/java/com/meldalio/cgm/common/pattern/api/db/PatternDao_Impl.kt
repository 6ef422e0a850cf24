/*
 * Implements the pattern data-access object on a Room database. Insert adapters write entities,
 * turning times, pattern enums and glucose targets into columns through three converters.
 * queryPatterns reads every Pattern row and fills in its glucose, activity and nutrition
 * occurrences with batched IN queries keyed by pattern uuid. Glucose occurrences then pull their
 * events, and nutrition occurrences their tags, keyed by occurrenceId. Each reader steps its
 * statement twice: a first pass collects keys, reset() rewinds, the child loaders run, and a
 * second pass builds the results. getPatterns wraps this in a Flow over all six tables.
 */
package com.meldalio.cgm.common.pattern.api.db

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.meldalio.cgm.common.connector.pattern.api.PatternDto
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.EventEntity
import com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceWithEvents
import com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceWithTags
import com.meldalio.cgm.common.pattern.api.db.entities.PatternEntity
import com.meldalio.cgm.common.pattern.api.db.entities.PatternWithOccurrences
import com.meldalio.cgm.common.pattern.api.db.entities.TagEntity
import com.meldalio.cgm.database.converter.MeasurementConverter
import com.meldalio.cgm.database.converter.PatternConverter
import com.meldalio.cgm.database.converter.TemporalConverters
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Takes the database and builds one insert adapter per entity type in init. The converters are
 * per-instance and shared by every bind and every read in this class.
 */
@Suppress("UNCHECKED_CAST")
public class PatternDao_Impl(
  __db: RoomDatabase,
) : PatternDao() {
  /**
   * Every public method passes this to the Room helpers to get a connection; init assigns it from
   * the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Turns OffsetDateTime, LocalDate and LocalTime into ISO-8601 text and back. Both the insert
   * adapters and the readers use it, so written and parsed text must keep the same format.
   */
  private val __temporalConverters: TemporalConverters = TemporalConverters()

  /**
   * Maps PatternPeriodName to and from a name string, and PatternRepeatDays to and from an integer
   * days value.
   */
  private val __patternConverter: PatternConverter = PatternConverter()

  /**
   * Glucose targets are stored as mg/dL floats: glucoseConcentrationToMgdl when binding,
   * mgdlToGlucoseConcentration when reading.
   */
  private val __measurementConverter: MeasurementConverter = MeasurementConverter()

  /**
   * Uses INSERT OR REPLACE, so a Pattern row that hits a constraint conflict replaces the existing
   * row instead of failing.
   */
  private val __insertAdapterOfPatternEntity: EntityInsertAdapter<PatternEntity>

  /**
   * The occurrence, event and tag adapters use INSERT OR ABORT, so a conflicting row fails that
   * insert instead of overwriting.
   */
  private val __insertAdapterOfGlucoseOccurrenceEntity: EntityInsertAdapter<GlucoseOccurrenceEntity>

  private val __insertAdapterOfActivityOccurrenceEntity: EntityInsertAdapter<ActivityOccurrenceEntity>

  private val __insertAdapterOfNutritionOccurrenceEntity: EntityInsertAdapter<NutritionOccurrenceEntity>

  private val __insertAdapterOfEventEntity: EntityInsertAdapter<EventEntity>

  /**
   * Built from its own class at the end of init, unlike the other adapters, which are declared
   * inline.
   */
  private val __insertAdapterOfTagEntity: EntityInsertAdapter<TagEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPatternEntity = object : EntityInsertAdapter<PatternEntity>() {
      // The 19 placeholders are filled by position, so the column order here must match the bind
      // indexes 1 to 19 below.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Pattern` (`uuid`,`isActive`,`isReoccurring`,`lastModified`,`patternStart`,`patternEnd`,`code`,`periodName`,`periodStart`,`periodEnd`,`upperTarget`,`lowerTarget`,`fastingUpperTarget`,`fastingCarbThreshold`,`mealCarbThreshold`,`isReminderSet`,`scheduledTimestamp`,`repeatDays`,`metaJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Booleans are bound as 1 or 0, timestamps as ISO-8601 text and glucose targets as mg/dL
      // doubles. Only scheduledTimestamp and metaJson may be NULL.
      override fun bind(statement: SQLiteStatement, entity: PatternEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindLong(2, (if (entity.isActive) 1L else 0L))
        statement.bindLong(3, (if (entity.isReoccurring) 1L else 0L))
        statement.bindText(4, __temporalConverters.offsetDateTimeToISO8601(entity.lastModified))
        statement.bindText(5, __temporalConverters.offsetDateTimeToISO8601(entity.patternStart))
        statement.bindText(6, __temporalConverters.offsetDateTimeToISO8601(entity.patternEnd))
        // code is an Int widened to Long, and the reader narrows it back with toInt().
        statement.bindLong(7, entity.code.toLong())
        statement.bindText(8, __patternConverter.fromPatternPeriodNameToNameString(entity.periodName))
        statement.bindText(9, __temporalConverters.localTimeToISO8601(entity.periodStart))
        statement.bindText(10, __temporalConverters.localTimeToISO8601(entity.periodEnd))
        // The mg/dL float is widened to double here. The reader narrows it back with
        // getDouble().toFloat() before converting, so the round trip keeps float precision.
        statement.bindDouble(11, __measurementConverter.glucoseConcentrationToMgdl(entity.upperTarget).toDouble())
        statement.bindDouble(12, __measurementConverter.glucoseConcentrationToMgdl(entity.lowerTarget).toDouble())
        statement.bindDouble(13, __measurementConverter.glucoseConcentrationToMgdl(entity.fastingUpperTarget).toDouble())
        statement.bindDouble(14, entity.fastingCarbThreshold.toDouble())
        statement.bindDouble(15, entity.mealCarbThreshold.toDouble())
        statement.bindLong(16, (if (entity.isReminderSet) 1L else 0L))
        // A null timestamp skips the converter and becomes SQL NULL. The reader checks isNull(16)
        // before parsing.
        val _tmpScheduledTimestamp: String? =
            entity.scheduledTimestamp?.let { __temporalConverters.offsetDateTimeToISO8601(it) }
        if (_tmpScheduledTimestamp == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpScheduledTimestamp)
        }
        // PatternRepeatDays is stored as a single integer; fromDaysToPatternRepeatDays reverses it
        // when reading.
        statement.bindLong(18, __patternConverter.fromPatternRepeatDaysToDays(entity.repeatDays).toLong())
        val _tmpMetaJson: String? = entity.metaJson
        if (_tmpMetaJson == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMetaJson)
        }
      }
    }
    this.__insertAdapterOfGlucoseOccurrenceEntity = object : EntityInsertAdapter<GlucoseOccurrenceEntity>() {
      // nullif(?, 0) sends a bound occurrenceId of 0 as NULL; any other id is inserted as given.
      override fun createQuery(): String = "INSERT OR ABORT INTO `GlucoseOccurrence` (`occurrenceId`,`patternId`,`date`) VALUES (nullif(?, 0),?,?)"

      override fun bind(statement: SQLiteStatement, entity: GlucoseOccurrenceEntity) {
        statement.bindLong(1, entity.occurrenceId)
        statement.bindText(2, entity.patternId)
        // The date is stored as ISO-8601 date text and parsed back by iso8601ToLocalDate in
        // loadGlucoseOccurrences.
        statement.bindText(3, __temporalConverters.localDateToISO8601(entity.date))
      }
    }
    this.__insertAdapterOfActivityOccurrenceEntity = object : EntityInsertAdapter<ActivityOccurrenceEntity>() {
      // Same nullif handling of an occurrenceId of 0 as the glucose adapter; tirFluctuation is the
      // only nullable column.
      override fun createQuery(): String = "INSERT OR ABORT INTO `ActivityOccurrence` (`occurrenceId`,`patternId`,`timestamp`,`activityId`,`tirFluctuation`) VALUES (nullif(?, 0),?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ActivityOccurrenceEntity) {
        statement.bindLong(1, entity.occurrenceId)
        statement.bindText(2, entity.patternId)
        statement.bindText(3, __temporalConverters.offsetDateTimeToISO8601(entity.timestamp))
        statement.bindText(4, entity.activityId)
        // A null fluctuation binds SQL NULL, and loadActivityOccurrences turns NULL back into
        // null.
        val _tmpTirFluctuation: Double? = entity.tirFluctuation
        if (_tmpTirFluctuation == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpTirFluctuation)
        }
      }
    }
    this.__insertAdapterOfNutritionOccurrenceEntity = object : EntityInsertAdapter<NutritionOccurrenceEntity>() {
      // Stores only id, pattern link and timestamp. Tags live in their own table and are joined
      // back through occurrenceId by loadTags.
      override fun createQuery(): String = "INSERT OR ABORT INTO `NutritionOccurrence` (`occurrenceId`,`patternId`,`timestamp`) VALUES (nullif(?, 0),?,?)"

      override fun bind(statement: SQLiteStatement, entity: NutritionOccurrenceEntity) {
        statement.bindLong(1, entity.occurrenceId)
        statement.bindText(2, entity.patternId)
        statement.bindText(3, __temporalConverters.offsetDateTimeToISO8601(entity.timestamp))
      }
    }
    this.__insertAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
      // eventId 0 becomes NULL through nullif. Here occurrenceId is a plain link; in this class
      // events are read back only through loadEventRelations, keyed by that link.
      override fun createQuery(): String = "INSERT OR ABORT INTO `Event` (`eventId`,`occurrenceId`,`start`,`end`) VALUES (nullif(?, 0),?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindLong(2, entity.occurrenceId)
        statement.bindText(3, __temporalConverters.offsetDateTimeToISO8601(entity.start))
        statement.bindText(4, __temporalConverters.offsetDateTimeToISO8601(entity.end))
      }
    }
    this.__insertAdapterOfTagEntity = TagEntityInsertAdapter()
  }

  /**
   * Fills each list in _map with the ActivityOccurrence rows whose patternId equals that list's
   * key. Keys with no rows keep their empty list.
   */
  private fun loadActivityOccurrences(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ActivityOccurrenceEntity>>) {
    val _keySet: Set<String> = _map.keys
    // With no keys the query would have an empty IN list, so it returns without touching the
    // database.
    if (_keySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map and calls back into this method, so
    // each query binds at most 999 parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { loadActivityOccurrences(connection, it) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `occurrenceId`,`patternId`,`timestamp`,`activityId`,`tirFluctuation` FROM `ActivityOccurrence` WHERE `patternId` IN (")
    // One placeholder per key; the loop below binds keys in the same key-set order, starting at
    // index 1.
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name, while the value columns are read by fixed positions 0 to
      // 4, matching the SELECT list. If the column is missing, lists stay as they are and finally
      // still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "patternId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A row whose patternId is not a requested key is skipped.
        val _tmpRelation: MutableList<ActivityOccurrenceEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpOccurrenceId: Long = _stmt.getLong(0)
          val _tmpPatternId: String = _stmt.getText(1)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: String = _stmt.getText(2)
          _tmpTimestamp = __temporalConverters.iso8601ToOffsetDateTime(_tmp)
          val _tmpActivityId: String = _stmt.getText(3)
          val _tmpTirFluctuation: Double?
          if (_stmt.isNull(4)) {
            _tmpTirFluctuation = null
          } else {
            _tmpTirFluctuation = _stmt.getDouble(4)
          }
          _tmpRelation.add(ActivityOccurrenceEntity(_tmpOccurrenceId, _tmpPatternId,
              _tmpTimestamp, _tmpActivityId, _tmpTirFluctuation))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the event list for each occurrenceId key in _map. Lists are shared objects, so rows
   * added here show up in the caller's GlucoseOccurrenceWithEvents.
   */
  private fun loadEventRelations(connection: SQLiteConnection, _map: LongSparseArray<MutableList<EventEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Splits by hand into groups of 999. For example, 2100 keys recurse at 999 and 1998 copied
    // entries, and the last 102 go through the final call below.
    if (_map.size() > 999) {
      // The inner map holds the same list objects as _map, so events added in the recursive call
      // land in the caller's lists.
      val _tmpInnerMap: LongSparseArray<MutableList<EventEntity>> = LongSparseArray(999)
      var _mapIndex: Int = 0
      var _tmpIndex: Int = 0
      val _limit: Int = _map.size()
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          loadEventRelations(connection, _tmpInnerMap)
          // clear() empties only the inner map, not the lists, which the outer map still holds.
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
      }
      // Handles the remainder left after the last full group of 999. It is skipped when the key
      // count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        loadEventRelations(connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `eventId`,`occurrenceId`,`start`,`end` FROM `Event` WHERE `occurrenceId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeyLen: Int = _map.size()
    // keyAt walks the sparse array in index order, so bind index i+1 gets the key at index i.
    for (_i: Int in 0..<_mapKeyLen) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "occurrenceId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The occurrenceId column is read by the index found above; the event fields are read by
        // positions 0 to 3.
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<EventEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpEventId: Long = _stmt.getLong(0)
          val _tmpOccurrenceId: Long = _stmt.getLong(1)
          val _tmpStart: OffsetDateTime
          val _tmp: String = _stmt.getText(2)
          _tmpStart = __temporalConverters.iso8601ToOffsetDateTime(_tmp)
          val _tmpEnd: OffsetDateTime
          val _tmp_1: String = _stmt.getText(3)
          _tmpEnd = __temporalConverters.iso8601ToOffsetDateTime(_tmp_1)
          _tmpRelation.add(EventEntity(_tmpEventId, _tmpOccurrenceId, _tmpStart, _tmpEnd))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds a GlucoseOccurrenceWithEvents for each GlucoseOccurrence row whose patternId is a key
   * in _map. Events are loaded for all found occurrences before any result is built.
   */
  private fun loadGlucoseOccurrences(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<GlucoseOccurrenceWithEvents>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { loadGlucoseOccurrences(connection, it) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `occurrenceId`,`patternId`,`date` FROM `GlucoseOccurrence` WHERE `patternId` IN (")
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "patternId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass: each distinct occurrenceId (column 0) gets an empty event list.
      val _tmpRelationMap: LongSparseArray<MutableList<EventEntity>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        // Skipping known ids keeps the first list, so a repeated id never replaces a list that is
        // already registered.
        if (_tmpRelationMap.containsKey(_tmpKey)) {
          continue
        }
        _tmpRelationMap.put(_tmpKey, ArrayList())
      }
      // Rewinds to the first row while keeping the bound keys, so the second pass sees the same
      // rows.
      _stmt.reset()
      // Events must be loaded before the second pass so each list is complete when it is attached
      // to its occurrence.
      loadEventRelations(connection, _tmpRelationMap)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<GlucoseOccurrenceWithEvents>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpOccurrence: GlucoseOccurrenceEntity
          val _tmpOccurrenceId: Long = _stmt.getLong(0)
          val _tmpPatternId: String = _stmt.getText(1)
          val _tmpDate: LocalDate
          val _tmp: String = _stmt.getText(2)
          _tmpDate = __temporalConverters.iso8601ToLocalDate(_tmp)
          _tmpOccurrence = GlucoseOccurrenceEntity(_tmpOccurrenceId, _tmpPatternId, _tmpDate)
          // Every occurrenceId met here was registered in the first pass, so the lookup succeeds.
          // An occurrence without events gets its empty list.
          val _tmpEvents: MutableList<EventEntity> =
              checkNotNull(_tmpRelationMap.get(_stmt.getLong(0)))
          _tmpRelation.add(GlucoseOccurrenceWithEvents(_tmpOccurrence, _tmpEvents))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same two-pass structure as loadGlucoseOccurrences, with tags loaded by occurrenceId instead of
   * events.
   */
  private fun loadNutritionOccurrences(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<NutritionOccurrenceWithTags>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { loadNutritionOccurrences(connection, it) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `occurrenceId`,`patternId`,`timestamp` FROM `NutritionOccurrence` WHERE `patternId` IN (")
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "patternId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass collects distinct occurrenceIds with empty tag lists, skipping repeats so an
      // existing list is kept.
      val _tmpRelationMap: LongSparseArray<MutableList<TagEntity>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (_tmpRelationMap.containsKey(_tmpKey)) {
          continue
        }
        _tmpRelationMap.put(_tmpKey, ArrayList())
      }
      // Rewinds for the second pass; loadTags must finish first so each occurrence receives its
      // full tag list.
      _stmt.reset()
      loadTags(connection, _tmpRelationMap)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<NutritionOccurrenceWithTags>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpOccurrence: NutritionOccurrenceEntity
          val _tmpOccurrenceId: Long = _stmt.getLong(0)
          val _tmpPatternId: String = _stmt.getText(1)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: String = _stmt.getText(2)
          _tmpTimestamp = __temporalConverters.iso8601ToOffsetDateTime(_tmp)
          _tmpOccurrence = NutritionOccurrenceEntity(_tmpOccurrenceId, _tmpPatternId, _tmpTimestamp)
          // The id was registered in the first pass, so checkNotNull passes; an occurrence without
          // tags gets an empty list.
          val _tmpTags: MutableList<TagEntity> = checkNotNull(_tmpRelationMap.get(_stmt.getLong(0)))
          _tmpRelation.add(NutritionOccurrenceWithTags(_tmpOccurrence, _tmpTags))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same chunking and shared-list rules as loadEventRelations, applied to Tag rows keyed by
   * occurrenceId.
   */
  private fun loadTags(connection: SQLiteConnection, _map: LongSparseArray<MutableList<TagEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      val _tmpInnerMap: LongSparseArray<MutableList<TagEntity>> = LongSparseArray(999)
      var _mapIndex: Int = 0
      var _tmpIndex: Int = 0
      val _limit: Int = _map.size()
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          loadTags(connection, _tmpInnerMap)
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
      }
      if (_tmpIndex > 0) {
        loadTags(connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `tagRowId`,`occurrenceId`,`tagId` FROM `Tag` WHERE `occurrenceId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeyLen: Int = _map.size()
    for (_i: Int in 0..<_mapKeyLen) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "occurrenceId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<TagEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpTagRowId: Long = _stmt.getLong(0)
          val _tmpOccurrenceId: Long = _stmt.getLong(1)
          val _tmpTagId: String = _stmt.getText(2)
          // Columns are read by position in the SELECT order: tagRowId, occurrenceId, tagId.
          _tmpRelation.add(TagEntity(_tmpTagRowId, _tmpOccurrenceId, _tmpTagId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every Pattern row with all its child collections. A pattern with no children still
   * appears, with empty lists.
   */
  private fun queryPatterns(connection: SQLiteConnection): List<PatternWithOccurrences> {
    val _sql: String = "SELECT `Pattern`.`uuid` AS `uuid`, `Pattern`.`isActive` AS `isActive`, `Pattern`.`isReoccurring` AS `isReoccurring`, `Pattern`.`lastModified` AS `lastModified`, `Pattern`.`patternStart` AS `patternStart`, `Pattern`.`patternEnd` AS `patternEnd`, `Pattern`.`code` AS `code`, `Pattern`.`periodName` AS `periodName`, `Pattern`.`periodStart` AS `periodStart`, `Pattern`.`periodEnd` AS `periodEnd`, `Pattern`.`upperTarget` AS `upperTarget`, `Pattern`.`lowerTarget` AS `lowerTarget`, `Pattern`.`fastingUpperTarget` AS `fastingUpperTarget`, `Pattern`.`fastingCarbThreshold` AS `fastingCarbThreshold`, `Pattern`.`mealCarbThreshold` AS `mealCarbThreshold`, `Pattern`.`isReminderSet` AS `isReminderSet`, `Pattern`.`scheduledTimestamp` AS `scheduledTimestamp`, `Pattern`.`repeatDays` AS `repeatDays`, `Pattern`.`metaJson` AS `metaJson` FROM Pattern"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      val _collectionGlucoseOccurrences: ArrayMap<String, MutableList<GlucoseOccurrenceWithEvents>> =
          ArrayMap()
      val _collectionActivityOccurrences: ArrayMap<String,
          MutableList<ActivityOccurrenceEntity>> = ArrayMap()
      val _collectionNutritionOccurrences: ArrayMap<String,
          MutableList<NutritionOccurrenceWithTags>> = ArrayMap()
      // First pass registers each uuid (column 0) in all three maps with an empty list.
      // containsKey keeps an existing list if a uuid repeats.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionGlucoseOccurrences.containsKey(_tmpKey)) {
          _collectionGlucoseOccurrences.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionActivityOccurrences.containsKey(_tmpKey_1)) {
          _collectionActivityOccurrences.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionNutritionOccurrences.containsKey(_tmpKey_2)) {
          _collectionNutritionOccurrences.put(_tmpKey_2, ArrayList())
        }
      }
      // Rewinds, then runs the three child loaders on the same connection, so all lists are filled
      // before any PatternWithOccurrences is built.
      _stmt.reset()
      loadGlucoseOccurrences(connection, _collectionGlucoseOccurrences)
      loadActivityOccurrences(connection, _collectionActivityOccurrences)
      loadNutritionOccurrences(connection, _collectionNutritionOccurrences)
      val _result: MutableList<PatternWithOccurrences> = ArrayList()
      // Second pass reads columns by position, matching the aliased SELECT order from uuid (0) to
      // metaJson (18). There is no ORDER BY, so the list follows the order SQLite returns the rows
      // in.
      while (_stmt.step()) {
        val _tmpPattern: PatternEntity
        val _tmpUuid: String = _stmt.getText(0)
        val _tmpIsActive: Boolean
        // Stored 0 reads as false; any other value reads as true.
        val _tmp: Int = _stmt.getLong(1).toInt()
        _tmpIsActive = _tmp != 0
        val _tmpIsReoccurring: Boolean
        val _tmp_1: Int = _stmt.getLong(2).toInt()
        _tmpIsReoccurring = _tmp_1 != 0
        val _tmpLastModified: OffsetDateTime
        val _tmp_2: String = _stmt.getText(3)
        _tmpLastModified = __temporalConverters.iso8601ToOffsetDateTime(_tmp_2)
        val _tmpPatternStart: OffsetDateTime
        val _tmp_3: String = _stmt.getText(4)
        _tmpPatternStart = __temporalConverters.iso8601ToOffsetDateTime(_tmp_3)
        val _tmpPatternEnd: OffsetDateTime
        val _tmp_4: String = _stmt.getText(5)
        _tmpPatternEnd = __temporalConverters.iso8601ToOffsetDateTime(_tmp_4)
        val _tmpCode: Int
        val _tmp_5: Int = _stmt.getLong(6).toInt()
        _tmpCode = _tmp_5
        val _tmpPeriodName: PatternPeriodName
        val _tmp_6: String = _stmt.getText(7)
        _tmpPeriodName = __patternConverter.fromNameStringToPatternPeriodName(_tmp_6)
        val _tmpPeriodStart: LocalTime
        val _tmp_7: String = _stmt.getText(8)
        _tmpPeriodStart = __temporalConverters.iso8601ToLocalTime(_tmp_7)
        val _tmpPeriodEnd: LocalTime
        val _tmp_8: String = _stmt.getText(9)
        _tmpPeriodEnd = __temporalConverters.iso8601ToLocalTime(_tmp_8)
        val _tmpUpperTarget: GlucoseConcentration
        // The double from the column is narrowed to Float before the mg/dL conversion, matching
        // how the adapter wrote it.
        val _tmp_9: Float = _stmt.getDouble(10).toFloat()
        _tmpUpperTarget = __measurementConverter.mgdlToGlucoseConcentration(_tmp_9)
        val _tmpLowerTarget: GlucoseConcentration
        val _tmp_10: Float = _stmt.getDouble(11).toFloat()
        _tmpLowerTarget = __measurementConverter.mgdlToGlucoseConcentration(_tmp_10)
        val _tmpFastingUpperTarget: GlucoseConcentration
        val _tmp_11: Float = _stmt.getDouble(12).toFloat()
        _tmpFastingUpperTarget = __measurementConverter.mgdlToGlucoseConcentration(_tmp_11)
        val _tmpFastingCarbThreshold: Float
        val _tmp_12: Float = _stmt.getDouble(13).toFloat()
        _tmpFastingCarbThreshold = _tmp_12
        val _tmpMealCarbThreshold: Float
        val _tmp_13: Float = _stmt.getDouble(14).toFloat()
        _tmpMealCarbThreshold = _tmp_13
        val _tmpIsReminderSet: Boolean
        val _tmp_14: Int = _stmt.getLong(15).toInt()
        _tmpIsReminderSet = _tmp_14 != 0
        // A NULL column skips parsing and gives a null timestamp.
        val _tmpScheduledTimestamp: OffsetDateTime?
        val _tmp_15: String?
        if (_stmt.isNull(16)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(16)
        }
        _tmpScheduledTimestamp = _tmp_15?.let { __temporalConverters.iso8601ToOffsetDateTime(it) }
        val _tmpRepeatDays: PatternRepeatDays
        val _tmp_16: Int = _stmt.getLong(17).toInt()
        _tmpRepeatDays = __patternConverter.fromDaysToPatternRepeatDays(_tmp_16)
        val _tmpMetaJson: String?
        if (_stmt.isNull(18)) {
          _tmpMetaJson = null
        } else {
          _tmpMetaJson = _stmt.getText(18)
        }
        _tmpPattern = PatternEntity(_tmpUuid, _tmpIsActive, _tmpIsReoccurring, _tmpLastModified,
            _tmpPatternStart, _tmpPatternEnd, _tmpCode, _tmpPeriodName, _tmpPeriodStart, _tmpPeriodEnd,
            _tmpUpperTarget, _tmpLowerTarget, _tmpFastingUpperTarget, _tmpFastingCarbThreshold,
            _tmpMealCarbThreshold, _tmpIsReminderSet, _tmpScheduledTimestamp, _tmpRepeatDays,
            _tmpMetaJson)
        // getValue throws for a missing key, but every uuid was put into all three maps in the
        // first pass.
        val _tmpGlucoseOccurrences: List<GlucoseOccurrenceWithEvents> =
            _collectionGlucoseOccurrences.getValue(_stmt.getText(0))
        val _tmpActivityOccurrences: List<ActivityOccurrenceEntity> =
            _collectionActivityOccurrences.getValue(_stmt.getText(0))
        val _tmpNutritionOccurrences: List<NutritionOccurrenceWithTags> =
            _collectionNutritionOccurrences.getValue(_stmt.getText(0))
        val _item: PatternWithOccurrences = PatternWithOccurrences(_tmpPattern, _tmpGlucoseOccurrences,
            _tmpActivityOccurrences, _tmpNutritionOccurrences)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the largest stored lastModified value, or null. On an empty table MAX still yields one
   * row holding NULL, which gives null here.
   */
  private fun queryLastPatternModification(connection: SQLiteConnection): OffsetDateTime? {
    val _sql: String = "SELECT MAX(lastModified) FROM Pattern"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      val _result: OffsetDateTime?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        if (_tmp == null) {
          _result = null
        } else {
          _result = __temporalConverters.iso8601ToOffsetDateTime(_tmp)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The Flow runs queryPatterns in a transaction and runs it again whenever any listed table
   * changes. The list covers every table the query and its loaders read, so a change to an event
   * or tag also emits a new result.
   */
  public override fun getPatterns(): Flow<List<PatternWithOccurrences>> {
    val _tables: Array<String> = arrayOf("Event", "GlucoseOccurrence", "ActivityOccurrence",
        "Tag", "NutritionOccurrence", "Pattern")
    return createFlow(__db, true, _tables) { connection ->
        queryPatterns(connection)
    }
  }

  /**
   * Runs on a writable connection in a transaction and returns the row id from insertAndReturnId,
   * which is the id SQLite assigned when occurrenceId was 0.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insert(entity: GlucoseOccurrenceEntity): Long = performSuspending(__db,
      false, true) { connection ->
      val _result: Long = __insertAdapterOfGlucoseOccurrenceEntity.insertAndReturnId(connection,
          entity)
      _result
  }

  /**
   * REPLACE semantics: saving a pattern that conflicts with a stored row overwrites it instead of
   * failing.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insertOrUpdate(entity: PatternEntity): Unit = performSuspending(__db, false, true) { connection ->
      __insertAdapterOfPatternEntity.insert(connection, entity)
  }

  /**
   * Runs read-only and without a transaction, since it is a single aggregate SELECT.
   */
  public override suspend fun lastPatternModification(): OffsetDateTime? =
      performSuspending(__db, true, false) { connection ->
      val _result: OffsetDateTime? = queryLastPatternModification(connection)
      _result
  }

  /**
   * Same write path as the glucose insert; returns the new row id.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insert(entity: ActivityOccurrenceEntity): Long = performSuspending(__db,
      false, true) { connection ->
      val _result: Long = __insertAdapterOfActivityOccurrenceEntity.insertAndReturnId(connection,
          entity)
      _result
  }

  /**
   * Runs the superclass implementation inside one transaction, so all the writes it makes commit
   * or roll back together.
   */
  public override suspend fun insertOrUpdate(patterns: List<PatternDto>): Unit =
      performInTransactionSuspending(__db) {
      super@PatternDao_Impl.insertOrUpdate(patterns)
  }

  /**
   * Returns the row id so callers can link tags to this occurrence through occurrenceId.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insert(entity: NutritionOccurrenceEntity): Long = performSuspending(__db,
      false, true) { connection ->
      val _result: Long = __insertAdapterOfNutritionOccurrenceEntity.insertAndReturnId(connection,
          entity)
      _result
  }

  /**
   * Returns Unit, so the event's assigned id is not passed back to the caller.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insert(entity: EventEntity): Unit = performSuspending(__db, false, true) { connection ->
      __insertAdapterOfEventEntity.insert(connection, entity)
  }

  /**
   * Uses the shared TagEntityInsertAdapter; a conflict aborts this insert.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun insert(entity: TagEntity): Unit = performSuspending(__db, false, true) { connection ->
      __insertAdapterOfTagEntity.insert(connection, entity)
  }

  /**
   * Reports no converter classes that must be supplied from outside; the three converters are
   * built in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
