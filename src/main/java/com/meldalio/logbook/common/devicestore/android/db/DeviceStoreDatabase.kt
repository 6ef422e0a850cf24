/*
 * Declares the Room database that holds the DBDeviceEntity table at schema version 14. It also
 * lists the chain of auto-migrations that lifts a stored database from any version between 1 and
 * 13 up to 14, one version at a time. Two steps attach specs nested in the class, and each spec's
 * onPostMigrate runs after that step's schema change. Callers reach the table through the abstract
 * deviceDao accessor.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Each step here has a matching DeviceStoreDatabase_AutoMigration_X_Y_Impl class with the same
 * from and to.
 */
@Database(
    entities = [DBDeviceEntity::class],
    version = 14,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2,
        ),
        AutoMigration(
            from = 2,
            to = 3,
        ),
        AutoMigration(
            from = 3,
            to = 4,
        ),
        AutoMigration(
            from = 4,
            to = 5,
        ),
        AutoMigration(
            from = 5,
            to = 6,
        ),
        AutoMigration(
            from = 6,
            to = 7,
        ),
        AutoMigration(
            from = 7,
            to = 8,
        ),
        AutoMigration(
            from = 8,
            to = 9,
            spec = DeviceStoreDatabase.RemoveBatteryDrainingPenErrorAutoMigration::class
        ),
        AutoMigration(
            from = 9,
            to = 10,
        ),
        AutoMigration(
            from = 10,
            to = 11,
        ),
        AutoMigration(
            from = 11,
            to = 12,
        ),
        AutoMigration(
            from = 12,
            to = 13,
        ),
        AutoMigration(
            from = 13,
            to = 14,
            spec = DeviceStoreDatabase.RemovePumpControlAutoMigration::class
        ),
    ],
)
abstract class DeviceStoreDatabase : RoomDatabase() {

    /**
     * Room generates the implementation, and buildRoomDbEntityDao obtains the DAO through this
     * call.
     */
    abstract fun deviceDao(): RoomDbEntityDao

    /**
     * Spec for the 13 to 14 step. The migration for that step calls onPostMigrate after rebuilding
     * the table, and this hook deletes every device row whose device_model_type equals the
     * constant below.
     */
    class RemovePumpControlAutoMigration : AutoMigrationSpec {
        override fun onPostMigrate(connection: SQLiteConnection) {
            connection.execSQL(
                "DELETE FROM DBDeviceEntity WHERE device_model_type = '$ACCU_CHEK_INSIGHT_MODEL_TYPE'"
            )
        }

        private companion object {
            /**
             * The match is an exact string comparison, so a row whose model type differs in case
             * or spacing is not deleted.
             */
            const val ACCU_CHEK_INSIGHT_MODEL_TYPE = "Accu-Chek Insight"
        }
    }

    /**
     * Spec for the 8 to 9 step. Its onPostMigrate does nothing, so that step changes only the
     * schema.
     */
    class RemoveBatteryDrainingPenErrorAutoMigration : AutoMigrationSpec {
        override fun onPostMigrate(connection: SQLiteConnection) {
            // No cleanup needed after this migration.
        }

    }
}
