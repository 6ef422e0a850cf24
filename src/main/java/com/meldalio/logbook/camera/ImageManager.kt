/*
 * Declares a contract that accepts an image either as an in-memory Bitmap or as a Uri.
 */
package com.meldalio.logbook.camera

import android.graphics.Bitmap
import android.net.Uri

interface ImageManager {
    fun saveAndReturnImage(image: Bitmap)
    fun useImageFromGallery(uri: Uri)
}
