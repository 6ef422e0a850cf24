package io.realm

import io.realm.internal.StoredClass
import io.realm.internal.StoredField

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): the schema of a DynamicRealm's store. Changes
// are made inside a transaction (a migration runs in one) and reach the rows at once.
class RealmSchema internal constructor(private val realm: DynamicRealm) {

    private val store get() = realm.store

    fun create(className: String): RealmObjectSchema {
        realm.checkOpen()
        store.checkWritable()
        // Realm also rejects class names longer than 57 characters, while this stub takes any
        // length.
        require(className.isNotEmpty()) { "Null or empty class names are not allowed" }
        require(className !in store.data.classes) { "Class already exists: $className" }
        store.data.classes[className] = StoredClass(className)
        return RealmObjectSchema(realm, className)
    }

    fun get(className: String): RealmObjectSchema? {
        realm.checkOpen()
        return if (className in store.data.classes) RealmObjectSchema(realm, className) else null
    }

    /** Removes the class and its objects; a class that is not there leaves the schema as it is. */
    fun remove(className: String) {
        realm.checkOpen()
        store.checkWritable()
        // A missing class is silently ignored here, while Realm throws IllegalArgumentException.
        val storedClass = store.data.classes[className] ?: return
        store.deleteAllRows(storedClass)
        store.data.classes.remove(className)
    }

    val all: Set<RealmObjectSchema>
        get() {
            realm.checkOpen()
            return store.data.classes.keys.mapTo(LinkedHashSet()) { RealmObjectSchema(realm, it) }
        }
}

class RealmObjectSchema internal constructor(
    private val realm: DynamicRealm,
    val className: String,
) {
    private val storedClass: StoredClass get() = realm.store.storedClass(className)

    private fun change(): StoredClass {
        realm.checkOpen()
        realm.store.checkWritable()
        return storedClass
    }

    val fieldNames: Set<String> get() = LinkedHashSet(storedClass.fields.keys)

    fun getFieldType(fieldName: String): RealmFieldType = storedClass.field(fieldName).type
    fun isRequired(fieldName: String): Boolean = storedClass.field(fieldName).required
    fun isPrimaryKey(fieldName: String): Boolean = storedClass.field(fieldName).primaryKey
    fun hasIndex(fieldName: String): Boolean = storedClass.field(fieldName).let { it.indexed || it.primaryKey }

    /** Primitive types are required, boxed types and String nullable unless FieldAttribute.REQUIRED is given. */
    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema {
        requireNotNull(fieldType) { "Non-null 'fieldType' required." }
        val (type, requiredByType) = RealmFieldType.of(fieldType)
        return add(StoredField(fieldName, type, requiredByType || FieldAttribute.REQUIRED in attributes))
    }

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema?): RealmObjectSchema {
        requireNotNull(objectSchema) { "Non-null 'objectSchema' required." }
        return add(StoredField(fieldName, RealmFieldType.LIST, required = false, linkedClassName = objectSchema.className))
    }

    private fun add(field: StoredField): RealmObjectSchema {
        val storedClass = change()
        // Realm also rejects field names containing '.' or longer than 63 characters, while this
        // stub checks only for empty names.
        require(field.name.isNotEmpty()) { "Field name can not be null or empty" }
        require(field.name !in storedClass.fields) { "Field already exists in '$className': ${field.name}" }
        storedClass.fields[field.name] = field
        storedClass.rows.forEach { it.values[field.name] = field.defaultValue() }
        return this
    }

    fun removeField(fieldName: String): RealmObjectSchema {
        val storedClass = change()
        check(fieldName in storedClass.fields) { "$fieldName does not exist." }
        storedClass.fields.remove(fieldName)
        storedClass.rows.forEach { it.values.remove(fieldName) }
        return this
    }

    fun addPrimaryKey(fieldName: String): RealmObjectSchema {
        val storedClass = change()
        val field = storedClass.field(fieldName)
        check(storedClass.primaryKeyField == null) {
            "Field '${storedClass.primaryKeyField?.name}' has been already defined as primary key."
        }
        require(field.type == RealmFieldType.STRING || field.type == RealmFieldType.INTEGER) {
            "Field '$fieldName' of type ${field.type} can't be a primary key."
        }
        val values = storedClass.rows.map { it.values[fieldName] }
        require(values.toSet().size == values.size) { "Field '$fieldName' holds duplicate values, so it can't be a primary key." }
        field.primaryKey = true
        return this
    }

    fun removePrimaryKey(): RealmObjectSchema {
        // A class without a primary key is left as it is here, while Realm throws
        // IllegalStateException.
        change().primaryKeyField?.primaryKey = false
        return this
    }

    fun addIndex(fieldName: String): RealmObjectSchema {
        val field = change().field(fieldName)
        check(!field.indexed && !field.primaryKey) { "Field is already indexed: $fieldName" }
        field.indexed = true
        return this
    }

    /** A field made required gets its type's default value where it held null. */
    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema {
        val storedClass = change()
        val field = storedClass.field(fieldName)
        require(field.type != RealmFieldType.LIST) { "Lists can't be made required or nullable: $fieldName" }
        field.required = required
        if (required) {
            storedClass.rows.forEach { row -> if (row.values[fieldName] == null) row.values[fieldName] = field.defaultValue() }
        }
        return this
    }

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema = setRequired(fieldName, !nullable)

    override fun equals(other: Any?): Boolean = other is RealmObjectSchema && other.className == className && other.realm === realm
    override fun hashCode(): Int = className.hashCode()
}
