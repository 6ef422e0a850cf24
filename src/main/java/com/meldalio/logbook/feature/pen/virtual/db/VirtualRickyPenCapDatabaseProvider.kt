/*
 * Opens a separate Room database file for each virtual pen, named from its serial number, and
 * returns that database's dose DAO. While building the database it registers a creation callback
 * that adds an SQL trigger. The trigger gives each inserted row whose order is 0 the next order
 * number.
 */
package com.meldalio.logbook.feature.pen.virtual.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap

internal class VirtualRickyPenCapDatabaseProvider(private val context: Context) {

    /**
     * Each call builds a new database instance through Room.databaseBuilder.
     */
    fun provideVirtualRickyPenCapDoseDao(pen: VirtualRickyPenCap): VirtualRickyPenCapInsulinDoseDao {
        return dbForPen(dbFile(pen)).doseDao()
    }

    /**
     * The serial number is part of the file name, so pens with different serials use separate
     * files and the same serial reopens the same data.
     */
    private fun dbFile(pen: VirtualRickyPenCap) : String {
        return "ricky-pen-db-${pen.serialNumber}"
    }

    /**
     * If the stored schema version is newer than the code's, Room wipes and recreates the database
     * instead of failing.
     */
    private fun dbForPen(filename: String) =
        Room.databaseBuilder(context, VirtualRickyPenCapDatabase::class.java, filename)
            .fallbackToDestructiveMigrationOnDowngrade()
            .onCreateDatabase {
                // Runs only when the file is first created, after Room has made the table the
                // trigger refers to.
                it.execSQL(CREATE_AUTOINCREMENT_TRIGGER)
            }
            .build()

    // Runs the block once, when the database file is first created.
    private fun <T : RoomDatabase> RoomDatabase.Builder<T>.onCreateDatabase(
        block: (SupportSQLiteDatabase) -> Unit,
    ): RoomDatabase.Builder<T> {
        addCallback(object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                block(db)
            }
        })
        return this
    }

    private companion object {
        /**
         * Example: if the other rows have orders 1 and 2, a new row inserted with order 0 gets 3.
         * If it is the only row, MAX returns its own 0, so it gets 1.
         */
        private const val CREATE_AUTOINCREMENT_TRIGGER =
            "CREATE TRIGGER auto_increment_order AFTER INSERT ON VirtualRickyPenCapInsulinDose WHEN new.`order` = 0 BEGIN UPDATE VirtualRickyPenCapInsulinDose SET `order` = (SELECT IFNULL(MAX(`order`), 0) + 1 FROM VirtualRickyPenCapInsulinDose) WHERE sequence_number = new.sequence_number; END;"
    }
}
