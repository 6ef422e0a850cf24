/*
 * Declares the app's Room database as an abstract class that implements CgmDatabase, exposes the
 * dismissed-card and pattern DAOs, and holds the hook that runs after the version 2 to 3
 * migration.
 */
package com.meldalio.cgm.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.pattern.api.db.PatternDao

abstract class DefaultCgmDatabase : RoomDatabase(), CgmDatabase {

    internal class MigrationSpec2To3 : AutoMigrationSpec {
        // Nothing to do after the automatic migration from version 2 to 3.
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }

    abstract override fun dismissedCardsDao(): DismissedCardsDao
    abstract override fun patternDao(): PatternDao
}
