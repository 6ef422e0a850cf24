/*
 * Builds a shareable archive of pump history databases. Each database file for saved and
 * deactivated pumps, plus the sync database, is encrypted with a public key from the app assets
 * into a fresh cache folder. That folder is then zipped into a timestamped file in the cache
 * directory, and pack returns the zip.
 */
package com.meldalio.logbook.feature.pump.databaseshare

import android.content.Context
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.crypto.PublicKey
import com.meldalio.logbook.common.crypto.encrypt
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.devicestore.pump.pumpId
import com.meldalio.pumpcontrol.common.history.historyDatabaseName
import com.meldalio.time.core.CurrentTime
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle

class PackDatabasesTask @Inject constructor(
    private val pumpStore: ConnectedPumpStore,
    private val coroutineScope: IoCoroutineScope,
    private val context: Context
) {
    /**
     * Read once at construction, so a missing or unreadable asset fails construction rather than a
     * later pack.
     */
    private val publicKey = context.assets.open(PUBLIC_KEY_FILENAME).use {
        PublicKey(it.readBytes())
    }

    /**
     * Yields an empty list when file has no parent or its directory cannot be listed.
     */
    private fun siblings(file: File, filter: (File) -> Boolean): List<File> {
        return file.parentFile?.listFiles { dir, name -> filter(File(dir, name)) }?.toList().orEmpty()
    }

    /**
     * The prefix match takes every file in the database directory whose name starts with a
     * database name, so one name can yield several files.
     */
    private fun collectFiles(): List<File> {
        return (pumpStore.savedDevices + pumpStore.deactivatedDevices)
            .map { it.pumpId.historyDatabaseName }
            .plus("Pump-History-Sync")
            .map(context::getDatabasePath)
            .flatMap { file ->
                siblings(file) { it.name.startsWith(file.name) }
            }
    }

    private fun createDirectory(): File {
        val directory = File(context.cacheDir, "PumpDB_${CurrentTime.nowInstant.epochSecond}")
        // mkdirs returns false for an existing folder, so a second call within the same epoch
        // second fails this check with IllegalStateException.
        check(directory.mkdirs())
        return directory
    }

    /**
     * Dropping the Job key uses the IO scope's other context elements but keeps the caller's Job,
     * so cancelling the caller cancels packing.
     */
    internal suspend fun pack(): File = withContext(coroutineScope.coroutineContext.minusKey(Job)) {
        val files = collectFiles()

        val directory = createDirectory()
        try {
            files.forEach { file ->
                file.encrypt(publicKey, File(directory, file.name + ENCRYPTED_EXTENSION))
            }

            val zipFileName = String.format(
                ZIP_FILENAME_TEMPLATE,
                ZIP_FILENAME_DATETIME_FORMATTER.format(CurrentTime.nowZonedDateTime)
            )
            val zipFile = File(context.cacheDir, zipFileName)

            zip(directory, zipFile)
            zipFile
        } finally {
            // Only the zip is kept; the per-file encrypted copies are removed, also when
            // encryption or zipping throws.
            directory.deleteRecursively()
        }
    }

    companion object {
        const val PUBLIC_KEY_FILENAME = "databaseshare_pub.der"
        const val ZIP_FILENAME_TEMPLATE = "MyPumpData_%s.zip"
        const val ENCRYPTED_EXTENSION = ".enc"

        /**
         * Gives names like MyPumpData_yyyy-MM-dd_HH-mm-ss.zip with a 24-hour clock.
         */
        internal val ZIP_FILENAME_DATETIME_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendPattern("yyyy-MM-dd_HH-mm-ss")
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)
            .withChronology(IsoChronology.INSTANCE)
    }
}
