package io.realm

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): model interfaces, listeners and the migration hook.

/** Marks a class whose objects are stored; the stand-in maps its fields to the schema class of its simple name. */
interface RealmModel

abstract class RealmObject : RealmModel {
    companion object {
        /** Deletes a managed object (one read through an open Realm) from its store. */
        @JvmStatic
        fun deleteFromRealm(obj: RealmModel) {
            if (obj is DynamicRealmObject) {
                obj.deleteFromRealm()
                return
            }
            for (realm in io.realm.internal.RealmStore.allOpenInstances()) {
                val row = realm.rowOf(obj) ?: continue
                realm.store.delete(row)
                return
            }
            throw IllegalArgumentException("Object not managed by Realm, so it cannot be removed.")
        }
    }
}

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
