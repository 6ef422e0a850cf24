package com.meldalio.logbook.common.io.android

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.MimeType
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
class SaveInExternalDownloadsDirectoryUseCase @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val fileUriProvider: FileUriProvider
) {

    /**
     * Stores data from [dataStream] into [fileNameWithExtension].
     * The file will be stored to the downloads directory of the phone. Depending on the API version the approach differs.
     * When storing to a non-existent file name, the same given file name will be used.
     * If a file with the same file name already exists it will be indexed.
     * Example: file.txt already exists, file(1).txt will be created
     *
     * @param dataStream Stream of data to store
     * @param fileNameWithExtension The complete name of the file to create e.g. "file.txt"
     *
     * @return Uri of the stored file.
     *
     * @throws IllegalStateException when storing the file failed
     */
    suspend fun invoke(dataStream: InputStream, fileNameWithExtension: String, mimeType: MimeType): Uri {
        // All blocking stream and file work runs on the io dispatcher.
        return withContext(context = dispatcherProvider.io) {
            // From Q on, the file is written through MediaStore; older versions write straight
            // into the public Downloads folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDataStream(dataStream = dataStream, fileNameWithExtension = fileNameWithExtension, mimeType = mimeType)
            } else {
                storeDataStreamLegacy(dataStream = dataStream, fileNameWithExtension = fileNameWithExtension, mimeType = mimeType)
            }
        }
    }

    @RequiresApi(value = Build.VERSION_CODES.Q)
    private fun storeDataStream(dataStream: InputStream, fileNameWithExtension: String, mimeType: MimeType): Uri {
        val resolver = context.applicationContext.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameWithExtension)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType.toString())
            // IS_PENDING 1 keeps the entry hidden from other apps until the copy has finished.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues) ?: error("Cannot open download path.")

        // Only the target stream is closed here; dataStream stays open for the caller to close. A
        // failed copy deletes the pending entry, so no incomplete file stays in Downloads.
        try {
            resolver.openOutputStream(uri)?.use { stream ->
                dataStream.copyTo(stream)
            } ?: error("Cannot open file output stream.")
        } catch (e: Throwable) {
            resolver.delete(uri, null, null)
            throw e
        }

        // Cleared first so the update only changes IS_PENDING and leaves the name and type alone.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)

        return uri
    }

    @Suppress("DEPRECATION")
    private fun storeDataStreamLegacy(dataStream: InputStream, fileNameWithExtension: String, mimeType: MimeType): Uri {
        val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDirectory.exists()) {
            downloadsDirectory.mkdirs()
        }
        // A taken name gets an index, for example file.txt becomes file(1).txt.
        val targetFile = createFileAndRenameIndexedIfExists(directory = downloadsDirectory, fileNameWithExtension = fileNameWithExtension)
        targetFile.outputStream().use { outputStream ->
            dataStream.copyTo(out = outputStream)
        }

        // Registers the file with DownloadManager and shows a notification; if the service is
        // unavailable, this step is skipped.
        ContextCompat.getSystemService(context, DownloadManager::class.java)?.addCompletedDownload(
            targetFile.name, targetFile.name, false, mimeType.toString(), targetFile.path, targetFile.length(), true
        )

        return fileUriProvider.provide(file = targetFile)
    }
}
