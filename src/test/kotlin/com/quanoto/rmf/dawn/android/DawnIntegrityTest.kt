/*
 * Checks that an integrity-verified read notices a stored value changed outside Dawn. A data point
 * is inserted and read back as integral, then its payload is rewritten straight in the SQLite
 * file, and the next verified read must fail with a DawnIntegrityException naming that data point.
 */
package com.quanoto.rmf.dawn.android

import android.database.sqlite.SQLiteDatabase
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.glucose.KetonesEncodedDataSerializer
import com.meldalio.dawn.sync.api.BackendException
import com.meldalio.dawn.sync.api.BackendSyncService
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentId
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DawnIntegrityTest {

    /**
     * Any call through this proxy, toString, equals and hashCode included, ends in
     * BackendException.
     */
    private val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendSyncService::class.java)) { _, _, _ ->
        throw BackendException("offline")
    } as BackendSyncService

    @Test
    fun aStoredValueChangedBehindDawnFailsTheIntegrityCheck() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val provider = DawnBuilder(context, Registry("test", listOf(KetonesEncodedDataSerializer), emptyList()), offline, Clock.systemUTC())
            .apply { databaseName = "dawn-integrity-test.db" }.build()
        val creator = ComponentPath(listOf(Component(ComponentId.create("logbook"), "3.1")))
        val at = ZonedDateTime.parse("2024-05-02T07:15:00+02:00[Europe/Vienna]")
        val id = provider.dawn.insert(listOf(NewDataPoint(creator, at, value = Ketones(0.6f)))).single()
        // A lambda rather than one flow, so each check starts a new observe call with verification
        // turned on.
        val verified = { provider.dawn.observe(listOf(Ketones::class), TimeRange.MIN_TO_MAX, requireIntegrityVerification = true) }

        assertTrue(verified().first().items.single() is QueryItem.Valid.Integral)

        // The file is opened at the path context.getDatabasePath gives for the name set on the
        // builder; OPEN_READWRITE without a create flag fails if no such file exists there.
        SQLiteDatabase.openDatabase(context.getDatabasePath("dawn-integrity-test.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // Only data_payload of the inserted row is rewritten; the row is matched by the id's
            // raw value.
            it.execSQL("UPDATE DataPointInfo SET data_payload = ? WHERE id = ?", arrayOf<Any>("0.9", id.value))
        }

        // If the read succeeds, or fails with another exception type, the cast throws and the test
        // fails.
        val failure = runCatching { verified().first() }.exceptionOrNull() as DawnIntegrityException
        assertEquals(id, failure.dataPointId)
        provider.tearDown()
    }
}
