/*
 * Shows each image URI as a full-size page whose view loads the image through the shared loader
 * and scale type. Assigning a different list redraws every page. Tapping a page hands the
 * adapter's list and that page's position to the click listener.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import androidx.compose.ui.layout.ContentScale

internal class ImagesViewPagerAdapter(
    private val imageLoader: MeldaLioAsyncImageLoader,
    private val imageScaleType: ContentScale,
    private val clickListener: (items: List<Uri>, position: Int) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<PageViewHolder>() {

    var items: List<Uri> = emptyList()
        set(value) {
            // An equal list is ignored, so no full refresh happens.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    constructor(
        list: List<Uri>,
        imageLoader: MeldaLioAsyncImageLoader,
        imageScaleType: ContentScale,
        clickListener: (items: List<Uri>, position: Int) -> Unit,
    ) : this(imageLoader, imageScaleType, clickListener) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder = PageViewHolder(
        view = PageViewHolder.View(context = parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // The loader and scale type are set once when the holder is created, not on each bind.
            this.imageLoader = this@ImagesViewPagerAdapter.imageLoader
            this.imageScaleType = this@ImagesViewPagerAdapter.imageScaleType
        }
    )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(items[position]) {
            // The whole list is passed, not just the tapped URI.
            clickListener(items, position)
        }
    }
}
