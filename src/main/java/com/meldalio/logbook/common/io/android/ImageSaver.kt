/*
 * Writes a bitmap as JPEG to a file and returns Bitmap.compress's success flag; the stream is
 * closed even if compression throws.
 */
package com.meldalio.logbook.common.io.android

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class ImageSaver {

    fun saveJpg(bitmap: Bitmap, intoFile: File, quality: Int = 100): Boolean =
        FileOutputStream(intoFile).use { fos ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality,
                fos,
            )
        }
}
