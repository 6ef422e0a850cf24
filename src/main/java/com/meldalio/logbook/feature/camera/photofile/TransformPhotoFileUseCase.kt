/*
 * Turns a stored photo into a centred square JPEG of about 640 pixels a side, overwriting the
 * original at its content URI. The suspend invoke does all work on the IO dispatcher. It decodes
 * the image, works out the largest centred square and crops and scales that square in one step. It
 * then rewrites the file and finally edits its EXIF tags. The EXIF edit must come after the
 * rewrite, because the rewrite truncates the file and would drop any tags written earlier.
 */
package com.meldalio.logbook.feature.camera.photofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

class TransformPhotoFileUseCase(
    context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {

    private val contentResolver = context.applicationContext.contentResolver

    data class Transformation(
        val firstPixelX: Int,
        val firstPixelY: Int,
        val cropSize: Int,
    )

    /**
     * Picks the largest centred square. For example, 4000x3000 gives firstPixelX = 2000 - 1500 =
     * 500, firstPixelY = 0 and cropSize = 3000. Integer division means odd differences round the
     * offset down, so 1001x1000 starts at x = 0.
     */
    private fun calculateTransformation(bitmap: Bitmap): Transformation {
        return if (bitmap.width > bitmap.height) {
            Transformation(
                firstPixelX = bitmap.width / 2 - bitmap.height / 2,
                firstPixelY = 0,
                cropSize = bitmap.height,
            )
        } else if (bitmap.height > bitmap.width) {
            Transformation(
                firstPixelX = 0,
                firstPixelY = bitmap.height / 2 - bitmap.width / 2,
                cropSize = bitmap.width,
            )
        } else {
            // No transformation needed, as the image is already a square
            Transformation(
                firstPixelX = 0,
                firstPixelY = 0,
                cropSize = bitmap.width,
            )
        }
    }

    /**
     * Decodes the full-resolution image behind the URI; the crop offsets are measured against this
     * bitmap's size.
     */
    private fun getCorrectlyRotatedBitmap(photoFile: PhotoFile): Bitmap {
        val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, photoFile.fileUri)
        val bitmap: Bitmap = ImageDecoder.decodeBitmap(source)

        return bitmap
    }

    private fun getExifInterface(file: PhotoFile): ExifInterface {
        // The descriptor stays open until saveAttributes runs, and the override closes it after
        // writing; a caller that never saves leaves it open.
        val descriptor = checkNotNull(contentResolver.openFileDescriptor(file.fileUri, "rw", null))
        return object : ExifInterface(descriptor.fileDescriptor) {
            override fun saveAttributes() {
                descriptor.use { super.saveAttributes() }
            }
        }
    }

    private fun overwriteWith(photoFile: PhotoFile, bitmap: Bitmap) {
        // Mode "wt" truncates the file, so the new JPEG fully replaces the old bytes.
        contentResolver.openOutputStream(photoFile.fileUri, "wt").use { fileOutputStream ->
            checkNotNull(fileOutputStream) { "Cannot open ${photoFile.fileUri}." }
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                /* quality = */IMAGE_TARGET_QUALITY_PERCENT,
                /* stream = */fileOutputStream
            )
        }
    }

    private fun saveNewExifData(photoFile: PhotoFile) {
        val exifInterface = getExifInterface(photoFile)
        // These strings repeat IMAGE_TARGET_SIZE_PIXEL by hand and must be changed with it.
        exifInterface.setAttribute("ImageWidth", "640")
        exifInterface.setAttribute("ImageLength", "640")
        exifInterface.setAttribute("Orientation", "1")
        exifInterface.saveAttributes()
    }

    private fun transform(source: Bitmap, transformation: Transformation): Bitmap {
        val firstPixelX: Int = transformation.firstPixelX
        val firstPixelY: Int = transformation.firstPixelY
        val width: Int = transformation.cropSize
        val height: Int = transformation.cropSize

        val matrix = Matrix()

        // A crop of 3000 gives 640 / 3000 ≈ 0.213, so the square comes out at about 640 pixels.
        val scaleFactor = IMAGE_TARGET_SIZE_PIXEL / transformation.cropSize.toFloat()
        matrix.postScale(scaleFactor, scaleFactor)

        // The crop rectangle is cut first and then passed through the matrix; filter = false
        // scales without smoothing.
        val bitmap: Bitmap = Bitmap.createBitmap(source, firstPixelX, firstPixelY, width, height, matrix, false)

        return bitmap
    }

    suspend operator fun invoke(photoFile: PhotoFile) = withContext(dispatcherProvider.io) {
        val bitmap = getCorrectlyRotatedBitmap(photoFile)
        val transformation = calculateTransformation(bitmap)
        val transformedBitmap = transform(bitmap, transformation)
        overwriteWith(photoFile, transformedBitmap)
        saveNewExifData(photoFile)
    }

    companion object {
        private const val IMAGE_TARGET_SIZE_PIXEL = 640

        private const val IMAGE_TARGET_QUALITY_PERCENT = 75
    }
}
