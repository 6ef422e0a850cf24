/*
 * Batches queued log lines and appends them, with UTC timestamps, to one file per start in an
 * app-internal "monitoring-logs" directory, and lists, deletes or streams that directory's files.
 * queue() pushes into a bounded shared flow that start() drains. Because the flow keeps no replay,
 * lines are written only while start() is collecting them. logs() emits the file list once, then
 * again after each change that a WatchService reports.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.flowextension.chunkedWithTimeout
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.nio.file.FileSystems
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds.ENTRY_CREATE
import java.nio.file.StandardWatchEventKinds.ENTRY_DELETE
import java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.io.path.appendText
import kotlin.io.path.createDirectories
import kotlin.io.path.createFile
import kotlin.io.path.deleteIfExists
import kotlin.io.path.exists
import kotlin.io.path.listDirectoryEntries
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * Prints to the millisecond in UTC with no zone suffix, so Instant.EPOCH formats as
 * 1970-01-01T00:00:00.000.
 */
val MonitoringLogFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
    .withLocale(Locale.US)
    .withZone(ZoneOffset.UTC)

class MonitoringLogsStore(
    private val buildType: BuildType,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val storageProvider: StorageProvider,
) : AppService {
    // The first access creates the directory, so every method that touches it can assume it
    // exists.
    private val logsDirectory: Path by lazy {
        storageProvider.internalDirectory.toPath().resolve("monitoring-logs").also { it.createDirectories() }
    }

    // tryEmit never suspends; past 64 pending lines the oldest are dropped rather than blocking
    // callers of queue().
    private val logLinesToStore =
        MutableSharedFlow<Pair<Instant, String>>(
            replay = 0,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    internal suspend fun files() = withContext(dispatcherProvider.io) {
        logsDirectory.listDirectoryEntries().map { MonitoringLogFile(it) }.toList()
    }

    suspend fun delete(log: MonitoringLogFile) {
        withContext(dispatcherProvider.io) {
            val createdAt = log.createdAt
            // Matches on createdAt against a fresh listing, so if no file matches, nothing is
            // deleted.
            val fileToDelete = files().firstOrNull { it.createdAt == createdAt }
            fileToDelete?.path?.deleteIfExists()
        }
    }

    suspend fun deleteAll() {
        withContext(dispatcherProvider.io) {
            logsDirectory.listDirectoryEntries().forEach { it.deleteIfExists() }
        }
    }

    fun logs() = channelFlow {
        // Sends an initial snapshot so collectors need not wait for a directory change.
        send(files())

        val service = FileSystems.getDefault().newWatchService()
        val key = logsDirectory.register(
            service,
            ENTRY_CREATE,
            ENTRY_DELETE,
            ENTRY_MODIFY,
        )

        // Re-emit the file list whenever the logs directory changes.
        launch {
            while (true) {
                // take() blocks, so runInterruptible lets cancelling the flow interrupt it.
                val watchKey = runInterruptible { service.take() }
                send(files())
                // Without reset the key would stop delivering events. Changes made during the 200
                // ms delay stay on the key and trigger the next emission.
                watchKey.reset()
                delay(200.milliseconds)
            }
        }
        // Keeps the flow alive until the collector cancels, then releases the watch registration
        // and service.
        awaitClose {
            key.cancel()
            service.close()
        }
    }.flowOn(dispatcherProvider.io)

    fun queue(logLine: String) {
        // The timestamp is taken when the line is queued, not when it is written.
        logLinesToStore.tryEmit(currentTimeProvider.getClock().instant() to logLine)
    }

    override suspend fun start() {
        if (buildType == BuildType.RELEASE) {
            return
        }

        // Each call to start() writes to a new file keyed by its start instant.
        val monitoringLogFile = MonitoringLogFile.new(
            logsDirectory,
            currentTimeProvider.getClock().instant(),
        )

        logLinesToStore
            .chunkedWithTimeout(2.seconds)
            .collect { chunk ->
                withContext(dispatcherProvider.io) {
                    // Recreates the file if delete() or deleteAll() removed it while collection
                    // was running.
                    if (!monitoringLogFile.path.exists()) {
                        monitoringLogFile.path.createFile()
                    }
                    // Each chunk is a single append, with lines like "2024-01-01T00:00:00.000
                    // text", each ending in a newline.
                    monitoringLogFile.path.appendText(
                        chunk.joinToString(separator = "\n", postfix = "\n") { (instant, line) ->
                            "${MonitoringLogFormatter.format(instant)} $line"
                        },
                    )
                }
            }
    }
}
