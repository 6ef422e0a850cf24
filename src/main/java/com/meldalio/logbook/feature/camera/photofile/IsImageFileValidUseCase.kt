/*
 * Checks on the IO dispatcher whether a URI holds a decodable image. It first looks at the MIME
 * type, then reads only the image bounds.
 */
package com.meldalio.logbook.feature.camera.photofile

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

class IsImageFileValidUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(uri: Uri): Boolean = withContext(dispatcherProvider.io) {
        val mimeType = context.applicationContext.contentResolver.getType(uri)
        // A missing or non-image MIME type returns false without opening the stream.
        if (mimeType == null || mimeType.startsWith("image/") == false) return@withContext false

        // Any exception from opening or decoding, including a null stream, is turned into false by
        // getOrDefault.
        return@withContext runCatching {
            checkNotNull(context.applicationContext.contentResolver.openInputStream(uri)).use {
                val options = BitmapFactory.Options().apply {
                    // rough and quick decode of the image to check if it is a valid image file
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(it, null, options)
                // With bounds-only decoding, the stream is not turned into a bitmap; a readable
                // header fills outWidth and outHeight. For example, a 640x480 JPEG gives 640 and
                // 480, so the result is true. If the data cannot be decoded, the sizes are not
                // positive and the result is false.
                return@use options.outWidth > 0 && options.outHeight > 0
            }
        }.getOrDefault(false)
    }
}
