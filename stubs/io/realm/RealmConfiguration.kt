package io.realm

import java.io.File

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): where a Realm's file lives, its schema version and
// its migration.
class RealmConfiguration private constructor(
    val path: String,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val isAllowWritesOnUiThread: Boolean,
) {
    val realmFileName: String get() = File(path).name

    override fun toString(): String = "RealmConfiguration(path=$path, schemaVersion=$schemaVersion)"

    class Builder {
        private val directory: File = Realm.applicationContext?.filesDir
            ?: throw IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration")
        private var fileName = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var allowWritesOnUiThread = false

        /**
         * An empty name is accepted here and points the path at the files directory itself, while
         * Realm rejects it with IllegalArgumentException.
         */
        fun name(filename: String) = apply { fileName = filename }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = apply { this.allowWritesOnUiThread = allowWritesOnUiThread }

        fun build() = RealmConfiguration(File(directory, fileName).path, schemaVersion, migration, allowWritesOnUiThread)
    }
}
