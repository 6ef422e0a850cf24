package io.realm.internal

// Stand-in for Realm Java (io.realm, Maven artifact io.realm:realm-android-library), whose classes call a native
// core built only for Android CPUs. Not Realm's code: the store behind the stand-in's API classes. One store per
// file path holds the schema (classes; fields with type, required, primary key, index, linked class), the schema
// version and the rows; it is written to the file at RealmConfiguration.path with Java serialization after each
// committed transaction and read back when the first instance for that path opens.

import io.realm.BaseRealm
import io.realm.RealmFieldType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.locks.ReentrantLock

class StoredField(
    val name: String,
    var type: RealmFieldType,
    var required: Boolean,
    var primaryKey: Boolean = false,
    var indexed: Boolean = false,
    val linkedClassName: String? = null,
) : Serializable {

    fun defaultValue(): Any? = when {
        type == RealmFieldType.LIST -> ArrayList<Row>()
        !required -> null
        else -> when (type) {
            RealmFieldType.INTEGER -> 0L
            RealmFieldType.BOOLEAN -> false
            RealmFieldType.STRING -> ""
            RealmFieldType.FLOAT -> 0f
            RealmFieldType.DOUBLE -> 0.0
            RealmFieldType.LIST -> ArrayList<Row>()
        }
    }

    /** The stored form of a value given for this field: integers as Long, lists as lists of rows. */
    fun toStored(value: Any?): Any? {
        if (value == null) {
            require(!required) { "Trying to set non-nullable field '$name' to null." }
            return null
        }
        return when (type) {
            RealmFieldType.INTEGER -> (value as Number).toLong()
            RealmFieldType.FLOAT -> (value as Number).toFloat()
            RealmFieldType.DOUBLE -> (value as Number).toDouble()
            RealmFieldType.BOOLEAN -> value as Boolean
            RealmFieldType.STRING -> value as String
            RealmFieldType.LIST -> value
        }
    }
}

class StoredClass(val name: String) : Serializable {
    val fields = LinkedHashMap<String, StoredField>()
    val rows = ArrayList<Row>()

    val primaryKeyField: StoredField? get() = fields.values.firstOrNull { it.primaryKey }

    fun field(fieldName: String): StoredField =
        fields[fieldName] ?: throw IllegalArgumentException("Field '$fieldName' does not exist in class '$name'.")

    fun findByPrimaryKey(value: Any?): Row? {
        val key = primaryKeyField ?: return null
        val stored = if (value == null) null else key.toStoredKey(value)
        return rows.firstOrNull { it.values[key.name] == stored }
    }

    private fun StoredField.toStoredKey(value: Any): Any = if (type == RealmFieldType.INTEGER) (value as Number).toLong() else value

    fun newRow(): Row = Row(this).also { row ->
        fields.values.forEach { row.values[it.name] = it.defaultValue() }
        rows.add(row)
    }
}

class Row(val owner: StoredClass) : Serializable {
    val values = HashMap<String, Any?>()
    var deleted = false

    @Suppress("UNCHECKED_CAST")
    fun list(fieldName: String): MutableList<Row> = values.getOrPut(fieldName) { ArrayList<Row>() } as MutableList<Row>
}

class StoreData : Serializable {
    var schemaVersion: Long = -1L
    val classes = LinkedHashMap<String, StoredClass>()

    companion object {
        private const val serialVersionUID = 1L
    }
}

class RealmStore private constructor(val path: String) {
    var data = StoreData()
        private set
    val lock = ReentrantLock()

    /** Counts every change, so live results know when to query again. */
    @Volatile
    var modCount = 0L
        private set

    /** Whether the running transaction changed anything. */
    var changed = false

    private val instances = ArrayList<BaseRealm>()

    fun checkWritable() {
        check(lock.isHeldByCurrentThread) {
            "Changing Realm data can only be done from inside a transaction."
        }
        changed = true
        modCount++
    }

    fun storedClass(className: String): StoredClass =
        data.classes[className] ?: throw IllegalArgumentException("Class '$className' is not part of the schema for this Realm.")

    /** Deletes the row and removes it from every list that links to it. */
    fun delete(row: Row) {
        if (row.deleted) return
        checkWritable()
        row.owner.rows.remove(row)
        row.deleted = true
        unlink { it === row }
    }

    fun deleteAllRows(storedClass: StoredClass) {
        checkWritable()
        storedClass.rows.forEach { it.deleted = true }
        storedClass.rows.clear()
        unlink { it.owner === storedClass }
    }

    private fun unlink(predicate: (Row) -> Boolean) {
        data.classes.values.forEach { storedClass ->
            storedClass.fields.values.filter { it.type == RealmFieldType.LIST }.forEach { field ->
                storedClass.rows.forEach { it.list(field.name).removeAll(predicate) }
            }
        }
    }

    fun snapshot(): ByteArray = ByteArrayOutputStream().also { bytes ->
        ObjectOutputStream(bytes).use { it.writeObject(data) }
    }.toByteArray()

    fun restore(snapshot: ByteArray) {
        data = ObjectInputStream(ByteArrayInputStream(snapshot)).use { it.readObject() as StoreData }
        modCount++
    }

    fun write() {
        val file = File(path)
        file.parentFile?.mkdirs()
        val temp = File("$path.tmp")
        ObjectOutputStream(temp.outputStream().buffered()).use { it.writeObject(data) }
        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }

    fun openInstances(): List<BaseRealm> = synchronized(stores) { instances.toList() }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        private fun key(path: String) = File(path).absoluteFile.normalize().path

        /**
         * The store for the path, read from its file or, when there is none, created at [newSchemaVersion] and
         * written at once. A file removed from outside while instances were open (a test's temporary folder) is
         * a new file for the next opener.
         */
        fun open(path: String, newSchemaVersion: Long, instance: BaseRealm): RealmStore = synchronized(stores) {
            val store = stores[key(path)]?.takeIf { File(path).exists() } ?: RealmStore(path).apply {
                val file = File(path)
                if (file.exists()) {
                    data = try {
                        ObjectInputStream(file.inputStream().buffered()).use { it.readObject() as StoreData }
                    } catch (e: Exception) {
                        throw IllegalStateException("Not a Realm file of this stand-in: $path", e)
                    }
                } else {
                    data.schemaVersion = newSchemaVersion
                    write()
                }
            }.also { stores[key(path)] = it }
            store.instances.add(instance)
            store
        }

        fun release(instance: BaseRealm, store: RealmStore) = synchronized(stores) {
            store.instances.remove(instance)
            if (store.instances.isEmpty()) stores.remove(key(store.path), store)
        }

        fun allOpenInstances(): List<BaseRealm> = synchronized(stores) { stores.values.flatMap { it.instances } }

        /** Deletes the file; fails while an instance for it is open. */
        fun delete(path: String): Boolean = synchronized(stores) {
            val open = stores[key(path)]?.instances?.size ?: 0
            check(open == 0) {
                "It's not allowed to delete the file associated with an open Realm. Remaining open Realms: $open"
            }
            File("$path.tmp").delete()
            File(path).delete()
        }
    }
}

/** The native shared Realm handle of the real library; here the store an instance works on. */
class OsSharedRealm(val store: RealmStore)
