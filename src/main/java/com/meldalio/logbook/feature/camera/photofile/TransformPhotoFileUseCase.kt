package com.meldalio.logbook.feature.camera.photofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.system.Os
import android.system.OsConstants
import com.meldalio.async.coroutine.DispatcherProvider
import app.util2.i_2
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import t5.h_2

/**
 * Crops a photo to its centered square, scales that to 640 pixels a side, overwrites the file as
 * JPEG, then updates its EXIF data.
 */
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
     * Example: 4000x3000 gives firstPixelX 2000 - 1500 = 500, firstPixelY 0 and cropSize 3000,
     * which is the middle 3000x3000 square. With an odd difference such as 3001x3000, each half is
     * rounded down (1500 - 1500 = 0), so the extra column on the right is dropped.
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

    private fun getCorrectlyRotatedBitmap(photoFile: PhotoFile): Bitmap {
        val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, photoFile.fileUri)
        val bitmap: Bitmap = ImageDecoder.decodeBitmap(source)

        return bitmap
    }

    private fun getExifInterface(file: PhotoFile): h_2 {
        // Opened "rw" because the file is later rewritten through this same descriptor, not only
        // read. Fails fast if the provider returns no descriptor.
        val descriptor = checkNotNull(contentResolver.openFileDescriptor(file.fileUri, "rw", null))
        return h_2(descriptor.fileDescriptor)
    }

    private fun overwriteWith(photoFile: PhotoFile, bitmap: Bitmap) {
        // "wt" truncates the file, so a shorter JPEG leaves none of the old image's trailing bytes
        // behind.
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
        exifInterface.E("ImageWidth", "640")
        exifInterface.E("ImageLength", "640")
        exifInterface.E("Orientation", "1")

        // Same steps as ExifInterface.saveAttributes(); image types 4, 13 and 14 are JPEG, PNG and WebP
        if (exifInterface.c != 4 && exifInterface.c != 13 && exifInterface.c != 14) {
            throw IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.")
        } else if (exifInterface.b == null && exifInterface.a == null) {
            throw IOException("ExifInterface does not support saving attributes for the current input.")
        } else if (exifInterface.h && exifInterface.i && !exifInterface.j) {
            throw IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips")
        } else {
            if (exifInterface.n == 6 || exifInterface.n == 7) {
                exifInterface.m = exifInterface.n()
            } else {
                exifInterface.m = null
            }

            // Copy the original file to a temporary file
            val temp: File
            var originalInput: FileInputStream? = null
            var tempOutput: FileOutputStream? = null

            try {
                // Keeps a full copy so the original can be written back if rewriting fails.
                temp = File.createTempFile("temp", "tmp")

                if (exifInterface.a != null) {
                    originalInput = FileInputStream(exifInterface.a)
                } else {
                    // Rewinds the shared descriptor, since earlier reads may have moved it past
                    // byte 0. Without this the copy would start mid-file.
                    Os.lseek(exifInterface.b, 0L, OsConstants.SEEK_SET)
                    originalInput = FileInputStream(exifInterface.b)
                }

                tempOutput = FileOutputStream(temp)
                i_2.l(originalInput, tempOutput)
            } catch (e: Exception) {
                throw IOException("Failed to copy original file to temp file", e)
            } finally {
                i_2.f(originalInput)
                i_2.f(tempOutput)
            }

            // Write the temporary file back to the original file together with the new attributes
            var shouldKeepTempFile = false
            var bufferedInput: BufferedInputStream? = null
            var bufferedOutput: BufferedOutputStream? = null

            try {
                var tempInput: FileInputStream? = null
                var originalOutput: FileOutputStream? = null
                try {
                    tempInput = FileInputStream(temp)
                    if (exifInterface.a != null) {
                        originalOutput = FileOutputStream(exifInterface.a)
                    } else {
                        // Rewinds again so the new content is written from byte 0.
                        Os.lseek(exifInterface.b, 0L, OsConstants.SEEK_SET)
                        originalOutput = FileOutputStream(exifInterface.b)
                    }

                    bufferedInput = BufferedInputStream(tempInput)
                    bufferedOutput = BufferedOutputStream(originalOutput)
                    if (exifInterface.c == 4) {
                        exifInterface.B(bufferedInput, bufferedOutput)
                    } else if (exifInterface.c == 13) {
                        exifInterface.C(bufferedInput, bufferedOutput)
                    } else if (exifInterface.c == 14) {
                        exifInterface.D(bufferedInput, bufferedOutput)
                    }
                } catch (e: Exception) {
                    // Restore the original file from the temporary copy
                    try {
                        // The write failed, so the temp copy is written back over the original.
                        tempInput = FileInputStream(temp)
                        if (exifInterface.a != null) {
                            originalOutput = FileOutputStream(exifInterface.a)
                        } else {
                            Os.lseek(exifInterface.b, 0L, OsConstants.SEEK_SET)
                            originalOutput = FileOutputStream(exifInterface.b)
                        }

                        i_2.l(tempInput, originalOutput)
                    } catch (restoreException: Exception) {
                        // The temp file is now the only intact copy, so it is kept and its path is
                        // put in the message.
                        shouldKeepTempFile = true
                        throw IOException("Failed to save new file. Original file is stored in " + temp.absolutePath, restoreException)
                    } finally {
                        i_2.f(tempInput)
                        i_2.f(originalOutput)
                    }

                    // The write failure is reported even when the restore succeeded.
                    throw IOException("Failed to save new file", e)
                }
            } finally {
                i_2.f(bufferedInput)
                i_2.f(bufferedOutput)
                // The temp file is deleted on success and after a successful restore.
                if (!shouldKeepTempFile) {
                    temp.delete()
                }
            }

            exifInterface.m = null
        }
    }

    private fun transform(source: Bitmap, transformation: Transformation): Bitmap {
        val firstPixelX: Int = transformation.firstPixelX
        val firstPixelY: Int = transformation.firstPixelY
        val width: Int = transformation.cropSize
        val height: Int = transformation.cropSize

        val matrix = Matrix()

        // Example: cropSize 3000 gives 640 / 3000 ≈ 0.2133, so the square comes out at 640x640. A
        // crop smaller than 640 is scaled up.
        val scaleFactor = IMAGE_TARGET_SIZE_PIXEL / transformation.cropSize.toFloat()
        matrix.postScale(scaleFactor, scaleFactor)

        val bitmap: Bitmap = Bitmap.createBitmap(source, firstPixelX, firstPixelY, width, height, matrix, false)

        return bitmap
    }

    /**
     * Runs on the IO dispatcher because decoding, compressing and the file copies all block.
     */
    suspend operator fun invoke(photoFile: PhotoFile) = withContext(dispatcherProvider.io) {
        val bitmap = getCorrectlyRotatedBitmap(photoFile)
        val transformation = calculateTransformation(bitmap)
        val transformedBitmap = transform(bitmap, transformation)
        overwriteWith(photoFile, transformedBitmap)
        // Must follow overwriteWith: this step copies and rewrites the file as it is on disk, so
        // running it earlier would act on the old image.
        saveNewExifData(photoFile)
    }

    companion object {
        private const val IMAGE_TARGET_SIZE_PIXEL = 640

        /**
         * JPEG quality on the 0 to 100 scale passed to compress().
         */
        private const val IMAGE_TARGET_QUALITY_PERCENT = 75
    }
}
