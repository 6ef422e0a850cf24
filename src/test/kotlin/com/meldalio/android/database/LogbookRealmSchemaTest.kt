/*
 * Exercises the schema set-up and verification in LogbookRealmSchema, together with
 * LogbookRealmMigrations and two DAOs, on Realm files under Robolectric. Each test gets its own
 * random file name, and config always attaches the migrations. A file is either written first
 * through DynamicRealm with a hand-made schema or created by setUp at REALM_VERSION. It is then
 * read back through DynamicRealm or through DAOs that open the default configuration.
 */
package com.meldalio.android.database

import android.app.Application
import android.os.Looper
import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.RealmPumpBasalRateConfigItem
import com.meldalio.android.domain.dao.PumpDAOImpl
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.android.domain.pump.RealmPump
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.DynamicRealmObject
import io.realm.internal.OsObjectStore
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Realm stand-in (stubs/io/realm) under the app's schema set-up, migration and DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogbookRealmSchemaTest {

    /**
     * Set in init for each test; the random UUID stops tests from sharing or reusing a file.
     */
    private lateinit var name: String

    @Before
    fun init() {
        // Realm.init has to run before any RealmConfiguration is built.
        Realm.init(RuntimeEnvironment.getApplication())
        name = "test-${UUID.randomUUID()}.realm"
    }

    /**
     * Because every configuration carries the migrations, opening an older file at a higher
     * version runs them.
     */
    private fun config(version: Long) =
        RealmConfiguration.Builder().name(name).schemaVersion(version).migration(LogbookRealmMigrations()).build()

    @Test
    fun `setUp creates a file that verifies, and a second setUp of the existing file verifies too`() {
        val config = config(LogbookRealmMigrations.REALM_VERSION.toLong())
        // The fresh name means setUp always starts with no file.
        assertFalse(File(config.path).exists())
        LogbookRealmSchema.setUp(config)
        assertTrue(File(config.path).exists())
        // Running setUp a second time on an existing file must succeed, not fail.
        LogbookRealmSchema.setUp(config)
        DynamicRealm.getInstance(config).use {
            // The file must record schema version 19 and keep id as the primary key.
            assertEquals(19L, OsObjectStore.getSchemaVersion(it.sharedRealm))
            assertTrue(it.schema.get("RealmPumpBasalRateConfig")!!.isPrimaryKey("id"))
        }
    }

    @Test
    fun `a version 18 file whose config has no id is migrated, the config gets an id and the file verifies`() {
        // Builds a version 18 file by hand. The item table has a String field named by
        // DeletedRealmPumpBasalRateConfigItemFields, and the config table's String primary key id
        // has no required attribute.
        DynamicRealm.getInstance(config(18)).use { realm ->
            realm.executeTransaction {
                val item = it.schema.create("RealmPumpBasalRateConfigItem")
                    .addField("secondsOffset", Int::class.java)
                    .addField("insulinUnits", Float::class.java)
                    .addField(DeletedRealmPumpBasalRateConfigItemFields.PUMP_BASAL_RATE_CONFIG, String::class.java)
                it.schema.create("RealmPumpBasalRateConfig")
                    .addField("id", String::class.java).addPrimaryKey("id")
                    .addField("modifiedAt", Long::class.java)
                    .addField("secondsStep", Int::class.java)
                    .addField("validFrom", Long::class.java)
                    .addField("validFromLocal", Long::class.java)
                    .addField("status", Int::class.java)
                    .addRealmListField("pumpBasalRateConfigItems", item)
                // A null primary key leaves this config without an id, which the migration has to
                // replace.
                val config = it.createObject("RealmPumpBasalRateConfig", null)
                config.setLong("validFrom", 1_000L)
                config.getList("pumpBasalRateConfigItems").add(
                    it.createObject("RealmPumpBasalRateConfigItem").apply {
                        setInt("secondsOffset", 3600)
                        setFloat("insulinUnits", 1.5f)
                    }
                )
            }
        }

        val config = config(LogbookRealmMigrations.REALM_VERSION.toLong())
        // Opening at REALM_VERSION runs the migrations starting from version 18.
        LogbookRealmSchema.setUp(config)

        DynamicRealm.getInstance(config).use { realm ->
            val migrated = realm.where("RealmPumpBasalRateConfig").findAll().single()
            // Throws, failing the test, unless the new id parses as a UUID.
            UUID.fromString(migrated.getString("id")!!)
            // validFrom and the item list come through the migration unchanged.
            assertEquals(1_000L, migrated.getLong("validFrom"))
            assertEquals(3600, migrated.getList("pumpBasalRateConfigItems").single().getInt("secondsOffset"))
            // After migration id is required, whereas the version 18 schema allowed it to be null.
            assertTrue(realm.schema.get("RealmPumpBasalRateConfig")!!.isRequired("id"))
        }
    }

    @Test
    fun `the DAO saves a config and reads it back, also after the file is opened anew`() {
        val config = config(LogbookRealmMigrations.REALM_VERSION.toLong())
        // The DAO opens Realm through the default configuration, so that configuration must point
        // at this file first.
        Realm.setDefaultConfiguration(config)
        LogbookRealmSchema.setUp(config)
        val dao = RealmPumpBasalRateConfigDAO()
        val saved = RealmPumpBasalRateConfig.createNew().apply {
            validFromLocal = 86_400L
            status = 2
            pumpBasalRateConfigItems = listOf(0 to 0.5f, 7200 to 0.8f).map { (offset, units) ->
                RealmPumpBasalRateConfigItem().apply { secondsOffset = offset; insulinUnits = units }
            }
        }
        dao.save(saved)
        // A second save of the same config must not duplicate it, so count stays 1 and exactly two
        // item rows exist.
        dao.save(saved)

        val read = dao.getById(saved.id)
        assertEquals(1L, dao.count())
        assertEquals(86_400L, read.validFromLocal)
        assertEquals(2, read.status)
        assertEquals(listOf(0 to 0.5f, 7200 to 0.8f), read.pumpBasalRateConfigItems.map { it.secondsOffset to it.insulinUnits })
        // The items are counted through a separate DynamicRealm, so they must be in the file
        // itself.
        DynamicRealm.getInstance(config).use { assertEquals(2L, it.where("RealmPumpBasalRateConfigItem").count()) }
        LogbookRealmSchema.verify(config)
    }

    @Test
    fun `a committed transaction tells the change listeners of live results`() {
        val config = config(LogbookRealmMigrations.REALM_VERSION.toLong())
        LogbookRealmSchema.setUp(config)
        DynamicRealm.getInstance(config).use { realm ->
            val results = realm.where("RealmPumpBasalRateConfig").findAll()
            val sizes = mutableListOf<Int>()
            // Records the size of the results at each notification.
            results.addChangeListener(RealmChangeListener<RealmResults<DynamicRealmObject>> { sizes += it.size })
            realm.executeTransaction { it.createObject("RealmPumpBasalRateConfig", "a") }
            // Change notifications arrive through the main looper, so it is idled before the sizes
            // are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(1), sizes)
            assertEquals(1, results.size)
        }
    }

    @Test
    fun `a typed DAO stores a model class by its fields and reads back detached copies`() {
        // The file is at version 1 with only a RealmPump table, so the DAO runs without setUp.
        val config = config(1)
        DynamicRealm.getInstance(config).use { realm ->
            realm.executeTransaction {
                it.schema.create("RealmPump").addField("id", String::class.java, FieldAttribute.REQUIRED).addPrimaryKey("id")
                    .addField("modelId", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name", String::class.java, FieldAttribute.REQUIRED)
                    .addField("createdAt", Long::class.java)
            }
        }
        Realm.setDefaultConfiguration(config)
        val dao = PumpDAOImpl()
        val pump = RealmPump(modelId = "model", name = "pump", createdAt = 42L)
        dao.save(pump)

        val read = dao.getById(pump.id)
        // The copy that is read back equals the saved model by value.
        assertEquals(pump, read)
        read.name = "renamed"
        // Renaming the copy does not change the stored row, so reads hand out detached objects.
        assertEquals("pump", dao.getByIdentifier(pump.id)!!.name)
        assertEquals(1L, dao.count())
        dao.deleteAll()
        assertEquals(0L, dao.count())
    }
}
