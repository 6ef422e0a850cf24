package com.meldalio.logbook.common.imageloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader.TileMode.CLAMP
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.monitoring.log.Log
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.withContext
import xt.d0_2
import xt.e_2
import xt.h0_2
import xt.k0_2
import xt.l_2
import xt.r_2
import xt.x_2

class PicassoImageLoader(
    private val picasso: x_2,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: Resources,
) : ImageLoader {

    /**
     * Runs on the io dispatcher because the fetch below blocks; the trailing !! makes a null
     * result throw instead of returning.
     */
    override suspend fun load(imageUrl: String?, configuration: ImageLoader.Configuration): Bitmap {
        return withContext(dispatcherProvider.io) {
            val uri = imageUrl?.let { path ->
                require(path.trim { it <= ' ' }.isNotEmpty()) { "Path must not be empty." }
                Uri.parse(path)
            }
            val requestCreator = applyConfiguration(uri.load(), configuration)
            // Blocking fetch of the configured request
            val requestPicasso = requestCreator.a
            val started = System.nanoTime()
            // The blocking fetch must never run on the main thread, even if a caller's dispatcher
            // maps there.
            check(Looper.getMainLooper().thread !== Thread.currentThread()) {
                "Method call should not happen from the main thread."
            }
            // applyConfiguration sets c for fit or centerCrop, so load must not be called with
            // either option.
            check(!requestCreator.c) { "Fit cannot be used with get." }
            // A null here yields null from the block, which the !! then turns into a
            // NullPointerException.
            if (requestCreator.b.a == null) {
                return@withContext null
            }
            val request = requestCreator.a(started)
            val key = k0_2.a(request, StringBuilder())
            val action = l_2(requestPicasso, null, request, requestCreator.f, 0, key, 0)
            e_2.e(requestPicasso, requestPicasso.d, requestPicasso.e, requestPicasso.f, action).f()
        }!!
    }

    override fun loadInto(imageUri: Uri, imageView: ImageView, configuration: ImageLoader.Configuration) {
        val requestCreator = applyConfiguration(imageUri.load(), configuration)
        // Failures are logged as non-fatal and not rethrown, so the view keeps whatever it showed
        // before.
        runCatching { requestCreator.b(imageView) }
            .onFailure { Log.logNonFatalCrash(it) }
    }

    override fun invalidateInCache(file: File) {
        val uri = Uri.fromFile(file) ?: return
        val uriKey = uri.toString()
        val lruCache = picasso.e.a
        // Cache keys consist of the URI followed by a newline and the request options
        for (key in lruCache.snapshot().keys) {
            // The newline check keeps a longer URI sharing the prefix from being evicted; for
            // "/img" it removes "/img\n..." but not "/img2\n...".
            if (key.startsWith(uriKey) && key.length > uriKey.length && key[uriKey.length] == '\n') {
                lruCache.remove(key)
            }
        }
    }

    private fun applyConfiguration(requestCreator: d0_2, configuration: ImageLoader.Configuration) = requestCreator.apply {
        if (configuration.fit || configuration.centerCrop) {
            c = true
        }
        if (configuration.centerCrop) {
            b.d = true
            b.e = Gravity.CENTER
        }
        getPicassoTransformation(configuration)?.let { transformation ->
            require(transformation.key() != null) { "Transformation key must not be null." }
            if (b.f == null) {
                b.f = ArrayList(2)
            }
            b.f.add(transformation)
        }
        // ORs the policy bits into any already set rather than replacing them.
        getCustomNetworkPolicy(configuration)?.let { policy ->
            f = policy.a or f
        }
        if (configuration.errorDrawableResId != 0) {
            val errorDrawableResId = configuration.errorDrawableResId
            require(errorDrawableResId != 0) { "Error image resource invalid." }
            e = errorDrawableResId
        }
        if (configuration.placeholderDrawableResId != 0) {
            val placeholderDrawableResId = configuration.placeholderDrawableResId
            require(placeholderDrawableResId != 0) { "Placeholder image resource invalid." }
            d = placeholderDrawableResId
        }
    }

    private fun getCustomNetworkPolicy(configuration: ImageLoader.Configuration) = when (configuration.requestNetworkPolicy) {
        // Connectivity is read once, at configuration time; when connected, null leaves the policy
        // unchanged.
        ImageLoader.RequestNetworkPolicy.DEFAULT -> r_2.OFFLINE.takeIf {
            !connectivityStateProvider.connectivityState.value.isConnected
        }

        ImageLoader.RequestNetworkPolicy.USE_ONLY_OFFLINE_CACHE -> r_2.OFFLINE
        ImageLoader.RequestNetworkPolicy.FORCE_NETWORK -> r_2.NO_CACHE
    }

    private fun getPicassoTransformation(configuration: ImageLoader.Configuration): h0_2? = when (val transformation = configuration.transformation) {
        is ImageLoader.Transformation.None -> null
        is ImageLoader.Transformation.Circle -> CircleTransformation()
        is ImageLoader.Transformation.RoundedCorners -> RoundedCornersTransformation(
            radius = resources.getDimension(transformation.radius)
        )
    }

    private fun Uri?.load(): d0_2 = d0_2(picasso, this)

    class CircleTransformation : h0_2 {
        override fun transform(source: Bitmap): Bitmap {
            // A 300x200 source gives size 200, x 50, y 0, a centered square crop.
            val size = min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // The source is recycled only when createBitmap returned a new bitmap.
            if (squaredBitmap != source) {
                source.recycle()
            }

            val bitmap = Bitmap.createBitmap(size, size, requireNotNull(source.config))
            val canvas = Canvas(bitmap)
            val paint = Paint()

            paint.shader = BitmapShader(squaredBitmap, CLAMP, CLAMP)
            paint.isAntiAlias = true

            // Half the side inscribes the circle, so 200 gives radius 100 and transparent corners.
            val radius = size / 2f
            canvas.drawCircle(radius, radius, radius, paint)

            squaredBitmap.recycle()
            return bitmap
        }

        override fun key(): String = "circle"

    }

    class RoundedCornersTransformation(
        private val radius: Float,
        private val margin: Float = 0f,
    ) : h0_2 {
        override fun transform(source: Bitmap): Bitmap {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = BitmapShader(source, CLAMP, CLAMP)

            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            // The margin insets the drawn area on every side; 0 fills the whole bitmap.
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
         * Radius and margin are in the key, so differing parameters give differing keys.
         */
        override fun key(): String = "rounded(radius=$radius, margin=$margin)"
    }
}
