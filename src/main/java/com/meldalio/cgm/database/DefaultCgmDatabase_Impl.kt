package com.meldalio.cgm.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao_Impl
import com.meldalio.cgm.common.pattern.api.db.PatternDao
import com.meldalio.cgm.common.pattern.api.db.PatternDao_Impl
import kotlin.reflect.KClass
import q7.h_2
import q7.i_2
import q7.j
import q7.k
import androidx.sqlite.SQLiteConnection

public class DefaultCgmDatabase_Impl : DefaultCgmDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so each DAO is built once per database instance
     * even when first reached from several threads. Both DAOs hold a reference to this database.
     */
    private val _dismissedCardsDao = lazy { DefaultCgmDatabase_Impl.createDismissedCardsDao(this) }
    private val _patternDao = lazy { DefaultCgmDatabase_Impl.createPatternDao(this) }

    /**
     * No auto-migration needs a spec class, so this set stays empty. The map passed to
     * createAutoMigrations is therefore empty too.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out o7.a_2>> =
        LinkedHashSet()
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out o7.a_2>, o7.a_2>): List<o7.b_2> {
        val migrations = ArrayList<o7.b_2>()
        migrations.add(DefaultCgmDatabase_AutoMigration_1_2_Impl())
        migrations.add(DefaultCgmDatabase_AutoMigration_2_3_Impl())
        return migrations
    }

    /**
     * Converters are listed per DAO so Room can check that each one has been supplied when the
     * database is built.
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
        // The open delegate outlives this call, so the database is captured here for the
        // invalidation tracker setup in onOpen.
        val dependency = this
        val open: RoomOpenDelegate = object : RoomOpenDelegate(3, "7843c3fafd654f0ff8200d661f32dd59", "889655634d7a30b9587b5d8cfd146ef5") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The composite key allows one dismissal per card for each physicalCgmId.
                // Dismissing the same pair again violates the primary key unless the insert
                // replaces the row.
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `DismissedCard` (`cardId` TEXT NOT NULL, `physicalCgmId` TEXT NOT NULL, `trackingName` TEXT, `dismissedAt` TEXT NOT NULL, `payload` TEXT, PRIMARY KEY(`cardId`, `physicalCgmId`))", connection)
                // SQLite accepts a foreign key to a table that does not exist yet, such as
                // GlucoseOccurrence here, because it checks the reference only when rows change.
                // This is why this order of CREATE statements works.
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `Event` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `GlucoseOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
                cv.b_2.L("CREATE INDEX IF NOT EXISTS `index_Event_occurrenceId` ON `Event` (`occurrenceId`)", connection)
                // Cascades chain through the tables. Deleting one Pattern removes its Glucose,
                // Activity and Nutrition occurrences, then the Events of those glucose occurrences
                // and the Tags of those nutrition occurrences. Changing a Pattern uuid rewrites
                // patternId in every child row.
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `GlucoseOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
                cv.b_2.L("CREATE INDEX IF NOT EXISTS `index_GlucoseOccurrence_patternId` ON `GlucoseOccurrence` (`patternId`)", connection)
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `ActivityOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `activityId` TEXT NOT NULL, `tirFluctuation` REAL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
                cv.b_2.L("CREATE INDEX IF NOT EXISTS `index_ActivityOccurrence_patternId` ON `ActivityOccurrence` (`patternId`)", connection)
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `NutritionOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
                cv.b_2.L("CREATE INDEX IF NOT EXISTS `index_NutritionOccurrence_patternId` ON `NutritionOccurrence` (`patternId`)", connection)
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `Pattern` (`uuid` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isReoccurring` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `patternStart` TEXT NOT NULL, `patternEnd` TEXT NOT NULL, `code` INTEGER NOT NULL, `periodName` TEXT NOT NULL, `periodStart` TEXT NOT NULL, `periodEnd` TEXT NOT NULL, `upperTarget` REAL NOT NULL, `lowerTarget` REAL NOT NULL, `fastingUpperTarget` REAL NOT NULL, `fastingCarbThreshold` REAL NOT NULL, `mealCarbThreshold` REAL NOT NULL, `isReminderSet` INTEGER NOT NULL, `scheduledTimestamp` TEXT, `repeatDays` INTEGER NOT NULL DEFAULT 0, `metaJson` TEXT DEFAULT NULL, PRIMARY KEY(`uuid`))", connection)
                cv.b_2.L("CREATE TABLE IF NOT EXISTS `Tag` (`tagRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `NutritionOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
                cv.b_2.L("CREATE INDEX IF NOT EXISTS `index_Tag_occurrenceId` ON `Tag` (`occurrenceId`)", connection)
                cv.b_2.L("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
                // Room keeps the identity hash in the single row with id 42. INSERT OR REPLACE
                // keeps it at one row, even if this runs on a database that already holds that
                // row.
                cv.b_2.L("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7843c3fafd654f0ff8200d661f32dd59')", connection)
            }

            // Tables are dropped in creation order, children before parents in some cases but not
            // all. IF EXISTS keeps this from failing when a table is already gone.
            override fun dropAllTables(connection: SQLiteConnection) {
                cv.b_2.L("DROP TABLE IF EXISTS `DismissedCard`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `Event`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `GlucoseOccurrence`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `ActivityOccurrence`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `NutritionOccurrence`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `Pattern`", connection)
                cv.b_2.L("DROP TABLE IF EXISTS `Tag`", connection)
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                cv.b_2.L("PRAGMA foreign_keys = ON", connection)
                // The invalidation tracker is initialised only after foreign keys are enabled on
                // the same connection.
                dependency.internalInitInvalidationTracker(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                gd.c_2.k(connection)
            }

            // Each table is checked in turn against the live schema, and the first mismatch is
            // returned at once. Only one mismatched table is reported per open, even if several
            // differ. The expected column, key and index sets must mirror createAllTables exactly.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsDismissedCard = LinkedHashMap<String, h_2>()
                columnsDismissedCard["cardId"] = h_2(1, 1, "cardId", "TEXT", null, true)
                columnsDismissedCard["physicalCgmId"] = h_2(2, 1, "physicalCgmId", "TEXT", null, true)
                columnsDismissedCard["trackingName"] = h_2(0, 1, "trackingName", "TEXT", null, false)
                columnsDismissedCard["dismissedAt"] = h_2(0, 1, "dismissedAt", "TEXT", null, true)
                columnsDismissedCard["payload"] = h_2(0, 1, "payload", "TEXT", null, false)
                val foreignKeysDismissedCard = LinkedHashSet<i_2>()
                val indicesDismissedCard = LinkedHashSet<j>()
                val infoDismissedCard = k("DismissedCard", columnsDismissedCard, foreignKeysDismissedCard, indicesDismissedCard)
                val existingDismissedCard = gs.b_2.U("DismissedCard", connection)
                // A failed result names both the table and the entity class and prints the
                // expected and found definitions, so the text is useful for diagnosing a bad
                // migration.
                if (!infoDismissedCard.equals(existingDismissedCard)) {
                    return RoomOpenDelegate.ValidationResult(false, "DismissedCard(com.meldalio.cgm.common.cards.dao.DismissedCard).\n Expected:\n$infoDismissedCard\n Found:\n$existingDismissedCard")
                }
                val columnsEvent = LinkedHashMap<String, h_2>()
                columnsEvent["eventId"] = h_2(1, 1, "eventId", "INTEGER", null, true)
                columnsEvent["occurrenceId"] = h_2(0, 1, "occurrenceId", "INTEGER", null, true)
                columnsEvent["start"] = h_2(0, 1, "start", "TEXT", null, true)
                columnsEvent["end"] = h_2(0, 1, "end", "TEXT", null, true)
                val foreignKeysEvent = LinkedHashSet<i_2>()
                foreignKeysEvent.add(i_2("GlucoseOccurrence", "CASCADE", "CASCADE", listOf("occurrenceId"), listOf("occurrenceId")))
                val indicesEvent = LinkedHashSet<j>()
                // The index names and the ASC order must match the CREATE INDEX statements,
                // because indices are part of what is compared.
                indicesEvent.add(j("index_Event_occurrenceId", false, listOf("occurrenceId"), listOf("ASC")))
                val infoEvent = k("Event", columnsEvent, foreignKeysEvent, indicesEvent)
                val existingEvent = gs.b_2.U("Event", connection)
                if (!infoEvent.equals(existingEvent)) {
                    return RoomOpenDelegate.ValidationResult(false, "Event(com.meldalio.cgm.common.pattern.api.db.entities.EventEntity).\n Expected:\n$infoEvent\n Found:\n$existingEvent")
                }
                val columnsGlucoseOccurrence = LinkedHashMap<String, h_2>()
                columnsGlucoseOccurrence["occurrenceId"] = h_2(1, 1, "occurrenceId", "INTEGER", null, true)
                columnsGlucoseOccurrence["patternId"] = h_2(0, 1, "patternId", "TEXT", null, true)
                columnsGlucoseOccurrence["date"] = h_2(0, 1, "date", "TEXT", null, true)
                val foreignKeysGlucoseOccurrence = LinkedHashSet<i_2>()
                foreignKeysGlucoseOccurrence.add(i_2("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesGlucoseOccurrence = LinkedHashSet<j>()
                indicesGlucoseOccurrence.add(j("index_GlucoseOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoGlucoseOccurrence = k("GlucoseOccurrence", columnsGlucoseOccurrence, foreignKeysGlucoseOccurrence, indicesGlucoseOccurrence)
                val existingGlucoseOccurrence = gs.b_2.U("GlucoseOccurrence", connection)
                if (!infoGlucoseOccurrence.equals(existingGlucoseOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "GlucoseOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceEntity).\n Expected:\n$infoGlucoseOccurrence\n Found:\n$existingGlucoseOccurrence")
                }
                val columnsActivityOccurrence = LinkedHashMap<String, h_2>()
                columnsActivityOccurrence["occurrenceId"] = h_2(1, 1, "occurrenceId", "INTEGER", null, true)
                columnsActivityOccurrence["patternId"] = h_2(0, 1, "patternId", "TEXT", null, true)
                columnsActivityOccurrence["timestamp"] = h_2(0, 1, "timestamp", "TEXT", null, true)
                columnsActivityOccurrence["activityId"] = h_2(0, 1, "activityId", "TEXT", null, true)
                columnsActivityOccurrence["tirFluctuation"] = h_2(0, 1, "tirFluctuation", "REAL", null, false)
                val foreignKeysActivityOccurrence = LinkedHashSet<i_2>()
                foreignKeysActivityOccurrence.add(i_2("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesActivityOccurrence = LinkedHashSet<j>()
                indicesActivityOccurrence.add(j("index_ActivityOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoActivityOccurrence = k("ActivityOccurrence", columnsActivityOccurrence, foreignKeysActivityOccurrence, indicesActivityOccurrence)
                val existingActivityOccurrence = gs.b_2.U("ActivityOccurrence", connection)
                if (!infoActivityOccurrence.equals(existingActivityOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "ActivityOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity).\n Expected:\n$infoActivityOccurrence\n Found:\n$existingActivityOccurrence")
                }
                val columnsNutritionOccurrence = LinkedHashMap<String, h_2>()
                columnsNutritionOccurrence["occurrenceId"] = h_2(1, 1, "occurrenceId", "INTEGER", null, true)
                columnsNutritionOccurrence["patternId"] = h_2(0, 1, "patternId", "TEXT", null, true)
                columnsNutritionOccurrence["timestamp"] = h_2(0, 1, "timestamp", "TEXT", null, true)
                val foreignKeysNutritionOccurrence = LinkedHashSet<i_2>()
                foreignKeysNutritionOccurrence.add(i_2("Pattern", "CASCADE", "CASCADE", listOf("patternId"), listOf("uuid")))
                val indicesNutritionOccurrence = LinkedHashSet<j>()
                indicesNutritionOccurrence.add(j("index_NutritionOccurrence_patternId", false, listOf("patternId"), listOf("ASC")))
                val infoNutritionOccurrence = k("NutritionOccurrence", columnsNutritionOccurrence, foreignKeysNutritionOccurrence, indicesNutritionOccurrence)
                val existingNutritionOccurrence = gs.b_2.U("NutritionOccurrence", connection)
                if (!infoNutritionOccurrence.equals(existingNutritionOccurrence)) {
                    return RoomOpenDelegate.ValidationResult(false, "NutritionOccurrence(com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceEntity).\n Expected:\n$infoNutritionOccurrence\n Found:\n$existingNutritionOccurrence")
                }
                val columnsPattern = LinkedHashMap<String, h_2>()
                columnsPattern["uuid"] = h_2(1, 1, "uuid", "TEXT", null, true)
                columnsPattern["isActive"] = h_2(0, 1, "isActive", "INTEGER", null, true)
                columnsPattern["isReoccurring"] = h_2(0, 1, "isReoccurring", "INTEGER", null, true)
                columnsPattern["lastModified"] = h_2(0, 1, "lastModified", "TEXT", null, true)
                columnsPattern["patternStart"] = h_2(0, 1, "patternStart", "TEXT", null, true)
                columnsPattern["patternEnd"] = h_2(0, 1, "patternEnd", "TEXT", null, true)
                columnsPattern["code"] = h_2(0, 1, "code", "INTEGER", null, true)
                columnsPattern["periodName"] = h_2(0, 1, "periodName", "TEXT", null, true)
                columnsPattern["periodStart"] = h_2(0, 1, "periodStart", "TEXT", null, true)
                columnsPattern["periodEnd"] = h_2(0, 1, "periodEnd", "TEXT", null, true)
                columnsPattern["upperTarget"] = h_2(0, 1, "upperTarget", "REAL", null, true)
                columnsPattern["lowerTarget"] = h_2(0, 1, "lowerTarget", "REAL", null, true)
                columnsPattern["fastingUpperTarget"] = h_2(0, 1, "fastingUpperTarget", "REAL", null, true)
                columnsPattern["fastingCarbThreshold"] = h_2(0, 1, "fastingCarbThreshold", "REAL", null, true)
                columnsPattern["mealCarbThreshold"] = h_2(0, 1, "mealCarbThreshold", "REAL", null, true)
                columnsPattern["isReminderSet"] = h_2(0, 1, "isReminderSet", "INTEGER", null, true)
                columnsPattern["scheduledTimestamp"] = h_2(0, 1, "scheduledTimestamp", "TEXT", null, false)
                // The default is given as a string because it is matched against the DEFAULT text
                // in the table definition.
                columnsPattern["repeatDays"] = h_2(0, 1, "repeatDays", "INTEGER", "0", true)
                columnsPattern["metaJson"] = h_2(0, 1, "metaJson", "TEXT", "NULL", false)
                val foreignKeysPattern = LinkedHashSet<i_2>()
                val indicesPattern = LinkedHashSet<j>()
                val infoPattern = k("Pattern", columnsPattern, foreignKeysPattern, indicesPattern)
                val existingPattern = gs.b_2.U("Pattern", connection)
                if (!infoPattern.equals(existingPattern)) {
                    return RoomOpenDelegate.ValidationResult(false, "Pattern(com.meldalio.cgm.common.pattern.api.db.entities.PatternEntity).\n Expected:\n$infoPattern\n Found:\n$existingPattern")
                }
                val columnsTag = LinkedHashMap<String, h_2>()
                columnsTag["tagRowId"] = h_2(1, 1, "tagRowId", "INTEGER", null, true)
                columnsTag["occurrenceId"] = h_2(0, 1, "occurrenceId", "INTEGER", null, true)
                columnsTag["tagId"] = h_2(0, 1, "tagId", "TEXT", null, true)
                val foreignKeysTag = LinkedHashSet<i_2>()
                foreignKeysTag.add(i_2("NutritionOccurrence", "CASCADE", "CASCADE", listOf("occurrenceId"), listOf("occurrenceId")))
                val indicesTag = LinkedHashSet<j>()
                indicesTag.add(j("index_Tag_occurrenceId", false, listOf("occurrenceId"), listOf("ASC")))
                val infoTag = k("Tag", columnsTag, foreignKeysTag, indicesTag)
                val existingTag = gs.b_2.U("Tag", connection)
                if (!infoTag.equals(existingTag)) {
                    return RoomOpenDelegate.ValidationResult(false, "Tag(com.meldalio.cgm.common.pattern.api.db.entities.TagEntity).\n Expected:\n$infoTag\n Found:\n$existingTag")
                }
                // Success is reported only after all seven tables have matched.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return open
    }

    /**
     * Every table is listed so observers of any table get notified of writes. The shadow table and
     * view maps are empty because the schema declares no FTS tables and no views. A new table must
     * be added here as well.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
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
        // true is passed because the tables declare foreign keys. The list must name every table,
        // or rows in the unlisted ones survive a clear.
        super.performClear(true, "DismissedCard", "Event", "GlucoseOccurrence", "ActivityOccurrence", "NutritionOccurrence", "Pattern", "Tag")
    }

    public override fun dismissedCardsDao(): DismissedCardsDao = _dismissedCardsDao.value

    public override fun patternDao(): PatternDao = _patternDao.value

    /**
     * These factories bind each DAO implementation to this database, and only the lazy properties
     * above call them.
     */
    private companion object {
        fun createDismissedCardsDao(impl: DefaultCgmDatabase_Impl) = DismissedCardsDao_Impl(impl)
        fun createPatternDao(impl: DefaultCgmDatabase_Impl) = PatternDao_Impl(impl)
    }
}
