/*
 * Shows a fixed list of image URIs in a RecyclerView, one PageViewHolder per position. Each holder
 * gets its inflated image item binding plus the shared image loader. On bind, it receives the URI
 * at its position.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemImageBinding

class ImagesViewHolderAdapter(
    private val list: List<Uri>,
    private val imageLoader: ImageLoader
) :
    RecyclerView.Adapter<PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return PageViewHolder(
            DetailsListItemImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), imageLoader
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(list[position])
    }

}
