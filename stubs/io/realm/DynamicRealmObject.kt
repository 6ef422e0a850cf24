package io.realm

import io.realm.internal.Row

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): an object of a DynamicRealm, read and written
// through its stored row by field name.
class DynamicRealmObject internal constructor(
    private val realm: DynamicRealm,
    internal val row: Row,
) : RealmModel {

    private fun value(fieldName: String, type: RealmFieldType): Any? {
        realm.checkOpen()
        check(!row.deleted) { "the object was deleted or its Realm closed" }
        val field = row.owner.field(fieldName)
        require(field.type == type) { "Field '$fieldName' is not of type $type but ${field.type}." }
        return row.values[fieldName]
    }

    private fun primitive(fieldName: String, type: RealmFieldType): Any =
        value(fieldName, type) ?: throw IllegalStateException("Field '$fieldName' is null.")

    private fun set(fieldName: String, type: RealmFieldType, value: Any?) {
        value(fieldName, type)
        realm.store.checkWritable()
        val field = row.owner.field(fieldName)
        val stored = field.toStored(value)
        // A value equal to the stored key passes this check here, whereas Realm Java's
        // DynamicRealmObject rejects every set call on the primary key field.
        check(!field.primaryKey || row.values[fieldName] == stored) {
            "Primary key field '$fieldName' cannot be changed after object was created."
        }
        row.values[fieldName] = stored
    }

    fun getString(fieldName: String): String? = value(fieldName, RealmFieldType.STRING) as String?
    fun getLong(fieldName: String): Long = (primitive(fieldName, RealmFieldType.INTEGER) as Number).toLong()
    fun getInt(fieldName: String): Int = (primitive(fieldName, RealmFieldType.INTEGER) as Number).toInt()
    fun getFloat(fieldName: String): Float = (primitive(fieldName, RealmFieldType.FLOAT) as Number).toFloat()

    fun setString(fieldName: String, value: String?) = set(fieldName, RealmFieldType.STRING, value)
    fun setLong(fieldName: String, value: Long) = set(fieldName, RealmFieldType.INTEGER, value)
    fun setInt(fieldName: String, value: Int) = set(fieldName, RealmFieldType.INTEGER, value)
    fun setFloat(fieldName: String, value: Float) = set(fieldName, RealmFieldType.FLOAT, value)

    /** The stored list of the field: adding links an object, deleteAllFromRealm deletes the linked objects. */
    fun getList(fieldName: String): RealmList<DynamicRealmObject> {
        value(fieldName, RealmFieldType.LIST)
        val linkedClassName = row.owner.field(fieldName).linkedClassName
        return RealmList(realm, row.list(fieldName), { DynamicRealmObject(realm, it) }) { element ->
            require(element.row.owner.name == linkedClassName) {
                "Cannot add an object of class ${element.row.owner.name} to a list of $linkedClassName."
            }
            element.row
        }
    }

    fun deleteFromRealm() {
        realm.checkOpen()
        realm.store.delete(row)
    }

    override fun equals(other: Any?): Boolean = other is DynamicRealmObject && other.row === row
    override fun hashCode(): Int = System.identityHashCode(row)
    override fun toString(): String = "${row.owner.name} = ${row.values.filterValues { it !is List<*> }}"
}
