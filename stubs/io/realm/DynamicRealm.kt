package io.realm

import io.realm.internal.Row

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): the Realm that reads and writes by class and field
// names, and changes the schema.
class DynamicRealm internal constructor(configuration: RealmConfiguration) : BaseRealm(configuration) {

    fun interface Transaction {
        fun execute(realm: DynamicRealm)
    }

    val schema = RealmSchema(this)

    fun executeTransaction(transaction: Transaction) {
        transaction { transaction.execute(this) }
    }

    fun where(className: String): RealmQuery<DynamicRealmObject> {
        checkOpen()
        return RealmQuery(this, store.storedClass(className).name) { DynamicRealmObject(this, it) }
    }

    /** A new object of a class without primary key, its fields at their defaults. */
    fun createObject(className: String): DynamicRealmObject {
        checkOpen()
        store.checkWritable()
        val storedClass = store.storedClass(className)
        check(storedClass.primaryKeyField == null) {
            "'$className' has a primary key, use 'createObject(String, Object)' instead."
        }
        return DynamicRealmObject(this, storedClass.newRow())
    }

    fun createObject(className: String, primaryKeyValue: Any?): DynamicRealmObject {
        checkOpen()
        store.checkWritable()
        val storedClass = store.storedClass(className)
        val key = storedClass.primaryKeyField
            ?: throw IllegalStateException("'$className' has no primary key defined.")
        require(storedClass.findByPrimaryKey(primaryKeyValue) == null) {
            "Primary key value already exists: $primaryKeyValue ."
        }
        val row: Row = storedClass.newRow()
        row.values[key.name] = key.toStored(primaryKeyValue)
        return DynamicRealmObject(this, row)
    }

    companion object {
        /** Opens the file, creating it at the configuration's schema version when there is none; never migrates. */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): DynamicRealm =
            DynamicRealm(configuration).also { it.checkVersionNotNewer() }
    }
}
