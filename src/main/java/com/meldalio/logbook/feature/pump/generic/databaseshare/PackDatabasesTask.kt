/*
 * Builds a shareable zip of pump history databases, each encrypted with a public key loaded from
 * app assets. pack collects the history database of every stored pump device plus the sync
 * database, along with sibling files whose names begin with those names. It encrypts each file
 * into a new temporary cache directory, zips that directory into a timestamped file in the cache
 * dir, and deletes the temporary directory even when a step throws. It runs on the scope's context
 * without its Job.
 */
package com.meldalio.logbook.feature.pump.generic.databaseshare

import android.content.Context
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.crypto.PublicKey
import com.meldalio.logbook.common.crypto.encrypt
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.pumpcontrol.common.history.getHistoryDatabaseName
import com.meldalio.time.core.CurrentTime
import java.io.File
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PackDatabasesTask(
    private val deviceStore: DeviceStore,
    private val coroutineScope: IoCoroutineScope,
    private val context: Context,
) {

    /**
     * Read once at construction, so a missing asset makes creating the task throw.
     */
    private val publicKey = PublicKey(context.assets.open(PUBLIC_KEY_FILENAME).use { it.readBytes() })

    // Encrypts all pump databases into a temporary directory and packs that directory into a zip file.
    internal suspend fun pack(): File = withContext(coroutineScope.coroutineContext.minusKey(Job)) {
        val files = collectFiles()
        val tmpDirectory = createDirectory()
        try {
            files.forEach {
                // Each output keeps its source name plus ".enc", so "x.db" becomes "x.db.enc".
                it.encrypt(publicKey = publicKey, outputFile = File(tmpDirectory, it.name + ENCRYPTED_EXTENSION))
            }
            val zipFile = File(
                context.cacheDir,
                String.format(ZIP_FILENAME_TEMPLATE, ZIP_FILENAME_DATETIME_FORMATTER.format(CurrentTime.getNowZonedDateTime()))
            )
            zip(tmpDirectory, zipFile)
            zipFile
        } finally {
            tmpDirectory.deleteRecursively()
        }
    }

    private suspend fun collectFiles() = deviceStore.devices()
        .filterIsInstance<PumpDevice>()
        .map { getHistoryDatabaseName(it.pumpId) }
        .plus("Pump-History-Sync")
        .map(context::getDatabasePath)
        .flatMap { it.siblings { databaseFileSibling -> databaseFileSibling.name.startsWith(it.name) } }

    /**
     * Returns an empty list when there is no parent directory or listing fails.
     */
    private fun File.siblings(filter: (sibling: File) -> Boolean) =
        parentFile?.listFiles { dir, name -> filter(File(dir, name)) }
            ?.toList()
            ?: listOf()

    private fun createDirectory() = File(
        context.cacheDir,
        "PumpDB_${CurrentTime.getNowInstant().epochSecond}"
    ).also {
        // mkdirs returns false if the directory exists, so two concurrent packs in the same second
        // throw here.
        check(it.mkdirs())
    }

    companion object {

        const val ENCRYPTED_EXTENSION = ".enc"
        const val PUBLIC_KEY_FILENAME = "databaseshare_pub.der"
        const val ZIP_FILENAME_TEMPLATE = "MyPumpData_%s.zip"

        /**
         * Produces names of the form "MyPumpData_yyyy-MM-dd_HH-mm-ss.zip".
         */
        internal val ZIP_FILENAME_DATETIME_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendPattern("yyyy-MM-dd_HH-mm-ss")
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)
            .withChronology(IsoChronology.INSTANCE)
    }
}
