/*
 * Creates, migrates and checks the logbook Realm file. setUp creates the two pump basal rate
 * config classes in a new file, runs LogbookRealmMigrations, and then verifies the result. verify
 * compares the file with expectedSchema: the same class set, the same field names per class, and
 * for each field its type, primary-key state, nullability (lists excepted) and the absence of an
 * index on non-key fields. Any mismatch throws IllegalStateException. setUpAfterWipe skips
 * creation and migration when the file already exists and only verifies it.
 */
package com.meldalio.android.database

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmFieldType
import io.realm.RealmSchema
import io.realm.internal.OsObjectStore
import java.io.File
import java.io.FileNotFoundException

object LogbookRealmSchema {

    /**
     * Maps class name to field name to expected Field. verify demands an exact match of both key
     * sets, so a field added in create or a migration must also be listed here.
     */
    private val expectedSchema: Map<String, Map<String, Field>> = mapOf(
        "RealmPumpBasalRateConfig" to mapOf(
            "id" to Field(RealmFieldType.STRING, primaryKey = true),
            "modifiedAt" to Field(RealmFieldType.INTEGER),
            "secondsStep" to Field(RealmFieldType.INTEGER),
            "validFrom" to Field(RealmFieldType.INTEGER),
            "validFromLocal" to Field(RealmFieldType.INTEGER),
            "status" to Field(RealmFieldType.INTEGER),
            "pumpBasalRateConfigItems" to Field(RealmFieldType.LIST, required = false)
        ),
        "RealmPumpBasalRateConfigItem" to mapOf(
            "secondsOffset" to Field(RealmFieldType.INTEGER),
            "insulinUnits" to Field(RealmFieldType.FLOAT)
        ),
    )

    /**
     * required defaults to true and primaryKey to false. required is not checked for LIST fields.
     */
    data class Field(
        val type: RealmFieldType,
        val required: Boolean = true,
        val primaryKey: Boolean = false,
    )

    private fun create(configuration: RealmConfiguration) {
        DynamicRealm.getInstance(configuration).use { realm ->
            realm.executeTransaction {
                // The item class is created first because the config's list field is built from
                // its schema object. Int and Float map to the primitive types, which verify
                // expects as required INTEGER and FLOAT.
                it.schema.create("RealmPumpBasalRateConfigItem").apply {
                    addField("secondsOffset", Int::class.java)
                    addField("insulinUnits", Float::class.java)
                }.also { pumpBasalRateConfigItemSchema ->
                    it.schema.create("RealmPumpBasalRateConfig").apply {
                        // id is added as required before addPrimaryKey, matching the id entry in
                        // expectedSchema.
                        addField("id", String::class.java, FieldAttribute.REQUIRED)
                        addPrimaryKey("id")
                        addField("modifiedAt", Long::class.java)
                        addField("secondsStep", Int::class.java)
                        addField("validFrom", Long::class.java)
                        addField("validFromLocal", Long::class.java)
                        addField("status", Int::class.java)
                        // This list is the one field whose nullability verify does not check.
                        addRealmListField("pumpBasalRateConfigItems", pumpBasalRateConfigItemSchema)
                    }
                }
            }
        }
    }

    /**
     * Steps run in the order create, migrate, verify. Any failure in verify throws, so setUp
     * returns only for a file at REALM_VERSION with the expected schema.
     */
    fun setUp(configuration: RealmConfiguration) {
        // create() only runs when no file exists at configuration.path. An existing file goes
        // straight to the migration call below.
        if (!File(configuration.path).exists()) {
            create(configuration)
        }
        // Throws FileNotFoundException("Cannot migrate a Realm file which doesn't exist: ...")
        // when the Realm file to migrate does not exist.
        Realm.migrateRealm(configuration, LogbookRealmMigrations())

        verify(configuration)
    }

    /**
     * An existing file is neither created nor migrated, so a file at an older version fails the
     * version check in verify.
     */
    fun setUpAfterWipe(configuration: RealmConfiguration) {
        if (!File(configuration.path).exists()) {
            setUp(configuration)
        } else {
            verify(configuration)
        }
    }

    fun verify(configuration: RealmConfiguration) {
        DynamicRealm.getInstance(configuration).use { realm ->
            if (OsObjectStore.getSchemaVersion(realm.sharedRealm) != LogbookRealmMigrations.REALM_VERSION.toLong()) {
                error("Unexpected Realm version ${OsObjectStore.getSchemaVersion(realm.sharedRealm)}")
            }
            verify(realm.schema)
        }
    }

    private fun verify(realmSchema: RealmSchema) {
        // check that we have exactly the expected classes
        val classNames = realmSchema.all.map { it.className }.toSet()
        // Compared as sets, so one extra class or one missing class is enough to fail here.
        if (classNames != expectedSchema.keys) {
            error("Unexpected Realm classes $classNames")
        }

        // check each class' schema
        expectedSchema.forEach { (className, expectedFields) ->
            val realmClass = realmSchema.get(className)
                ?: error("Missing Realm class $className")

            // check that we have exactly the expected fields
            if (realmClass.fieldNames != expectedFields.keys) {
                error("Unexpected fields ${realmClass.fieldNames} in Realm class $className")
            }

            expectedFields.forEach { (fieldName, expectedField) ->
                // check field type
                if (realmClass.getFieldType(fieldName) != expectedField.type) {
                    error("Unexpected type of $className.$fieldName")
                }
                // check the primary key state
                if (realmClass.isPrimaryKey(fieldName) != expectedField.primaryKey) {
                    error("Unexpected primary key state of $className.$fieldName")
                }
                // check that it is required
                if (expectedField.type != RealmFieldType.LIST) {
                    // A field expected as required must be required, and a field marked required =
                    // false must be nullable.
                    if (realmClass.isRequired(fieldName) != expectedField.required) {
                        error("Unexpected nullability of $className.$fieldName")
                    }
                }

                // Primary-key fields are left out because Realm indexes a primary key. An index on
                // any other field fails.
                if (!expectedField.primaryKey) {
                    // check that we don't have an unexpected index
                    if (realmClass.hasIndex(fieldName)) {
                        error("Unexpected index on $className.$fieldName")
                    }
                }
            }
        }
    }
}
