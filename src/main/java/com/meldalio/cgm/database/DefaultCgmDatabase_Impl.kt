/*
 * Describes the Room schema for seven tables, checks it when a database is opened, and gives out
 * the two DAOs for this database. Room uses the delegate from createOpenDelegate in one of two
 * ways. A new file goes through createAllTables. An existing file goes through onPreMigrate, then
 * the two auto-migrations, then onValidateSchema. Every open ends in onOpen, which turns on
 * foreign keys and starts the invalidation tracker. The same seven table names are listed
 * separately in the create, drop, validate, tracker and clear code, so a table added or renamed in
 * one place must be changed in all of them, or validation and change tracking will no longer
 * agree.
 */
package com.meldalio.cgm.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao_Impl
import com.meldalio.cgm.common.pattern.api.db.PatternDao
import com.meldalio.cgm.common.pattern.api.db.PatternDao_Impl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Concrete database that Room builds. It owns the schema, the migration list and one instance of
 * each DAO.
 */
public class DefaultCgmDatabase_Impl : DefaultCgmDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is built once, on first use, even if
     * threads race on that first call; later calls reuse the same instance.
     */
    private val _dismissedCardsDao = lazy { DefaultCgmDatabase_Impl.createDismissedCardsDao(this) }
    private val _patternDao = lazy { DefaultCgmDatabase_Impl.createPatternDao(this) }

    /**
     * No auto-migration needs a spec class, so this set is empty and the map passed to
     * createAutoMigrations can be ignored.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        LinkedHashSet()
    /**
     * Returns the steps in order, 1 to 2 and then 2 to 3, which reach the version 3 declared in
     * the open delegate. For example, a file at version 1 runs both steps, and a file at version 2
     * runs only the second.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = ArrayList<Migration>()
        migrations.add(DefaultCgmDatabase_AutoMigration_1_2_Impl())
        migrations.add(DefaultCgmDatabase_AutoMigration_2_3_Impl())
        return migrations
    }

    /**
     * Maps each DAO interface to the type converters its implementation asks for, so Room can
     * check that the converters are supplied before the DAOs are used.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val requiredConverterClasses = LinkedHashMap<KClass<*>, List<KClass<*>>>()

        requiredConverterClasses[DismissedCardsDao::class] =
            DismissedCardsDao_Impl.getRequiredConverters()
        requiredConverterClasses[PatternDao::class] =
            PatternDao_Impl.getRequiredConverters()

        return requiredConverterClasses
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // Keeps a reference to the outer database, because inside the anonymous delegate below,
        // this refers to the delegate itself.
        val dependency = this
        // Declares schema version 3 and two identity hashes. The first hash must be the same text
        // written into room_master_table at the end of createAllTables, or Room will treat the
        // stored schema as different from this one.
        val open: RoomOpenDelegate = object : RoomOpenDelegate(3, "7843c3fafd654f0ff8200d661f32dd59", "888143b6d2bedce5e016acfeb3b887f2") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The primary key has two columns, so one cardId can be stored once for each
                // physicalCgmId. Inserting the same pair again breaks the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DismissedCard` (`cardId` TEXT NOT NULL, `physicalCgmId` TEXT NOT NULL, `trackingName` TEXT, `dismissedAt` TEXT NOT NULL, `payload` TEXT, PRIMARY KEY(`cardId`, `physicalCgmId`))")
                // Each Event belongs to one GlucoseOccurrence. Deleting that occurrence deletes
                // its events, and changing its occurrenceId updates them. SQLite checks foreign
                // keys only when rows change, so this table can be created before the table it
                // refers to.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `GlucoseOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Indexes the child column so that cascades and lookups by occurrenceId do not
                // scan the whole table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_occurrenceId` ON `Event` (`occurrenceId`)")
                // Glucose, activity and nutrition occurrences all point at Pattern.uuid. Deleting
                // a pattern removes its occurrences, and through them their events and tags.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `GlucoseOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseOccurrence_patternId` ON `GlucoseOccurrence` (`patternId`)")
                // tirFluctuation is the only nullable column in this table, which matches the
                // notNull flag of false given for it during validation.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `activityId` TEXT NOT NULL, `tirFluctuation` REAL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityOccurrence_patternId` ON `ActivityOccurrence` (`patternId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NutritionOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NutritionOccurrence_patternId` ON `NutritionOccurrence` (`patternId`)")
                // Booleans such as isActive are stored as INTEGER. repeatDays defaults to 0 and
                // metaJson to NULL, and validation expects exactly these defaults, so change the
                // SQL and the validation entries together.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Pattern` (`uuid` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isReoccurring` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `patternStart` TEXT NOT NULL, `patternEnd` TEXT NOT NULL, `code` INTEGER NOT NULL, `periodName` TEXT NOT NULL, `periodStart` TEXT NOT NULL, `periodEnd` TEXT NOT NULL, `upperTarget` REAL NOT NULL, `lowerTarget` REAL NOT NULL, `fastingUpperTarget` REAL NOT NULL, `fastingCarbThreshold` REAL NOT NULL, `mealCarbThreshold` REAL NOT NULL, `isReminderSet` INTEGER NOT NULL, `scheduledTimestamp` TEXT, `repeatDays` INTEGER NOT NULL DEFAULT 0, `metaJson` TEXT DEFAULT NULL, PRIMARY KEY(`uuid`))")
                // Tags hang off nutrition occurrences, not patterns, so deleting one nutrition
                // occurrence removes only its own tags.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `NutritionOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Tag_occurrenceId` ON `Tag` (`occurrenceId`)")
                // Keeps the schema identity hash in a one-row table. Room compares it on later
                // opens.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the single row keyed by id, so running this again
                // never adds a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7843c3fafd654f0ff8200d661f32dd59')")
            }

            // Drops the seven entity tables, and SQLite drops their indexes with them.
            // room_master_table is not dropped here.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `DismissedCard`")
                connection.execSQL("DROP TABLE IF EXISTS `Event`")
                connection.execSQL("DROP TABLE IF EXISTS `GlucoseOccurrence`")
                connection.execSQL("DROP TABLE IF EXISTS `ActivityOccurrence`")
                connection.execSQL("DROP TABLE IF EXISTS `NutritionOccurrence`")
                connection.execSQL("DROP TABLE IF EXISTS `Pattern`")
                connection.execSQL("DROP TABLE IF EXISTS `Tag`")
            }

            // Nothing else is needed after the tables are created.
            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Registers this connection with the outer database's invalidation tracker, so
                // observers learn about writes to the tables listed in createInvalidationTracker.
                dependency.internalInitInvalidationTracker(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration, so FTS sync triggers are removed before the
                // migrations change the tables.
                dropFtsSyncTriggers(connection)
            }

            // Checks the tables in declaration order and returns at the first one whose live
            // schema differs from what is expected. The failure message shows both versions.
            // Success is returned only after all seven match. In each Column, the boolean is
            // notNull and the number is the column's place in the primary key. For example, cardId
            // is 1 and physicalCgmId is 2, matching PRIMARY KEY(cardId, physicalCgmId); 0 means
            // the column is not part of the key.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsDismissedCard = LinkedHashMap<String, Column>()
                columnsDismissedCard["cardId"] = Column("cardId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsDismissedCard["physicalCgmId"] = Column("physicalCgmId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
                columnsDismissedCard["trackingName"] = Column("trackingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsDismissedCard["dismissedAt"] = Column("dismissedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsDismissedCard["payload"] = Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysDismissedCard = LinkedHashSet<ForeignKey>()
                val indicesDismissedCard = LinkedHashSet<Index>()
                val infoDismissedCard = TableInfo("DismissedCard", columnsDismissedCard, foreignKeysDismissedCard, indicesDismissedCard)
                // Reads the table's current columns, foreign keys and indexes from the open
                // connection so they can be compared with the expected description.
                val existingDismissedCard = TableInfo.read(connection, "DismissedCard")
                if (!infoDismissedCard.equals(existingDismissedCard)) {
                    return RoomOpenDelegate.ValidationResult(false, "DismissedCard(com.meldalio.cgm.common.cards.dao.DismissedCard).\n Expected:\n$infoDismissedCard\n Found:\n$existingDismissedCard")
                }
                val columnsEvent = LinkedHashMap<String, Column>()
                columnsEvent["eventId"] = Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsEvent["occurrenceId"] = Column("occurrenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsEvent["start"] = Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsEvent["end"] = Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysEvent = LinkedHashSet<ForeignKey>()
                // Describes the foreign key in this order: referenced table, delete action, update
                // action, local columns, referenced columns. Both actions here are CASCADE, to
                // match the CREATE TABLE statement.
                foreignKeysEvent.add(ForeignKey("GlucoseOccurrence", "CASCADE", "CASCADE", listOf("occurrenceId"), listOf("occurrenceId")))
                val indicesEvent = LinkedHashSet<Index>()
                // A non-unique, ascending index on occurrenceId, matching the CREATE INDEX
                // statement above.
                indicesEvent.add(Index("index_Event_occurrenceId", false, listOf("occurrenceId"), listOf("ASC")))
                val infoEvent = TableInfo("Event", columnsEvent, foreignKeysEvent, indicesEvent)
                val existingEvent = TableInfo.read(connection, "Event")
                if (!infoEvent.equals(existingEvent)) {
                    return RoomOpenDelegate.ValidationResult(false, "Event(com.meldalio.cgm.common.pattern.api.db.entities.EventEntity).\n Expected:\n$infoEvent\n Found:\n$existingEvent")
                }
                val columnsGlucoseOccurrence = LinkedHashMap<String, Column>()
                columnsGlucoseOccurrence["occurrenceId"] = Column("occurrenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsGlucoseOccurrence["patternId"] = Column("patternId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsGlucoseOccurrence["date"] = Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysGlucoseOccurrence = LinkedHashSet<ForeignKey>()
                // GlucoseOccurrence.patternId must refer to Pattern.uuid with cascading delete and
                // update, just as in its CREATE TABLE.
                foreignKeysGlucoseOccurrence.add(ForeignKey("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesGlucoseOccurrence = LinkedHashSet<Index>()
                indicesGlucoseOccurrence.add(Index("index_GlucoseOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoGlucoseOccurrence = TableInfo("GlucoseOccurrence", columnsGlucoseOccurrence, foreignKeysGlucoseOccurrence, indicesGlucoseOccurrence)
                val existingGlucoseOccurrence = TableInfo.read(connection, "GlucoseOccurrence")
                if (!infoGlucoseOccurrence.equals(existingGlucoseOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "GlucoseOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceEntity).\n Expected:\n$infoGlucoseOccurrence\n Found:\n$existingGlucoseOccurrence")
                }
                val columnsActivityOccurrence = LinkedHashMap<String, Column>()
                columnsActivityOccurrence["occurrenceId"] = Column("occurrenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsActivityOccurrence["patternId"] = Column("patternId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsActivityOccurrence["timestamp"] = Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsActivityOccurrence["activityId"] = Column("activityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // The false flag matches the nullable tirFluctuation column. If it were true,
                // every existing database would fail validation.
                columnsActivityOccurrence["tirFluctuation"] = Column("tirFluctuation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysActivityOccurrence = LinkedHashSet<ForeignKey>()
                foreignKeysActivityOccurrence.add(ForeignKey("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesActivityOccurrence = LinkedHashSet<Index>()
                indicesActivityOccurrence.add(Index("index_ActivityOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoActivityOccurrence = TableInfo("ActivityOccurrence", columnsActivityOccurrence, foreignKeysActivityOccurrence, indicesActivityOccurrence)
                val existingActivityOccurrence = TableInfo.read(connection, "ActivityOccurrence")
                if (!infoActivityOccurrence.equals(existingActivityOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "ActivityOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity).\n Expected:\n$infoActivityOccurrence\n Found:\n$existingActivityOccurrence")
                }
                val columnsNutritionOccurrence = LinkedHashMap<String, Column>()
                columnsNutritionOccurrence["occurrenceId"] = Column("occurrenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsNutritionOccurrence["patternId"] = Column("patternId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsNutritionOccurrence["timestamp"] = Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysNutritionOccurrence = LinkedHashSet<ForeignKey>()
                foreignKeysNutritionOccurrence.add(ForeignKey("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesNutritionOccurrence = LinkedHashSet<Index>()
                indicesNutritionOccurrence.add(Index("index_NutritionOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoNutritionOccurrence = TableInfo("NutritionOccurrence", columnsNutritionOccurrence, foreignKeysNutritionOccurrence, indicesNutritionOccurrence)
                val existingNutritionOccurrence = TableInfo.read(connection, "NutritionOccurrence")
                if (!infoNutritionOccurrence.equals(existingNutritionOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "NutritionOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceEntity).\n Expected:\n$infoNutritionOccurrence\n Found:\n$existingNutritionOccurrence")
                }
                val columnsPattern = LinkedHashMap<String, Column>()
                // uuid is the only primary key column, at place 1. Pattern has no foreign keys or
                // indexes of its own, so the two sets below stay empty.
                columnsPattern["uuid"] = Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["isActive"] = Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["isReoccurring"] = Column("isReoccurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["lastModified"] = Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["patternStart"] = Column("patternStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["patternEnd"] = Column("patternEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["code"] = Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["periodName"] = Column("periodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["periodStart"] = Column("periodStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["periodEnd"] = Column("periodEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["upperTarget"] = Column("upperTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["lowerTarget"] = Column("lowerTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["fastingUpperTarget"] = Column("fastingUpperTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["fastingCarbThreshold"] = Column("fastingCarbThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["mealCarbThreshold"] = Column("mealCarbThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["isReminderSet"] = Column("isReminderSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsPattern["scheduledTimestamp"] = Column("scheduledTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // The expected default is the SQL text "0", matching DEFAULT 0. A different
                // default in the CREATE statement or a migration would cause a mismatch here.
                columnsPattern["repeatDays"] = Column("repeatDays", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY)
                // The default is the literal SQL text NULL, not a Kotlin null, because the CREATE
                // statement declares DEFAULT NULL.
                columnsPattern["metaJson"] = Column("metaJson", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysPattern = LinkedHashSet<ForeignKey>()
                val indicesPattern = LinkedHashSet<Index>()
                val infoPattern = TableInfo("Pattern", columnsPattern, foreignKeysPattern, indicesPattern)
                val existingPattern = TableInfo.read(connection, "Pattern")
                if (!infoPattern.equals(existingPattern)) {
                    return RoomOpenDelegate.ValidationResult(false, "Pattern(com.meldalio.cgm.common.pattern.api.db.entities.PatternEntity).\n Expected:\n$infoPattern\n Found:\n$existingPattern")
                }
                val columnsTag = LinkedHashMap<String, Column>()
                columnsTag["tagRowId"] = Column("tagRowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columnsTag["occurrenceId"] = Column("occurrenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columnsTag["tagId"] = Column("tagId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeysTag = LinkedHashSet<ForeignKey>()
                // Tag's foreign key points at NutritionOccurrence.occurrenceId, not at Pattern, in
                // line with its CREATE TABLE.
                foreignKeysTag.add(ForeignKey("NutritionOccurrence", "CASCADE", "CASCADE", listOf("occurrenceId"), listOf("occurrenceId")))
                val indicesTag = LinkedHashSet<Index>()
                indicesTag.add(Index("index_Tag_occurrenceId", false, listOf("occurrenceId"), listOf("ASC")))
                val infoTag = TableInfo("Tag", columnsTag, foreignKeysTag, indicesTag)
                val existingTag = TableInfo.read(connection, "Tag")
                if (!infoTag.equals(existingTag)) {
                    return RoomOpenDelegate.ValidationResult(false, "Tag(com.meldalio.cgm.common.pattern.api.db.entities.TagEntity).\n Expected:\n$infoTag\n Found:\n$existingTag")
                }
                // All seven tables matched, so no error message is needed.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return open
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty: no table is given a shadow table and no view depends on a table.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // Watches the same seven tables that are created above, so a write to any of them notifies
        // observers of queries that read it.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "DismissedCard",
            "Event",
            "GlucoseOccurrence",
            "ActivityOccurrence",
            "NutritionOccurrence",
            "Pattern",
            "Tag"
        )
    }

    public override fun clearAllTables() {
        // Deletes the rows of all seven tables but keeps the tables. The true flag tells the base
        // class that foreign keys are present.
        super.performClear(true, "DismissedCard", "Event", "GlucoseOccurrence", "ActivityOccurrence", "NutritionOccurrence", "Pattern", "Tag")
    }

    /**
     * Returns the single lazily built DismissedCardsDao.
     */
    public override fun dismissedCardsDao(): DismissedCardsDao = _dismissedCardsDao.value

    /**
     * Returns the single lazily built PatternDao.
     */
    public override fun patternDao(): PatternDao = _patternDao.value

    /**
     * Factories called by the lazy fields. Each gives this database to its DAO implementation.
     */
    private companion object {
        fun createDismissedCardsDao(impl: DefaultCgmDatabase_Impl) = DismissedCardsDao_Impl(impl)
        fun createPatternDao(impl: DefaultCgmDatabase_Impl) = PatternDao_Impl(impl)
    }
}
