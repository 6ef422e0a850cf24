/*
 * Copies whatever a content URI points to into the app's internal image file for a PhotoId, on the
 * IO dispatcher. It returns a PhotoFile whose URI is that file's own file URI.
 */
package com.meldalio.logbook.feature.camera.photofile

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.io.ImageFileService
import kotlinx.coroutines.withContext

class CopyFileToInternalStorageUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val imageFileService: ImageFileService,
) {
    suspend operator fun invoke(id: PhotoId, uri: Uri): PhotoFile =
        withContext(dispatcherProvider.io) {
            // A null stream from the resolver becomes an IllegalStateException, which the caller
            // sees as a failure.
            val input = checkNotNull(context.applicationContext.contentResolver.openInputStream(uri))

            val file = imageFileService.getInternalImageFileFromId(imageId = id.value)

            // Any earlier file for the same id is deleted first, so the copy starts fresh.
            if (file.exists()) {
                file.delete()
            }

            // Both streams are closed by use even when copyTo throws.
            input.use { fileInputStream ->
                file.outputStream().use { fileOutputStream ->
                    fileInputStream.copyTo(fileOutputStream)
                }
            }

            PhotoFile(id = id, fileUri = file.toUri())
        }
}
