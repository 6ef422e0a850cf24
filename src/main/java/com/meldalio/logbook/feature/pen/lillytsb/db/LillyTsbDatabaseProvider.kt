/*
 * Opens a separate Room database per pen, with a file name built from the pen serial number, and
 * returns its dose DAO. When the file is first created, a callback installs a SQL trigger that
 * numbers newly inserted doses. A downgrade wipes the database instead of failing.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb

class LillyTsbDatabaseProvider(private val context: Context) {

    private fun dbFile(pen: LillyTsb) = "${pen.serialNumber}-lilly-tsb-db"

    private fun dbForLillyTsb(filename: String) = Room
        .databaseBuilder(
            context,
            LillyTsbDatabase::class.java,
            filename
        )
        .fallbackToDestructiveMigrationOnDowngrade()
        .onCreateDatabase {
            it.execSQL(CREATE_AUTOINCREMENT_TRIGGER)
        }
        .build()

    private fun <T : RoomDatabase> RoomDatabase.Builder<T>.onCreateDatabase(block: (SupportSQLiteDatabase) -> Unit) =
        apply {
            addCallback(object : RoomDatabase.Callback() {
                @SuppressLint("MissingSuperCall")
                override fun onCreate(db: SupportSQLiteDatabase) {
                    block(db)
                }
            })
        }

    /**
     * Builds a new database instance on every call; two calls for one pen share data only through
     * the same file.
     */
    fun provideLillyTsbDoseDao(pen: LillyTsb): LillyTsbInsulinDoseDao =
        dbForLillyTsb(dbFile(pen)).doseDao()

    companion object {
        // Example: rows with order 1 and 2 exist; a row inserted with order 0 is updated to 3,
        // found by its sequence_number primary key.
        private const val CREATE_AUTOINCREMENT_TRIGGER =
            "CREATE TRIGGER auto_increment_order AFTER INSERT ON LillyTsbInsulinDose WHEN new.`order` = 0 BEGIN UPDATE LillyTsbInsulinDose SET `order` = (SELECT IFNULL(MAX(`order`), 0) + 1 FROM LillyTsbInsulinDose) WHERE sequence_number = new.sequence_number; END;"
    }
}
