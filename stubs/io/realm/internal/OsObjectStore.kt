package io.realm.internal

// Stand-in for Realm Java's io.realm.internal.OsObjectStore (see RealmStore.kt): the schema version stored in the file.
object OsObjectStore {
    @JvmStatic
    fun getSchemaVersion(sharedRealm: OsSharedRealm): Long = sharedRealm.store.data.schemaVersion
}
