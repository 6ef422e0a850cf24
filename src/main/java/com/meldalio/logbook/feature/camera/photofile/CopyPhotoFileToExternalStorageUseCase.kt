/*
 * Publishes an internal photo into the shared MediaStore image collection, on the IO dispatcher.
 * It inserts a new entry, streams the bytes from the photo's URI into it, and returns the public
 * URI of that entry.
 */
package com.meldalio.logbook.feature.camera.photofile

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.io.ImageFileService
import kotlinx.coroutines.withContext

class CopyPhotoFileToExternalStorageUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val imageFileService: ImageFileService,
) {
    suspend operator fun invoke(file: PhotoFile): Uri = withContext(dispatcherProvider.io) {
        val internalUri = file.fileUri
        val contentResolver = context.applicationContext.contentResolver

        // The display name comes from the id, so an id value of 42 gives "42.jpg".
        val filename = file.id.value.toString()

        val outputImageUri =
            run {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$filename.jpg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        imageFileService.defaultPublicImageSubDirectoryName,
                    )
                }

                // The source stream is opened before insert, so an unreadable source never leaves
                // a MediaStore row behind.
                val input = checkNotNull(contentResolver.openInputStream(internalUri))
                input.use {
                    val publicUri =
                        checkNotNull(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
                    // If opening or writing the output fails, the inserted row is deleted and the
                    // error is rethrown, so no empty public image is left.
                    try {
                        val output = checkNotNull(contentResolver.openOutputStream(publicUri))
                        output.use {
                            input.copyTo(output)
                        }
                    } catch (e: Exception) {
                        contentResolver.delete(publicUri, null, null)
                        throw e
                    }
                    // The public URI is the value of use and run, and becomes the function's
                    // result.
                    publicUri
                }
            }

        outputImageUri
    }
}
