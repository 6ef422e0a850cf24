package io.realm

import android.content.Context
import io.realm.internal.RealmStore
import io.realm.internal.Row
import io.realm.internal.StoredClass
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): the typed Realm. A model class is stored in the
// schema class of its simple name; its fields are read and written by reflection under the schema's field names.
// Objects read through an instance are filled from their rows (lists stay bound to the stored rows);
// copyFromRealm returns detached copies. A model class whose schema class the store lacks has no objects to read;
// writing one fails.
class Realm private constructor(configuration: RealmConfiguration) : BaseRealm(configuration) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun executeTransaction(transaction: Transaction) {
        transaction { transaction.execute(this) }
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(this, clazz.simpleName) { materialize(it, clazz, managed = true) }
    }

    fun insertOrUpdate(obj: RealmModel) {
        checkOpen()
        store.checkWritable()
        upsert(obj)
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) {
        checkOpen()
        store.checkWritable()
        objects.forEach { upsert(it) }
    }

    fun <E : RealmModel> copyFromRealm(realmObject: E): E {
        checkOpen()
        val row = rowOf(realmObject) ?: throw IllegalArgumentException("Only valid managed objects can be copied from Realm.")
        return materialize(row, realmObject.javaClass, managed = false)
    }

    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.map { copyFromRealm(it) }

    /** Deletes every object of the class; a class the schema lacks has none. */
    fun delete(clazz: Class<out RealmModel>) {
        checkOpen()
        store.checkWritable()
        store.data.classes[clazz.simpleName]?.let { store.deleteAllRows(it) }
    }

    private fun storedClassOf(clazz: Class<*>): StoredClass = store.storedClass(clazz.simpleName)

    private fun upsert(obj: Any): Row {
        val storedClass = storedClassOf(obj.javaClass)
        val values = storedClass.fields.values.mapNotNull { field ->
            val javaField = javaField(obj.javaClass, field.name) ?: return@mapNotNull null
            val value = javaField.get(obj)
            field.name to if (field.type == RealmFieldType.LIST) {
                ((value as Iterable<*>?) ?: emptyList<Any>()).map { upsert(requireNotNull(it) { "Lists can't hold null: ${field.name}" }) }
            } else {
                field.toStored(value)
            }
        }.toMap()
        val key = storedClass.primaryKeyField
        val row = key?.let { storedClass.findByPrimaryKey(values[it.name]) } ?: storedClass.newRow()
        values.forEach { (name, value) ->
            if (value is List<*>) {
                row.list(name).apply {
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(value as List<Row>)
                }
            } else {
                row.values[name] = value
            }
        }
        return row
    }

    /** A new object of the class filled from the row; managed ones stay bound to it. */
    internal fun <E> materialize(row: Row, clazz: Class<E>, managed: Boolean): E {
        val obj = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        row.owner.fields.values.forEach { field ->
            val javaField = javaField(clazz, field.name) ?: return@forEach
            val value = row.values[field.name]
            if (field.type == RealmFieldType.LIST) {
                val elementClass = elementClass(clazz, javaField, field.linkedClassName!!)
                val rows = row.list(field.name)
                javaField.set(
                    obj,
                    if (managed) {
                        RealmList(this, rows, { materialize(it, elementClass, true) }) { element ->
                            rowOf(element as Any) ?: throw IllegalArgumentException("Only managed objects can be added here.")
                        }
                    } else {
                        RealmList<Any?>().apply { rows.forEach { add(materialize(it, elementClass, false)) } }
                    }
                )
            } else if (value != null || !javaField.type.isPrimitive) {
                // Managed objects are plain copies in this stub. Assigning a non-list field
                // changes only the Java object, and later commits do not refresh it. In Realm
                // Java, a managed object's setter called inside a transaction writes to the
                // database, and its getters read the current row.
                javaField.set(obj, toJava(value, javaField.type))
            }
        }
        if (managed) remember(obj as Any, row)
        return obj
    }

    private fun toJava(value: Any?, type: Class<*>): Any? = when {
        value !is Number -> value
        type == Integer.TYPE || type == Integer::class.java -> value.toInt()
        type == java.lang.Long.TYPE || type == java.lang.Long::class.java -> value.toLong()
        type == java.lang.Short.TYPE || type == java.lang.Short::class.java -> value.toShort()
        type == java.lang.Byte.TYPE || type == java.lang.Byte::class.java -> value.toByte()
        type == java.lang.Float.TYPE || type == java.lang.Float::class.java -> value.toFloat()
        type == java.lang.Double.TYPE || type == java.lang.Double::class.java -> value.toDouble()
        else -> value
    }

    private fun elementClass(owner: Class<*>, field: Field, linkedClassName: String): Class<*> =
        (field.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>
            ?: Class.forName("${owner.`package`?.name}.$linkedClassName", false, owner.classLoader)

    companion object {
        internal var applicationContext: Context? = null
            private set

        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) {
            synchronized(Realm::class.java) {
                // Only the context is kept. Realm Java's Realm.init also sets a default
                // configuration, but here getDefaultInstance keeps throwing until
                // setDefaultConfiguration is called.
                applicationContext = context.applicationContext ?: context
            }
        }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration? = synchronized(Realm::class.java) { defaultConfiguration }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            synchronized(Realm::class.java) { defaultConfiguration = configuration }
        }

        @JvmStatic
        fun getDefaultInstance(): Realm =
            getInstance(getDefaultConfiguration() ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method."))

        /** Opens the file, creating it when there is none; an older file runs the configuration's migration. */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm {
            // Each call builds a new instance with its own store registration. Realm Java instead
            // returns its cached, reference-counted instance for the same configuration on the
            // same thread.
            val realm = Realm(configuration)
            realm.checkVersionNotNewer()
            // Only schema version numbers are compared here. Realm Java also refuses to open when
            // the model classes differ from the file's schema while the version is unchanged.
            if (realm.store.data.schemaVersion < configuration.schemaVersion) {
                val migration = configuration.migration
                if (migration == null) {
                    realm.close()
                    throw IllegalStateException("Migration is required due to the schema version change, but no migration is set: ${configuration.path}")
                }
                try {
                    realm.migrate(migration)
                } catch (t: Throwable) {
                    realm.close()
                    throw t
                }
            }
            return realm
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun migrateRealm(configuration: RealmConfiguration, migration: RealmMigration?) {
            if (!File(configuration.path).exists()) {
                throw FileNotFoundException("Cannot migrate a Realm file which doesn't exist: ${configuration.path}")
            }
            val realmMigration = migration ?: configuration.migration
                ?: throw IllegalArgumentException("RealmMigration must be provided.")
            DynamicRealm(configuration).use { it.migrate(realmMigration) }
        }

        @JvmStatic
        fun deleteRealm(configuration: RealmConfiguration): Boolean = RealmStore.delete(configuration.path)

        internal fun javaField(clazz: Class<*>, name: String): Field? {
            var c: Class<*>? = clazz
            while (c != null && c != Any::class.java) {
                c.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }?.let {
                    it.isAccessible = true
                    return it
                }
                c = c.superclass
            }
            return null
        }
    }
}
