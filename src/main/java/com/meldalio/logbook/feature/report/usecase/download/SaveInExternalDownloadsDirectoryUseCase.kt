/*
 * Writes a stream into a new file in the shared Downloads collection through MediaStore and
 * returns its content Uri. On the IO dispatcher it inserts a pending entry, copies the stream into
 * it and only then clears the pending flag. If opening or copying fails, the entry is deleted and
 * the error rethrown. The stream is read to its end but never closed here.
 */
package com.meldalio.logbook.feature.report.usecase.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.meldalio.async.coroutine.DispatcherProvider
import java.io.InputStream
import kotlinx.coroutines.withContext

class SaveInExternalDownloadsDirectoryUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(
        dataStream: InputStream,
        fileNameWithExtension: String,
        mimeType: String,
    ): Uri = withContext(dispatcherProvider.io) {
        val contentResolver = context.applicationContext.contentResolver

        // The entry stays pending until its data has been written.
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileNameWithExtension)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: error("Cannot open download path.")
        try {
            val outputStream = contentResolver.openOutputStream(uri)
                ?: error("Cannot open file output stream.")

            outputStream.use {
                dataStream.copyTo(outputStream)
            }
        } catch (e: Throwable) {
            contentResolver.delete(uri, null, null)
            throw e
        }

        // Clearing the values means the update changes only IS_PENDING and leaves the name and
        // type set at insert.
        contentValues.clear()
        contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
        contentResolver.update(uri, contentValues, null, null)

        return@withContext uri
    }
}
