/*
 * Shows one image page in a RecyclerView by hosting a Compose image inside a classic View. The
 * holder's bind pushes the page's Uri into the view, whose Compose state then redraws the image,
 * and sets a new click listener each time the holder is reused. The view reads imageLoader and
 * imageScaleType while composing, so both must be assigned before it is first composed.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImage
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.ui.base.meldaLioColors
import androidx.compose.ui.layout.ContentScale

internal class PageViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each call replaces the previous click listener, so a recycled holder only calls back for the
     * page it currently shows.
     */
    fun bind(uri: Uri, onClick: () -> Unit) {
        view.uri = uri
        view.setOnClickListener { onClick() }
    }

    internal class View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AbstractComposeView(context, attrs, defStyle) {

        init {
            // Keeps the composition alive when the view is detached and reattached, as a recycled
            // page can be, and disposes it only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        /**
         * Because the Uri is held in Compose state, setting uri from bind makes Content recompose
         * with the new image without rebuilding the view.
         */
        private val uriState = mutableStateOf<Uri?>(null)

        var uri: Uri?
            get() = uriState.value
            set(value) {
                uriState.value = value
            }

        lateinit var imageLoader: MeldaLioAsyncImageLoader
        lateinit var imageScaleType: ContentScale

        @Composable
        override fun Content() {
            val colors = meldaLioColors()
            MeldaLioAsyncImage(
                uri.toString(),
                null,
                checkNotNull(imageLoader) { "ImageLoader not set on ViewHolder init." },
                modifier = Modifier.background(colors.myGray70),
                contentScale = imageScaleType
            )
        }
    }
}
