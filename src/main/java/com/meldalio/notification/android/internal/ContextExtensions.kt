/*
 * Turns raw resources into Uris for a Context. stableUriFromRawRes copies a resource once into
 * filesDir/rawRes under its entry name and returns a FileUriProvider Uri for that copy, with a
 * shared mutex guarding the copy. uriFromRawResource only formats an android.resource Uri from the
 * package name and the id.
 */
package com.meldalio.notification.android.internal

import android.content.Context
import android.net.Uri
import android.os.Build
import com.meldalio.fileprovider.FileUriProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val DEFAULT_BUFFER_SIZE = 8192

/**
 * Shared by every stableUriFromRawRes call, so only one exists-check-and-copy runs at a time.
 */
private val rawResCopyLock = Mutex()

/**
 * Gives false without copying if the file already exists. A thrown copy error deletes the partial
 * file and rethrows, and copying zero bytes also yields false.
 */
private fun createNewFileCopy(
    file: File,
    inputStream: InputStream
): Boolean = if (file.createNewFile()) {
    val result = try {
        inputStream.transferContent(file)
    } catch (e: Exception) {
        file.delete()
        throw e
    }
    result > 0L
} else false

private fun dirExistsOrCreated(file: File): Boolean =
    (file.exists() || file.mkdirs()) && file.isDirectory

private fun getResourcePrefixBuilder(): StringBuilder {
    return StringBuilder("android.resource").append(File.pathSeparator).let {
        it.append(File.separator).append(File.separator)
    }
}

// Copies the raw resource once into internal storage and returns a file provider Uri for the copy.
suspend fun Context.stableUriFromRawRes(rawRes: Int): Uri? {
    val uriProvider = FileUriProvider(this)

    // NonCancellable keeps a caller's cancellation from stopping the lock wait or the copy midway.
    return withContext(Dispatchers.IO + NonCancellable) {
        val rawResDir = File(filesDir, "rawRes")
        val stableFile = File(
            rawResDir,
            resources.getResourceEntryName(rawRes)
        )

        if (dirExistsOrCreated(rawResDir)) {
            rawResCopyLock.withLock {
                if (!stableFile.exists()) {
                    val stream = resources.openRawResource(rawRes)
                    // A failed copy returns null from the whole withContext block, so no Uri is
                    // produced.
                    if (!stream.use { createNewFileCopy(stableFile, it) }) return@withContext null
                }
            }

            uriProvider.provide(stableFile)
        } else null
    }
}

private fun InputStream.transferContent(
    outputStream: File,
    closeStream: Boolean = true
): Long {
    val fOutputStream = FileOutputStream(outputStream)
    var transfered = 0L

    try {
        // API 33 and up use InputStream.transferTo, and older levels copy through an 8192-byte
        // buffer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            transfered = transferTo(fOutputStream)
        } else {
            var bytesCopied: Long = 0
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytes = read(buffer)
            while (bytes >= 0) {
                fOutputStream.write(buffer, 0, bytes)
                bytesCopied += bytes
                bytes = read(buffer)
            }

            transfered = bytesCopied
        }
    } finally {
        fOutputStream.close()

        if (closeStream) close()
    }
    return transfered
}

fun Context.uriFromRawResource(rawRes: Int): Uri {
    return getResourcePrefixBuilder()
        .append(packageName)
        .append(File.separator)
        .append("raw")
        .append(File.separator)
        .append(rawRes)
        .toString()
        .let { Uri.parse(it) }
}
