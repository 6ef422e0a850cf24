package com.meldalio.android.database

import au.b_2
import au.f0_2
import au.h_2
import au.i0_2
import au.u0_2
import au.v0_2
import io.realm.RealmFieldType
import io.realm.internal.OsObjectStore
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

object LogbookRealmSchema {

    /**
     * Must match both create() and the outcome of LogbookRealmMigrations. verify fails on any
     * extra or missing class or field.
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
     * The defaults describe the common case: a required field that is not a primary key.
     */
    data class Field(
        val type: RealmFieldType,
        val required: Boolean = true,
        val primaryKey: Boolean = false,
    )

    /**
     * The item class is built first because the config's list field refers to its schema.
     */
    private fun create(configuration: i0_2) {
        h_2.I(configuration).use { realm ->
            realm.G {
                it.j.b("RealmPumpBasalRateConfigItem").apply {
                    a("secondsOffset", Int::class.java)
                    a("insulinUnits", Float::class.java)
                }.also { pumpBasalRateConfigItemSchema ->
                    it.j.b("RealmPumpBasalRateConfig").apply {
                        a("id", String::class.java, *intArrayOf(3))
                        c("id")
                        a("modifiedAt", Long::class.java)
                        a("secondsStep", Int::class.java)
                        a("validFrom", Long::class.java)
                        a("validFromLocal", Long::class.java)
                        a("status", Int::class.java)
                        d(pumpBasalRateConfigItemSchema, "pumpBasalRateConfigItems")
                    }
                }
            }
        }
    }

    fun setUp(configuration: i0_2) {
        // create() only runs when no file exists at configuration.c. An existing file goes
        // straight to the migration call below.
        if (!File(configuration.c).exists()) {
            create(configuration)
        }
        // set when the Realm file to migrate does not exist
        val migrationsAreDeclared = AtomicBoolean(false)
        f0_2.d(
            configuration,
            b_2(
                configuration,
                migrationsAreDeclared,
                LogbookRealmMigrations(),
            ),
        )
        // The flag is only filled in during the call above, so it is read afterwards.
        if (migrationsAreDeclared.get()) {
            throw FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.c)
        }

        // Runs after every setUp, so any schema mismatch surfaces here as IllegalStateException.
        verify(configuration)
    }

    /**
     * An existing file is only verified here, never migrated.
     */
    fun setUpAfterWipe(configuration: i0_2) {
        if (!File(configuration.c).exists()) {
            setUp(configuration)
        } else {
            verify(configuration)
        }
    }

    fun verify(configuration: i0_2) {
        h_2.I(configuration).use { realm ->
            if (OsObjectStore.d(realm.e) != LogbookRealmMigrations.REALM_VERSION.toLong()) {
                error("Unexpected Realm version ${OsObjectStore.d(realm.e)}")
            }
            verify(realm.j)
        }
    }

    private fun verify(realmSchema: v0_2) {
        // check that we have exactly the expected classes
        val classNames = realmSchema.d().map { it.b.i() }.toSet()
        // The classes are compared as sets, so order is ignored, but any extra or missing class
        // fails.
        if (classNames != expectedSchema.keys) {
            error("Unexpected Realm classes $classNames")
        }

        // check each class' schema
        expectedSchema.forEach { (className, expectedFields) ->
            val realmClass = realmSchema.c(className)
                ?: error("Missing Realm class $className")
            val realmTable = realmClass.b

            // check that we have exactly the expected fields
            if (realmClass.i() != expectedFields.keys) {
                error("Unexpected fields ${realmClass.i()} in Realm class $className")
            }

            expectedFields.forEach { (fieldName, expectedField) ->
                // check field type
                if (realmTable.o(realmClass.h(fieldName)) != expectedField.type) {
                    error("Unexpected type of $className.$fieldName")
                }
                // check the primary key state
                if (realmClass.k(fieldName) != expectedField.primaryKey) {
                    error("Unexpected primary key state of $className.$fieldName")
                }
                // check that it is required
                if (expectedField.type != RealmFieldType.LIST) {
                    if (realmClass.l(fieldName) != expectedField.required) {
                        error("Unexpected nullability of $className.$fieldName")
                    }
                }

                // Only fields that are not primary keys must be unindexed. Key fields are exempt
                // from this check.
                if (!expectedField.primaryKey) {
                    // check that we don't have an unexpected index
                    u0_2.f(fieldName)
                    realmClass.e(fieldName)
                    if (realmTable.t(realmTable.l(fieldName))) {
                        error("Unexpected index on $className.$fieldName")
                    }
                }
            }
        }
    }
}
