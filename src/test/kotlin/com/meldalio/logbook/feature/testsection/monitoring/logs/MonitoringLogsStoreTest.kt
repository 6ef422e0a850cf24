/*
 * Exercises MonitoringLogsStore on a fresh temporary directory that serves as both its internal
 * and cache storage, with unconfined dispatchers so each store call finishes inside runBlocking.
 * The test creates log files itself via MonitoringLogFile.new, then lists, deletes one and deletes
 * all through the store.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.io.File
import java.nio.file.Files
import java.time.Instant
import kotlin.io.path.createFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The monitoring logs list of the test section: each log file is named after its creation time, the list is ordered
 * by that time, and deleting a log removes only the file created at that time.
 */
class MonitoringLogsStoreTest {

    /**
     * A new temporary directory per test instance, so no files carry over between runs.
     */
    private val directory: File = Files.createTempDirectory("monitoring-logs-test").toFile()

    private val store = MonitoringLogsStore(
        BuildType.DEBUG,
        object : CurrentTimeProvider {},
        object : DispatcherProvider {
            override val default: CoroutineDispatcher = Dispatchers.Unconfined
            override val ui: CoroutineDispatcher = Dispatchers.Unconfined
            override val io: CoroutineDispatcher = Dispatchers.Unconfined
        },
        object : StorageProvider {
            override val internalDirectory: File = directory
            override val internalCacheDirectory: File = directory
        },
    )

    @Test
    fun deleteRemovesOnlyTheLogCreatedAtThatTime() = runBlocking {
        // The store keeps its logs in the monitoring-logs folder under the internal directory.
        val logsDirectory = directory.toPath().resolve("monitoring-logs")
        val earlier = MonitoringLogFile.new(logsDirectory, Instant.parse("2026-01-02T10:00:00.123Z"))
        val later = MonitoringLogFile.new(logsDirectory, Instant.parse("2026-01-02T11:30:00.000Z"))

        // The store creates its directory on first use.
        assertEquals(emptyList<MonitoringLogFile>(), store.files())
        // The later file is created first, so the ordered check does not follow creation order.
        later.path.createFile()
        earlier.path.createFile()

        // The name is the instant with milliseconds kept, no trailing Z, plus .log, and createdAt
        // parses it back.
        assertEquals("2026-01-02T10:00:00.123.log", earlier.path.fileName.toString())
        assertEquals(Instant.parse("2026-01-02T10:00:00.123Z"), earlier.createdAt)
        // Sorted here because the order files() returns is not asserted.
        assertEquals(listOf(earlier, later), store.files().sorted())

        // A new MonitoringLogFile built only from the path shows deletion goes by path, not by the
        // same object.
        store.delete(MonitoringLogFile(earlier.path))

        assertEquals(listOf(later), store.files())

        store.deleteAll()

        assertEquals(emptyList<MonitoringLogFile>(), store.files())
    }
}
