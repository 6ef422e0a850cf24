/*
 * Holds the Room schema migrations for the database and checks their chain when the object is
 * first initialised. The one migration, from version 1 to 2, adds the availability columns to
 * SyncInfo. The init block then checks that the list starts at INITIAL_VERSION, ends at
 * LATEST_VERSION and has no gaps, throwing IllegalStateException otherwise.
 */
package com.quanoto.rmf.dawn.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DawnMigrations {
    const val INITIAL_VERSION = 1
    const val LATEST_VERSION = 2

    /**
     * Validation reads this list front to back, so migrations must be listed in ascending version
     * order.
     */
    val migrations = listOf(
        object: Migration(INITIAL_VERSION, LATEST_VERSION) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The NOT NULL column needs DEFAULT 0 so existing rows get a value; it also
                // matches the entity's defaultValue, which Room compares against the schema.
                db.execSQL(
                    """
                        ALTER TABLE SyncInfo
                        ADD COLUMN previousDataPointAvailabilityType INTEGER NOT NULL DEFAULT 0
                    """.trimIndent()
                )
                // The availabilityStart_ prefix lets Room map these nullable columns to the
                // embedded timestamp, so old rows read it as null.
                db.execSQL(
                    """
                        ALTER TABLE SyncInfo
                        ADD COLUMN availabilityStart_timestampMilliseconds INTEGER
                    """.trimIndent()
                )
                db.execSQL(
                    """
                        ALTER TABLE SyncInfo
                        ADD COLUMN availabilityStart_timezone TEXT
                    """.trimIndent()
                )
            }
        }
    )

    /**
     * Performs a number of checks to ensure the migrations defined in the code are valid.
     */
    private fun validateMigrations(migrationList: List<Migration>) {
        // Must start with the initial version
        migrationList.first().apply {
            // first() throws NoSuchElementException on an empty list before this check runs.
            check(startVersion == INITIAL_VERSION) {
                "The first migration must have the start version of 1, but was $startVersion."
            }
        }
        // Must end with the latest version
        migrationList.last().apply {
            check(endVersion == LATEST_VERSION) {
                "The last migration must end at version $LATEST_VERSION, but was $endVersion"
            }
        }
        // Migrations must be contiguous
        (migrationList.indices.toList().dropLast(1)).forEach { index ->
            val currentMigration = migrationList[index]
            val nextMigration = migrationList[index + 1]
            check(currentMigration.endVersion == nextMigration.startVersion) {
                "Migration gap detected: migration $index ends at version ${currentMigration.endVersion}, " +
                    "but migration ${index + 1} starts at version ${nextMigration.startVersion}"
            }
        }
    }

    /**
     * Runs on first access to the object, so a broken chain fails before Room ever uses the list.
     */
    init {
        validateMigrations(migrations)
    }
}
