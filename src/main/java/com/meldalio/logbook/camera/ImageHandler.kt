/*
 * Lists the device's shared images, reshapes camera bitmaps and stores them as JPEG files.
 * getImagesFromDevice returns content URIs of media-store images, newest first, off the main
 * thread. A captured bitmap goes through transformBitmap for a centred square crop, scaling and
 * rotation. saveImage then writes it into app storage through FileService and ImageSaver, and can
 * copy it to a public location and ask the media scanner to index it. generateImageId supplies the
 * id both saves use.
 */
package com.meldalio.logbook.camera

import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.io.android.FileService
import com.meldalio.logbook.common.io.android.ImageSaver
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ImageHandler @Inject constructor(
    private val context: Application,
    private val dispatcherProvider: DispatcherProvider,
    private val fileService: FileService,
    private val imageSaver: ImageSaver,
) {

    private companion object {
        /**
         * Edge length in pixels that transformBitmap scales the square crop to.
         */
        const val IMAGE_TARGET_LENGTH = 640f
        const val IMAGE_TARGET_QUALITY_0_to_100 = 75
    }

    /**
     * Runs the query on the io dispatcher, sorted by modification time descending, and turns each
     * row's _ID into a content URI; a null cursor gives an empty list.
     */
    suspend fun getImagesFromDevice(): List<Uri> = withContext(dispatcherProvider.io) {
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC",
        )

        val imageList = mutableListOf<Uri>()
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)

            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(columnIndex)
                imageList += ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageId,
                )
            }
            cursor.close()
        }
        return@withContext imageList
    }

    /**
     * Takes the centred square of the shorter side, then scales it to IMAGE_TARGET_LENGTH and
     * rotates it by rotation degrees in one createBitmap call. For 4000x3000, left is 500, top 0,
     * size 3000 and scale about 0.213, so the crop becomes about 640 pixels square.
     */
    fun transformBitmap(originalBitmap: Bitmap, rotation: Int): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val left: Int
        val top: Int
        val size: Int

        when {
            width > height -> { // if landscape

                left = width / 2 - height / 2
                top = 0
                size = height
            }

            height > width -> { // if portrait

                left = 0
                top = height / 2 - width / 2
                size = width
            }

            else -> { // if square

                left = 0
                top = 0
                size = width
            }
        }
        val scaleRatio = IMAGE_TARGET_LENGTH / size
        val matrix = Matrix().apply {
            postScale(scaleRatio, scaleRatio)
            postRotate(rotation.toFloat())
        }
        val croppedBitmap = Bitmap.createBitmap(originalBitmap, left, top, size, size, matrix, false)

        return croppedBitmap
    }

    /**
     * Avatars always share one fixed id, while every other image gets a fresh random UUID.
     */
    fun generateImageId(isUserAvatar: Boolean) = if (isUserAvatar) "avatar" else UUID.randomUUID().toString()

    fun saveImage(imageId: String, bitmap: Bitmap, saveAsPublic: Boolean) {
        val privateDestinationFile = saveIntoAppInternalDirectoryAndReturn(
            imageId = imageId,
            bitmap = bitmap,
        )
        // The public copy is made from the private file just written, so the private save must
        // succeed first.
        if (saveAsPublic) {
            copyIntoPublicDirectory(
                imageId = imageId,
                sourceFile = privateDestinationFile,
            )
        }
    }

    private fun saveIntoAppInternalDirectoryAndReturn(imageId: String, bitmap: Bitmap): File {
        val jpgDestinationFile = fileService.getImageFileFromId(imageId)
        imageSaver.saveJpg(
            bitmap = bitmap,
            intoFile = jpgDestinationFile,
            quality = IMAGE_TARGET_QUALITY_0_to_100,
        )
        return jpgDestinationFile
    }

    private fun copyIntoPublicDirectory(imageId: String, sourceFile: File) {
        val publicFile = fileService.getImageFilePublicFromId(imageId)
        // With overwrite false, copyTo throws if the public file already exists.
        sourceFile.copyTo(
            target = publicFile,
            overwrite = false,
        )
        // this will immediately make the new photo shareable from outside the app
        MediaScannerConnection.scanFile(
            context,
            arrayOf(publicFile.toString()),
            null,
            null,
        )
    }
}
