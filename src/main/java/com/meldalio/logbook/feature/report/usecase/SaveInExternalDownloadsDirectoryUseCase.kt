/*
 * Writes a report stream into the public Downloads folder and returns a Uri for the saved file,
 * doing all work on the IO dispatcher. On API 29 and above it inserts a MediaStore Downloads
 * entry. That entry stays pending while data is copied, then is published. On older versions it
 * writes a file straight into the public downloads directory and registers it with
 * DownloadManager. In both paths the input stream is read to its end but never closed here, so the
 * caller must close it.
 */
package com.meldalio.logbook.feature.report.usecase

import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.Context
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.withContext

class SaveInExternalDownloadsDirectoryUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val fileUriProvider: FileUriProvider,
) {

    /**
     * Store into MediaStore download directory for API level 29 ("Android 10") and above.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun storeDataStream(
        dataStream: InputStream,
        fileNameWithExtension: String,
        mimeType: String,
    ): Uri {
        // The application context is used for the resolver.
        val resolver = context.applicationContext.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameWithExtension)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // A pending entry is hidden from other apps until IS_PENDING is set back to 0 after a
            // successful copy.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // insert returns null when the provider cannot create the row; that case becomes an
        // exception before anything is written.
        val uri = resolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values,
        ) ?: throw IllegalStateException("Cannot open download path.")

        // copyTo does not close dataStream, so the caller still owns and closes it. A failed copy
        // deletes the pending entry, so no incomplete file stays in Downloads.
        try {
            // use closes the output stream before the entry is published. The elvis throw fires
            // only when openOutputStream returns null, because copyTo's byte count is never null.
            // That throw falls inside the try, so the inserted row is deleted then too.
            resolver.openOutputStream(uri)?.use { outputStream ->
                dataStream.copyTo(outputStream)
            } ?: throw IllegalStateException("Cannot open file output stream.")
        } catch (e: Throwable) {
            resolver.delete(uri, null, null)
            throw e
        }

        // Clearing first means the update only changes IS_PENDING and does not resend the name or
        // MIME type.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)

        return uri
    }

    /**
     * Stores downloaded data into the external storage download directory and registers it with
     * [DownloadManager], for API versions below 29.
     */
    @Suppress("DEPRECATION")
    private fun storeDataStreamLegacy(
        dataStream: InputStream,
        fileNameWithExtension: String,
        mimeType: String,
    ): Uri {
        val externalStorageDirectory: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // The mkdirs result is not checked; if the folder still cannot be created, opening the
        // FileOutputStream below throws.
        if (!externalStorageDirectory.exists()) {
            externalStorageDirectory.mkdirs()
        }

        val reportFile =
            createFileAndRenameIndexedIfExists(externalStorageDirectory, fileNameWithExtension)

        // use closes only the file stream, flushing it before its length is read for registration.
        FileOutputStream(reportFile).use { dataStream.copyTo(it) }

        // A null DownloadManager skips registration silently, but the file is still saved and its
        // Uri returned.
        val downloadManager = context.getSystemService(DownloadManager::class.java)
        // The arguments are title and description (both the file name), not scannable by the media
        // scanner, MIME type, absolute path, final length, and show a notification.
        downloadManager?.addCompletedDownload(
            reportFile.name,
            reportFile.name,
            false,
            mimeType,
            reportFile.path,
            reportFile.length(),
            true,
        )

        return fileUriProvider.provide(reportFile)
    }

    suspend operator fun invoke(
        dataStream: InputStream,
        fileNameWithExtension: String,
        mimeType: String,
    ): Uri = withContext(dispatcherProvider.io) {
        // Branches on the device's runtime API level, so each path runs only on the versions its
        // annotations target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storeDataStream(dataStream, fileNameWithExtension, mimeType)
        } else {
            storeDataStreamLegacy(dataStream, fileNameWithExtension, mimeType)
        }
    }
}
