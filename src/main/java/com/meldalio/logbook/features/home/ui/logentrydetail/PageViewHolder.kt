/*
 * Holds one image item of a RecyclerView, where the binding's root is the image view itself. bind
 * passes the given Uri, that view and a gray rectangle drawable id as placeholder to the image
 * loader.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemImageBinding

class PageViewHolder(
    private val binding: DetailsListItemImageBinding,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(uri: Uri) {
        imageLoader.loadInto(
            uri = uri,
            imageView = binding.root,
            placeholderId = R.drawable.shape_gray_rectangle,
        )
    }
}
