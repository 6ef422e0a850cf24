/*
 * Defines how images are loaded. Callers can load a Uri, File or URL string into an ImageView, or
 * suspend to fetch a Bitmap. Each call takes an optional Configuration covering scaling,
 * placeholder and error drawables, network policy and shape transformation. The File and String
 * overloads turn their input into a Uri and call the Uri overload, so an implementation must
 * supply only that overload plus load and invalidateInCache.
 */
package com.meldalio.logbook.common.imageloader

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri

import java.io.File

interface ImageLoader {
    fun loadInto(imageUri: Uri, imageView: ImageView, configuration: Configuration = Configuration())

    fun loadInto(file: File, imageView: ImageView, configuration: Configuration = Configuration()) {
        loadInto(Uri.fromFile(file), imageView, configuration)
    }

    fun loadInto(imageUrl: String, imageView: ImageView, configuration: Configuration = Configuration()) {
        // toUri parses the string as given; local files should go through the File overload, which
        // builds a file: Uri.
        loadInto(imageUrl.toUri(), imageView, configuration)
    }

    suspend fun load(url: String, configuration: Configuration = Configuration()): Bitmap

    fun invalidateInCache(file: File)

    enum class RequestNetworkPolicy {
        DEFAULT,

        USE_ONLY_OFFLINE_CACHE,

        FORCE_NETWORK,
    }
    sealed class Transformation {
        data object None : Transformation()
        /**
         * radius is a dimension resource id, not a pixel value.
         */
        data class RoundedCorners(@DimenRes val radius: Int = R.dimen.image_loader_corner_radius) : Transformation()
        data object Circle : Transformation()
    }
    /**
     * Every field has a default, so Configuration() is the plain request that each default
     * parameter above passes.
     */
    data class Configuration(
        val fit: Boolean = false,
        val centerCrop: Boolean = false,
        @DrawableRes val errorDrawableResId: Int = ResourcesCompat.ID_NULL,
        @DrawableRes val placeholderDrawableResId: Int = ResourcesCompat.ID_NULL,
        val requestNetworkPolicy: RequestNetworkPolicy = RequestNetworkPolicy.DEFAULT,
        val transformation: Transformation = Transformation.None,
    )
}
