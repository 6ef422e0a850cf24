/*
 * Loads images through Picasso, either as a bitmap fetched on the IO dispatcher or straight into
 * an ImageView. Both paths build a RequestCreator and add a transformation and network policy
 * derived from the same Configuration. Only the view path adds fit, centerCrop, an error drawable
 * and a placeholder. The network policy reads the current connectivity state each time a request
 * is built.
 */
package com.meldalio.logbook.common.imageloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader.TileMode.CLAMP
import android.net.Uri
import android.widget.ImageView
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.monitoring.log.Log
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.withContext
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

class PicassoImageLoader(
    private val picasso: Picasso,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: Resources,
) : ImageLoader {

    override suspend fun load(imageUrl: String, configuration: ImageLoader.Configuration): Bitmap {
        return withContext(dispatcherProvider.io) {
            val uri = imageUrl?.let { path ->
                require(path.trim { it <= ' ' }.isNotEmpty()) { "Path must not be empty." }
                Uri.parse(path)
            }
            val requestCreator = uri.load().apply {
                getPicassoTransformation(configuration)?.let { transformation ->
                    transform(transformation)
                }
                getCustomNetworkPolicy(configuration)?.let { policy ->
                    networkPolicy(policy)
                }
            }
            // Blocking fetch of the request. It must never run on the main thread; fit and
            // centerCrop need a target view, so only the transformation and network policy apply
            // here. A request without an image yields null, which the
            // !! then turns into a NullPointerException.
            requestCreator.get()
        }!!
    }

    override fun loadInto(imageUri: Uri, imageView: ImageView, configuration: ImageLoader.Configuration) {
        val requestCreator = applyConfiguration(imageUri.load(), configuration)
        // Failures from into are logged as non-fatal crashes rather than thrown to the caller.
        runCatching { requestCreator.into(imageView) }
            .onFailure { Log.logNonFatalCrash(it) }
    }

    override fun invalidateInCache(file: File) {
        val uri = Uri.fromFile(file) ?: return
        // Cache keys consist of the URI followed by a newline and the request options; Picasso
        // evicts the keys of this URI only, so for "/img" it removes "/img\n..." but not
        // "/img2\n...".
        picasso.invalidate(uri)
    }

    private fun applyConfiguration(requestCreator: RequestCreator, configuration: ImageLoader.Configuration) = requestCreator.apply {
        // centerCrop needs a target size, so fit is also applied when only centerCrop is set,
        // letting the view's measured size supply it.
        if (configuration.fit || configuration.centerCrop) {
            fit()
        }
        if (configuration.centerCrop) {
            centerCrop()
        }
        getPicassoTransformation(configuration)?.let { transformation ->
            transform(transformation)
        }
        getCustomNetworkPolicy(configuration)?.let { policy ->
            networkPolicy(policy)
        }
        // Zero is not a valid Android resource id, so it means no error drawable is set.
        if (configuration.errorDrawableResId != 0) {
            error(configuration.errorDrawableResId)
        }
        if (configuration.placeholderDrawableResId != 0) {
            placeholder(configuration.placeholderDrawableResId)
        }
    }

    /**
     * Returns null for DEFAULT while connected, which leaves Picasso's own cache-then-network
     * behaviour in place. When offline, DEFAULT serves from cache only, and FORCE_NETWORK skips
     * reading the cache.
     */
    private fun getCustomNetworkPolicy(configuration: ImageLoader.Configuration) = when (configuration.requestNetworkPolicy) {
        ImageLoader.RequestNetworkPolicy.DEFAULT -> NetworkPolicy.OFFLINE.takeIf {
            !connectivityStateProvider.connectivityState.value.isConnected
        }

        ImageLoader.RequestNetworkPolicy.USE_ONLY_OFFLINE_CACHE -> NetworkPolicy.OFFLINE
        ImageLoader.RequestNetworkPolicy.FORCE_NETWORK -> NetworkPolicy.NO_CACHE
    }

    /**
     * For RoundedCorners the radius is a dimension resource id, which getDimension turns into
     * pixels for the current display.
     */
    private fun getPicassoTransformation(configuration: ImageLoader.Configuration): Transformation? = when (val transformation = configuration.transformation) {
        is ImageLoader.Transformation.None -> null
        is ImageLoader.Transformation.Circle -> CircleTransformation()
        is ImageLoader.Transformation.RoundedCorners -> RoundedCornersTransformation(
            radius = resources.getDimension(transformation.radius)
        )
    }

    private fun Uri?.load(): RequestCreator = picasso.load(this)

    /**
     * Crops the centred square and draws it as a circle. For a 100x60 source, size is 60, x is 20
     * and y is 0.
     */
    class CircleTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // Picasso expects the input bitmap to be recycled when a different bitmap is returned.
            if (squaredBitmap != source) {
                source.recycle()
            }

            // Throws IllegalArgumentException if the source has no known config.
            val bitmap = Bitmap.createBitmap(size, size, requireNotNull(source.config))
            val canvas = Canvas(bitmap)
            val paint = Paint()

            paint.shader = BitmapShader(squaredBitmap, CLAMP, CLAMP)
            paint.isAntiAlias = true

            val radius = size / 2f
            canvas.drawCircle(radius, radius, radius, paint)

            squaredBitmap.recycle()
            return bitmap
        }

        // A fixed key suffices because the output depends only on the source, so Picasso can share
        // cached results.
        override fun key(): String = "circle"

    }

    /**
     * Draws the whole source into a rounded rectangle on a new ARGB_8888 bitmap of the same size,
     * so corners and margins stay transparent.
     */
    class RoundedCornersTransformation(
        private val radius: Float,
        private val margin: Float = 0f,
    ) : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = BitmapShader(source, CLAMP, CLAMP)

            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            // The margin insets every edge. A 100x80 source with margin 4 gives the rectangle 4,4
            // to 96,76.
            val rectF = RectF(
                margin,
                margin,
                source.width - margin,
                source.height - margin
            )

            val canvas = Canvas(output)
            canvas.drawRoundRect(rectF, radius, radius, paint)

            if (source != output) {
                source.recycle()
            }

            return output
        }

        /**
         * Radius and margin are part of the key, so results with different values are cached
         * separately.
         */
        override fun key(): String = "rounded(radius=$radius, margin=$margin)"
    }
}
