/*
 * Checks that DawnBuilder builds a store that reads back what it inserts and that tearDown removes
 * the stored data. Each build uses the same database name and a backend on which no call can
 * succeed, and the second build, made after tearDown, must find no data points.
 */
package com.quanoto.rmf.dawn.android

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
class DawnBuilderStoreTest {

    /**
     * Every method called through this proxy, including toString, equals and hashCode, throws
     * BackendException.
     */
    private val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendSyncService::class.java)) { _, _, _ ->
        throw BackendException("offline")
    } as BackendSyncService

    /**
     * Each call builds a new provider on the same database name, which lets the second build see
     * whatever the first one left behind.
     */
    private suspend fun build() = DawnBuilder(
        RuntimeEnvironment.getApplication(),
        Registry("test", listOf(KetonesEncodedDataSerializer), emptyList()),
        offline,
        Clock.systemUTC(),
    ).apply { databaseName = "dawn-builder-test.db" }.build()

    @Test
    fun dataPointInsertedThroughDawnIsReadBackAndGoneAfterTearDown() = runBlocking {
        val provider = build()
        val at = ZonedDateTime.parse("2024-05-02T07:15:00+02:00[Europe/Vienna]")
        val creator = ComponentPath(listOf(Component(ComponentId.create("logbook"), "3.1")))

        // insert returns one id per new data point, so single() here both takes the id and checks
        // there is exactly one.
        val ids = provider.dawn.insert(listOf(NewDataPoint(creator, at, value = Ketones(0.6f))))
        // first() takes the flow's first emission; single() fails unless exactly one item is in
        // it.
        val item = provider.dawn.observe(listOf(Ketones::class), TimeRange.MIN_TO_MAX).first().items.single()

        val dataPoint = (item as QueryItem.Valid).dataPoint
        assertEquals(ids.single(), dataPoint.id)
        assertEquals(Ketones(0.6f), dataPoint.value)
        // Only the instant is compared, so the zone of at is not checked here.
        assertEquals(at.toInstant(), dataPoint.start.toInstant())

        provider.tearDown()
        val rebuilt = build()
        assertTrue(rebuilt.dawn.observe(listOf(Ketones::class), TimeRange.MIN_TO_MAX).first().items.isEmpty())
        rebuilt.tearDown()
    }
}
